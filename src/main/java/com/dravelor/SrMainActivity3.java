/*
 * Records the screen to an MP4 file through MediaProjection and MediaRecorder. onCreate reads the
 * recording preferences, sizes the capture and calls toggleRecording, which prepares the recorder
 * and asks the system for capture consent. onActivityResult then draws a virtual display into the
 * recorder's surface, starts recording and sends the task to the back. Returning to the screen
 * after leaving it while recording stops the recording, and stopProjection then closes the
 * floating service and opens SrRecordingOP on the saved file.
 */
package com.dravelor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import naveen.mycomputerthemefilemanager.R;

public class SrMainActivity3 extends AppCompatActivity {
    /**
     * Orientation hints in degrees, filled by the static block below and read by toggleRecording
     * before prepare.
     */
    private static final SparseIntArray rotationMap = new SparseIntArray();
    /**
     * Static, so every instance shares the size; onCreate overwrites it from the size preference.
     * Both setVideoSize and createCaptureDisplay read these fields, so the recorder and the
     * display use the same size.
     */
    private static int displayWidth = 720;
    private static int displayHeight = 1280;
    MediaRecorder mediaRecorder;
    Button recordButton;
    MediaProjection mediaProjection;
    /**
     * True from mediaRecorder.start until a stop path clears it. onBackPressed, onPause and
     * updateButtonText read it.
     */
    boolean isRecording = false;
    /**
     * Set by onPause while recording. onResume uses it to end the recording, and stopProjection
     * uses it to open playback and finish this screen.
     */
    boolean pausedWhileRecording = false;
    /**
     * Path of the file being written, set in toggleRecording and passed to SrRecordingOP as both
     * "id" and "name".
     */
    String outputPath = "";
    /**
     * Preference values with the same keys and defaults as SrSettingsActivity, reloaded in
     * onCreate. An audioSetting of "0" means the microphone is recorded.
     */
    String delaySetting = "3";
    String sizeSetting = "1280x720";
    String framerateSetting = "30";
    String audioSetting = "0";
    String filePrefix = "MyScreenCapture";
    /**
     * Parsed from framerateSetting in onCreate; keeps 30 when that string is not a number.
     */
    int frameRate = 30;
    private MediaProjectionManager projectionManager;
    private int densityDpi;
    private VirtualDisplay virtualDisplay;
    private MainProjectionCallback projectionCallback;

    static {
        rotationMap.append(0, 90);
        rotationMap.append(1, 0);
        rotationMap.append(2, 270);
        rotationMap.append(3, 180);
    }

    /**
     * Mirrors the projection into a display of displayWidth by displayHeight at the screen's
     * density, rendering into the recorder's input surface. The recorder must already be prepared,
     * and mediaProjection must be set.
     */
    private VirtualDisplay createCaptureDisplay() {
        return mediaProjection.createVirtualDisplay("SrMainActivity3", displayWidth, displayHeight, densityDpi, 16, mediaRecorder.getSurface(), null, null);
    }

    /**
     * Does nothing unless a display exists. Otherwise it releases the display, stops the
     * projection (which may finish this screen and open playback) and resets the button text.
     */
    final void releaseDisplay() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            stopProjection();
            isRecording = false;
            updateButtonText();
        }
    }

    private void stopProjection() {
        if (mediaProjection != null) {
            // Unregistering before stop keeps MainProjectionCallback from running again for a stop
            // started here.
            mediaProjection.unregisterCallback(projectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }

        Log.i("SrMainActivity3", "MediaProjection Stopped");

        try {
            // Only when the screen was left during a recording: stop the floating service, open
            // the recorded file in SrRecordingOP and close this screen. Failures are swallowed so
            // the teardown still completes.
            if (pausedWhileRecording) {
                try {
                    stopService(new Intent(this, SrFServicemovable.class));
                } catch (Exception ignored) {
                }

                Intent intent = new Intent(this, SrRecordingOP.class);
                intent.putExtra("id", outputPath);
                intent.putExtra("name", outputPath);
                startActivity(intent);
                finish();
            }
        } catch (Exception ignored) {
        }
    }

    public final void updateButtonText() {
        if (isRecording) {
            recordButton.setText("Stop Recording");
        } else {
            recordButton.setText("Start Recording");
        }
    }

    /**
     * When idle, configures the recorder in the order MediaRecorder requires: sources and format
     * first, then file, size, encoders and rates, then prepare. With no projection yet, it asks
     * for consent and recording starts in onActivityResult under request code 1000; otherwise it
     * starts at once. When recording, it stops and resets the recorder and tears down the display.
     */
    public final void toggleRecording() {
        String s = null;
        if (!isRecording) {
            try {
                // The audio source must be set before the output format. It is set only when audio
                // is enabled, and the audio encoder below uses the same test.
                if (audioSetting.equals("0")) {
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                }
                mediaRecorder.setVideoSource(2);
                mediaRecorder.setOutputFormat(2);

                MediaRecorder mediarecorder = mediaRecorder;
                // Recordings go to a Recordings folder at the root of external storage, created on
                // first use.
                String s1 = Environment.getExternalStorageDirectory() + File.separator + "Recordings";
                if (!"mounted".equals(Environment.getExternalStorageState())) {
                    Toast.makeText(this, "Failed to get External Storage", Toast.LENGTH_SHORT).show();
                } else {
                    File directory = new File(s1);
                    boolean flag = true;
                    if (!directory.exists()) {
                        flag = directory.mkdir();
                    }

                    if (!flag) {
                        Toast.makeText(this, "Failed to create Recordings directory", Toast.LENGTH_SHORT).show();
                    } else {
                        // The prefix is followed directly by a yyyy-MM-dd_HH-mm-ss timestamp and
                        // .mp4, with no separator. For example, "MyScreenCapture" gives
                        // MyScreenCapture plus the current date-time plus .mp4.
                        String filename = filePrefix + (new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")).format(new Date()) + ".mp4";
                        s = s1 + File.separator + filename;
                        outputPath = s;
                    }
                }
                mediarecorder.setOutputFile(s);

                mediaRecorder.setVideoSize(displayWidth, displayHeight);
                mediaRecorder.setVideoEncoder(2);

                if (audioSetting.equals("0")) {
                    mediaRecorder.setAudioEncoder(1);
                }
                mediaRecorder.setVideoEncodingBitRate(512000);
                mediaRecorder.setVideoFrameRate(frameRate);

                mediaRecorder.setVideoEncodingBitRate(3000 * 1000);

                int rc = getWindowManager().getDefaultDisplay().getRotation();
                rc += 90;
                int orientation = rotationMap.get(rc);
                mediaRecorder.setOrientationHint(orientation);
                mediaRecorder.prepare();
            } catch (IOException ex) {
                ex.printStackTrace();
                mediaRecorder.reset();
                return;
            }
            // The first call has no projection, so it asks for consent. Later calls reuse the
            // stored projection and start immediately.
            if (mediaProjection == null) {
                startActivityForResult(projectionManager.createScreenCaptureIntent(), 1000);
            } else {
                virtualDisplay = createCaptureDisplay();
                mediaRecorder.start();
                isRecording = true;
                updateButtonText();
            }
        } else {
            // If currently recording, stop
            mediaRecorder.stop();
            // The reset after stop lets the next toggleRecording configure the recorder from
            // scratch; releaseDisplay then tears down the display and projection.
            mediaRecorder.reset();
            releaseDisplay();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1000: {
                // On denial only the flag and button text are reset; the prepared recorder is left
                // idle.
                if (resultCode != Activity.RESULT_OK) {
                    Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                    isRecording = false;
                    updateButtonText();
                    return;
                }

                // The callback is registered before capture begins, so an outside stop of the
                // projection also stops and resets the recorder.
                projectionCallback = new MainProjectionCallback(this);
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                mediaProjection.registerCallback(projectionCallback, null);

                virtualDisplay = createCaptureDisplay();

                // Recording starts only once the display is drawing into its surface.
                // moveTaskToBack then hides this screen so the capture shows what lies behind it;
                // failures there are ignored.
                mediaRecorder.start();
                try {
                    moveTaskToBack(true);
                } catch (Exception localException) {
                }
                isRecording = true;
                updateButtonText();
                break;
            }

            default: {
                Log.e("SrMainActivity3", "Unknown request code: " + requestCode);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While recording, Back starts the floating SrFServicemovable and hides the task instead
        // of finishing, so the recording continues. Otherwise the screen closes.
        if (isRecording) {
            Intent serviceIntent = new Intent(this, SrFServicemovable.class);
            startService(serviceIntent);
            moveTaskToBack(true);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sractivity_main3);

        String permissionWriteStorage = "android.permission.WRITE_EXTERNAL_STORAGE";
        String permissionReadStorage = "android.permission.READ_EXTERNAL_STORAGE";
        String[] permissionArray = new String[]{permissionWriteStorage, permissionReadStorage};
        boolean mayRequestPermission = true;
        // mayRequestPermission turns false as soon as either storage permission is missing, and
        // only then are both requested with code 1. Below API 23 no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            if (this != null) {
                for (String permissionString : permissionArray) {
                    if (ActivityCompat.checkSelfPermission(this, permissionString)
                            != 0) {
                        mayRequestPermission = false;
                        break;
                    }
                }
            }
        }

        if (!mayRequestPermission) {
            ActivityCompat.requestPermissions(this, permissionArray, 1);
        }
        SharedPreferences prefrs = PreferenceManager.getDefaultSharedPreferences(this);
        delaySetting = prefrs.getString("delay", "3");
        sizeSetting = prefrs.getString("size", "1280x720");
        framerateSetting = prefrs.getString("framerate", "30");
        audioSetting = prefrs.getString("audio", "0");
        filePrefix = prefrs.getString("prefix", "MyScreenCapture");
        try {
            frameRate = Integer.parseInt(framerateSetting);
        } catch (Exception localException) {
        }
        DisplayMetrics metrics;
        // Each size string is long side by short side and maps to a portrait capture, e.g.
        // "1920x1080" gives width 1080 and height 1920. An unlisted value keeps the current static
        // size.
        if (sizeSetting.equals("1280x720")) {
            displayWidth = 720;
            displayHeight = 1280;
        } else if (sizeSetting.equals("1920x1080")) {
            displayWidth = 1080;
            displayHeight = 1920;
        } else if (sizeSetting.equals("1920x1080")) {
            displayWidth = 1080;
            displayHeight = 1920;
        } else if (sizeSetting.equals("854x480")) {
            displayWidth = 480;
            displayHeight = 854;
        } else if (sizeSetting.equals("640x360")) {
            displayWidth = 360;
            displayHeight = 640;
        } else if (sizeSetting.equals("426x240")) {
            displayWidth = 240;
            displayHeight = 426;
        } else if (sizeSetting.equals("720x480")) {
            displayWidth = 480;
            displayHeight = 720;
        } else if (sizeSetting.equals("1920x960")) {
            displayWidth = 960;
            displayHeight = 1920;
        } else if (sizeSetting.equals("2048x1080")) {
            displayWidth = 1080;
            displayHeight = 2048;
        } else if (sizeSetting.equals("3840x2160")) {
            displayWidth = 2160;
            displayHeight = 3840;
        }
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        densityDpi = metrics.densityDpi;
        mediaRecorder = new MediaRecorder();
        projectionManager = (MediaProjectionManager) getSystemService("media_projection");
        // Runs before recordButton is looked up. On this first call mediaProjection is still null,
        // so it takes the consent branch, which never touches the button.
        toggleRecording();

        this.recordButton = (Button) findViewById(R.id.btn_action);
        this.recordButton.setOnClickListener(new ToggleRecordingClickListener(this));
        // The button is hidden, so onCreate, onResume and the permission result drive recording
        // rather than clicks.
        this.recordButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // Projection teardown comes first (it may open playback if the screen was left while
        // recording), then the display and recorder are released. The recorder cannot be used
        // after release.
        super.onDestroy();
        stopProjection();
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        mediaRecorder.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isRecording) {
            pausedWhileRecording = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Android reports a grant as 0 and a denial as -1, so the two results sum to zero
                // only when both were granted; 0 + -1 = -1 shows the Snackbar. On success the
                // recorder is reset and toggleRecording retries, since its first run happened
                // before the grant.
                if (grantResults.length > 0 && ((grantResults[0] + grantResults[1]) == 0)) {
                    mediaRecorder.reset();
                    toggleRecording();
                } else {
                    isRecording = false;
                    updateButtonText();
                    Snackbar.make(findViewById(android.R.id.content), "Please enable Microphone and Storage permissions.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new EnablePermissionsClickListener(this)).show();
                }
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after the screen was left during a recording toggles recording off, and the
        // stop path then opens SrRecordingOP.
        if (pausedWhileRecording) {
            toggleRecording();
        }
    }
}
