/*
 * Plays the video whose path comes in the "filepath" extra and shows that path. It uses a frame
 * from the video as the play/pause button background. savedPosition carries the playback position
 * across onPause and onResume and across the button's pause and play toggles. Sharing sends a
 * FileProvider content URI, and a dialog handles shortcut creation. VideoPreparedListener,
 * SeekProgressListener and PlaybackProgressUpdater each receive this activity.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class VideoEditPreviewActivity extends AppCompatActivity {
    VideoView videoView;
    SeekBar seekBar;
    Button playPauseButton;
    String filePath = "";
    Bitmap thumbnail;
    /**
     * Milliseconds recorded on pause by onPause or the button and sought back on resume or play;
     * it is 0 until the first pause.
     */
    private int savedPosition;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoedit_activity_preview);



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        videoView = (VideoView) findViewById(R.id.videoView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        adView = (AdView) findViewById(R.id.adView);
        Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

        // Build an AdRequest object.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();

        // Load the AdView.
        adView.loadAd(adRequest);

        TextView tvInstruction = (TextView) findViewById(R.id.tvInstruction);


        Intent intent = getIntent();
        // One string serves three uses: a URI for playback, a file path for the thumbnail, and the
        // File shared in shareme.
        filePath = intent.getStringExtra("filepath");
        tvInstruction.setText("Video stored at path " + filePath);
        videoView.setVideoURI(Uri.parse(filePath));
        videoView.start();

        playPauseButton=(Button)findViewById(R.id.thumbnail_micro);
        // The resource bitmap is only the starting value; the try below overwrites it with a frame
        // from the video, and any exception there is swallowed so the screen still opens.
        thumbnail=BitmapFactory.decodeResource(getResources(),R.drawable.videos);
        try {
         thumbnail =ThumbnailUtils.createVideoThumbnail(filePath,
                 3);
         BitmapDrawable draw = new BitmapDrawable(getResources(), thumbnail);

         playPauseButton.setBackground(draw);
            // The scaled copy replaces the field after the background is set, so the button keeps
            // the full-size frame while the field holds an icon-sized one.
            int thumbSize = (int)getResources().getDimension(android.R.dimen.app_icon_size);
             thumbnail=Bitmap.createScaledBitmap(thumbnail,thumbSize,thumbSize,false);
     } catch (Exception e) {
     }

        // Playback was started above, so the button label begins as Pause.
        playPauseButton.setText("Pause");

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        seekBar.setOnSeekBarChangeListener(new SeekProgressListener(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Created as a field initialiser, so it exists before onCreate has found any views.
     */
    Runnable progressUpdater = new PlaybackProgressUpdater(this);

    /**
     * The position is read before pausing so that onResume can seek back to the same spot.
     */
    protected void onPause() {
        super.onPause();
        // Pause the video.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    protected void onResume() {
        super.onResume();
        // Resume the video at the paused position.
        videoView.seekTo(savedPosition);
        videoView.start();
    }

    /**
     * Chooses by isPlaying rather than by the label; pausing at 8300 ms stores 8300, and the next
     * tap seeks there before starting.
     */
    public void playpause(View view)
    {
        if(videoView.isPlaying())
        {
            savedPosition=videoView.getCurrentPosition();
            videoView.pause();
            playPauseButton.setText("Play");
        }
        else
        {
            videoView.seekTo(savedPosition);
            videoView.start();
            playPauseButton.setText("Pause");

        }
    }

    public void shareme(View view){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // A content URI with the read-grant flag lets the receiving app open the file without
        // storage permission; getUriForFile throws if the path is outside the provider's
        // configured roots.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", new File(filePath)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "ForU Video!"));

        }

    public void shortcutme(View view){
        // The dialog receives this activity twice, as its context and as the activity it acts on.
        Dialog d=new ShortcutNameDialog2(VideoEditPreviewActivity.this,VideoEditPreviewActivity.this);
        d.show();

    }
}
