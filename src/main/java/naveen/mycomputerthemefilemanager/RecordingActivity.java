/*
 * Runs an audio recording screen. On start it asks for microphone and storage permissions, shows a
 * banner ad, prepares a microphone MediaRecorder and loads an interstitial ad. Button clicks and
 * the timer are handled by separate listener and Runnable objects that each receive this activity,
 * so the timing fields, counters and recorder below are state they share with it. Denying any
 * requested permission closes the screen, and onDestroy releases the recorder.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class RecordingActivity extends Activity {

    /**
     * Fixed output path; writing there depends on the storage permission requested in onCreate.
     */
    private final String audioFilePath = "/sdcard/recording.mp3";
    MediaRecorder recorder = null;
    ImageView recordingIndicator;
    AnimationDrawable recordingAnimation;
    TextView timerText;
    long startTime = 0;
    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the activity, the main thread, and any Runnable posted through it runs there.
     */
    Handler timerHandler = new Handler();
    long elapsedTime = 0;
    long lastTickTime = 0;
    long accumulatedTime = 0;
    long totalTime = 0;
    Button recordButton;
    Button pauseButton;
    Button stopButton;
    Button resetButton;
    int tickCount;
    int pauseCount;
    int stopCount;
    int resetCount;
    int hour, minute, second, millisecond, day, month, year;
    String fileName;
    Calendar calendar;
    InterstitialAd interstitialAd = null;
    int exitCode = 0;
    int adLoaded = 0;
    int adDisabled = 0;
    AdView adView;

    // permission request code
    private int permissionRequestCode = 123;

    int state = 0;

    /**
     * These objects are made at field initialization, before onCreate, so they hold the activity
     * before any view field has been assigned; stopClickListener is not attached anywhere in
     * onCreate.
     */
    View.OnClickListener startClickListener = new StartRecordingClickListener(this);

    View.OnClickListener stopClickListener = new StopRecordingClickListener(this);

    Runnable timerRunnable = new TimerUpdateRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.record_activity_main);
        // Runtime permission checks exist only from API 23; older versions grant these permissions
        // at install time.
        if (Build.VERSION.SDK_INT >= 23) {
            // A result of 0 is PERMISSION_GRANTED. If any of the three is missing, all three are
            // requested again together, in the order read storage, record audio, write storage,
            // which is the order onRequestPermissionsResult checks.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != 0 ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != 0 ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                // requesting permissions
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
            }
        }
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener3(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);
        // Step 1 - Create an AdRequest to request an ad.
        // Step 2 - Add a Bundle to the AD request, that will contain the data for our adapter.
        Bundle adData = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        // Step 3 - create an AdExtra Bundle for our Adapter, and add it to the AdRequest, using addNetworkExtras.
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, adData).build();
        // Step 4 - Load the ad.
        adView.loadAd(request);
        recordButton = (Button) findViewById(R.id.button1);
        pauseButton = (Button) findViewById(R.id.button3);
        stopButton = (Button) findViewById(R.id.button4);
        recordingIndicator = (ImageView) findViewById(R.id.animimage);
        timerText = (TextView) findViewById(R.id.timertext);
        // Any failure is swallowed. If the constructor itself throws, recorder stays null, which
        // onDestroy tolerates; a failure in a later setter leaves a partly configured recorder.
        try {
            // The setters must run in this order, source, then output format, then encoder,
            // because MediaRecorder throws if they are called out of order.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        } catch (Exception e) {
        }
        // Initializing an interstitial object
        interstitialAd = new InterstitialAd(this);
        // Settings its ad unit ID
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        // Step 1 - Create an AdRequest to request an interstitial ad.
        // Step 2 - Add a Bundle to the AD request, that will contain the data for our adapter.
        Bundle adData2 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        // Step 3 - create an AdExtra Bundle for our Adapter, and add it to the AdRequest, using addNetworkExtras.
        AdRequest request2 = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, adData2).build();
        // Loading the interstitial object with an ad request
        interstitialAd.loadAd(request2);
        // The listener is attached after loadAd has been called, and it is given this activity for
        // both of its arguments.
        interstitialAd.setAdListener(new RecordingAdListener(this, this));

        pauseButton.setOnClickListener(new ReminderClickListener(this));
        // The cast requires the animimage view's background to be an animation drawable; any other
        // background makes onCreate throw ClassCastException.
        recordingAnimation = (AnimationDrawable) recordingIndicator.getBackground();
        stopButton.setOnClickListener(new RecordingListClickListener(this));

        // The record button starts with startClickListener; pause and stop got their own listeners
        // above.
        recordButton.setOnClickListener(startClickListener);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back records 11 in exitCode before closing; false is returned for every key.
            exitCode = 11;
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            // Releasing frees the recorder's native resources, and clearing the field means a
            // later check sees null instead of a released recorder.
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // Requires exactly three results, all granted. An empty array, which Android delivers
            // when the request is interrupted, also counts as a refusal. For example, the results
            // granted, denied, granted lead to the toast and finish.
            if (grantResults.length != 3
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED
                    || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                // showing a toast message
                Toast.makeText(this, "You must give permissions to use this app. App is exiting.", Toast.LENGTH_SHORT).show();
                // exiting the app
                finish();
            }
        }
    }
}
