/*
 * Plays the audio file named by the "filepath" intent extra in a loop, feeds a Visualizer from the
 * player's audio session, and offers play/pause, share and shortcut actions. onResume builds the
 * player and visualizer only when no player exists, so coming back to the screen keeps the current
 * playback. Both are released in onDestroy, or on Back before the activity finishes. Helper
 * listeners such as VisualizerCaptureListener, PlaybackCompletionListener and
 * SeekBarChangeListener receive this activity. playpause, shareme and shortcutme take a single
 * View, the signature that layout onClick attributes call.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import views.VideoEditVisualizerView;

public class AudioPreviewActivity extends android.support.v7.app.AppCompatActivity {
	private AdView adView;
	/**
	 * Position in milliseconds, saved on pause and sought back to on resume.
	 */
	private int pausePosition;
	VideoEditVisualizerView visualizerView;
	Visualizer visualizer;

	Button playPauseButton;
	Bitmap previewBitmap;
	SeekBar seekBar;
	MediaPlayer mediaPlayer;
	/**
	 * Stays empty until onResume reads the extra.
	 */
	String filePath = "";

	Runnable seekUpdater = new PlaybackProgressTask(this);


	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.videoedit_activity_audio_preview);
		// Shows the Up arrow, whose home item is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().show();
		this.seekBar = ((SeekBar) findViewById(R.id.seekBar));


		// Look up the AdView as a resource and load a request.

		adView = (AdView)this.findViewById(R.id.adView);
		// BKAppBackupActivity builds the same extras chain for its ads.
		Bundle extras = new AdExtrasBuilder().setPrimaryExtra().setSecondaryExtra().build();
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();
		adView.loadAd(adRequest);

		visualizerView = (VideoEditVisualizerView) findViewById(R.id.visualizerView);
		playPauseButton = (Button) findViewById(R.id.thumbnail_micro);
		previewBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.videos);
		// Starts as "Pause" because onResume begins playback at once.
		playPauseButton.setText("Pause");
	}

	  @Override
	  protected void onDestroy() {
	      super.onDestroy();
	      // These null checks matter because a Back press may already have released and cleared
	      // both objects.
	      if (visualizer != null) {
	          visualizer.release();
	          visualizer = null;
	      }
	      if (mediaPlayer != null) {
	          mediaPlayer.release();
	          mediaPlayer = null;
	      }
	  }
	  @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	 if (keyCode == KeyEvent.KEYCODE_BACK) {
	    		 // Any exception in this teardown, for example when the player was never created,
	    		 // is swallowed so that finish still runs.
	    		 try{
	    		 mediaPlayer.stop();
	    		 visualizer.release();
	    		 visualizer = null;
	      		mediaPlayer.release();
	            mediaPlayer = null;
	             seekBar = null;
	    		 }catch(Exception nu)
	    		 {
	    			 
	    		 }
	      		 // Back is consumed; other keys return false without calling super.
	      		 finish();
	      		 return true;
	    	}
	    	return false;
	    }
	@Override
	public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
		switch (paramMenuItem.getItemId()) {
		// Up arrow: finish, then fall through to the default handling.
		case android.R.id.home:

			finish();
		}

		return super.onOptionsItemSelected(paramMenuItem);


	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// This guard stops a resume after a pause from rebuilding the player and restarting
			// from the beginning.
			if (mediaPlayer == null) {
				setVolumeControlStream(AudioManager.STREAM_MUSIC);
				Intent localIntent = getIntent();
				this.filePath = localIntent.getStringExtra("filepath");
				((TextView) findViewById(R.id.tvInstruction)).setText("Audio stored at path " + this.filePath);

				
				this.seekBar = ((SeekBar) findViewById(R.id.seekBar));
				 // MediaPlayer.create prepares the player synchronously and returns null on
				 // failure, which the next check handles.
				 mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath));
				if (mediaPlayer == null) {
					Toast.makeText(this, "Cannot play " + filePath, Toast.LENGTH_SHORT).show();
					finish();
					return;
				}

				visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
				// Index 1 of getCaptureSizeRange is the largest allowed capture size.
				visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);

				// Captures at half the maximum rate; true, false requests waveform data and no FFT
				// data.
				visualizer.setDataCaptureListener(new VisualizerCaptureListener(this), Visualizer.getMaxCaptureRate() / 2, true, false);
				visualizer.setEnabled(true);

				mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
				mediaPlayer.start();

				// With looping on, playback restarts at the end instead of completing.
				mediaPlayer.setLooping(true);
				mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));

				this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

			}
		} catch (NullPointerException localNullPointerException) {
		} catch (RuntimeException localRuntimeException) {
		} catch (Exception localException) {
		}
	}
	
	public void playpause(View view) {
	    if (this.mediaPlayer.isPlaying()) {
	        // Saving the position before pausing lets the else branch seek back to it.
	        this.pausePosition = this.mediaPlayer.getCurrentPosition();
	        this.mediaPlayer.pause();
	        this.playPauseButton.setText("Play");
	    } else {
	        this.mediaPlayer.seekTo(this.pausePosition);
	        this.mediaPlayer.start();
	        this.playPauseButton.setText("Pause");
	    }
	}

	public void shareme(View view) {
	    Intent share = new Intent(Intent.ACTION_SEND);
	    share.setType("audio/*");
	    // The FileProvider authority must match a provider declared for this app; the file becomes
	    // a content URI.
	    share.putExtra(Intent.EXTRA_STREAM, android.support.v4.content.FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", new java.io.File(filePath)));
	    // Gives the receiving app read access to that content URI.
	    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    startActivity(Intent.createChooser(share, "ForU Video!"));
	}

	public void shortcutme(View view) {
	    ShortcutNameDialog shortcutNameDialog = new ShortcutNameDialog(this, this);
	    shortcutNameDialog.show();
	}

}
