/*
 * Runs as a foreground service that shows a draggable floating control over other apps and owns
 * the static screen recording state. onCreate reads the screen density, creates the MediaRecorder
 * and projection manager, and adds an overlay inflated from srfmainlock. The overlay's stop button
 * and body get click listeners, and its drags are handled by DragTouchListener. SrFOpenActivity
 * later fills mediaProjection and virtualDisplay and starts the recorder; stopProjection and
 * onDestroy tear these down. Because the fields are static, the whole package shares one recording
 * session.
 */
package com.dravelor;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import naveen.mycomputerthemefilemanager.R;

public class SrFServicemovable extends Service {


    public static WindowManager.LayoutParams overlayParams;
    WindowManager windowManager;
    private LayoutInflater layoutInflater;
    ImageView stopIcon;
    ImageView floatingIcon;

    LinearLayout overlayLayout;

    int notificationId = 101;
    int requestCode = 1000;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static SrFOpenActivity openActivity;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            openActivity = new SrFOpenActivity();
        }catch (Exception er){}


        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        SharedPreferences ftps = getSharedPreferences("cube2settings", 0);
        ftps.getString("name", "hi");
        ftps.getString("number", "hi");
        ftps.getString("cube2_shape", "hi");
        ftps.getString("duration", "hi");
        ftps.getString("myname", "hi");
        userId = ftps.getString("id", "hi");


        try {
            // Get screen density
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // densityDpi is reused by createVirtualDisplay, so the recording carries the device's
            // density even though its pixel size is fixed.
            screenDensity = metrics.densityDpi;

            // Define recorder and projection manager objects
            mediaRecorder = new MediaRecorder();
            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);




        } catch (Exception er) {


        }

        // Set floating icon position and type
        overlayParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // The params use TYPE_APPLICATION_OVERLAY from Android O on and TYPE_TOAST before it.
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath. With TOP|LEFT gravity, x
        // and y are offsets from the top-left corner, so the control starts flush left and 100
        // pixels down.
        overlayParams.gravity = Gravity.TOP | Gravity.LEFT  ;        // Initial Position of floating icon
        overlayParams.x = 0;
        overlayParams.y = 100;

        floatingIcon = new ImageView(this); // Initialize floating icon

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        overlayLayout = (LinearLayout) inflater.inflate(R.layout.srfmainlock, null);
        floatingIcon.setImageResource(R.drawable.screenrecord); // Set icon from drawable folder in res

        // The overlay is attached before its child views are looked up; onDestroy removes this
        // same view.
        windowManager.addView(overlayLayout, overlayParams);

        try {
            overlayLayout.findViewById(R.id.myLayout);
            ImageView bgImage = (ImageView) overlayLayout.findViewById(R.id.myLayout1);
            stopIcon = (ImageView) overlayLayout.findViewById(R.id.stop);

            stopIcon.setOnClickListener(new StopServiceClickListener(this));



            SharedPreferences ftpssd = getSharedPreferences("oldphone", 0);
            String sddsd = ftpssd.getString("type", "1");

            // A stored type of "1", which is also the default when the key is absent, shows the
            // screenrecord2 image; any other value clears the background.
            if(sddsd.equals("1")){
                bgImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.screenrecord2));
            } else {
                bgImage.setImageBitmap(null);
            }

        } catch (Exception er) {
        }






        try {
            overlayLayout.setOnClickListener(new EveryEighthStopClickListener(this));
        }catch (Exception  er){}


        // Fires the click listener once right away, before the drag touch listener is attached.
        overlayLayout.performClick();
        overlayLayout.setOnTouchListener(new DragTouchListener(this));




    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeView(overlayLayout);
        // stop() is only attempted after a session was started, and its exception is swallowed,
        // because MediaRecorder.stop throws when no valid data was recorded.
        if (isRecording) {
            try {
                mediaRecorder.stop();
            } catch (Exception er) {}
        }
        try {
            // reset then release frees the recorder. The field is static, so it refers to a
            // released recorder until onCreate builds a new one.
            mediaRecorder.reset();
            mediaRecorder.release();
        } catch (Exception er) {}
        stopProjection();
        // stopProjection acts only when a virtual display exists, so this check stops a projection
        // that was granted but never got a display.
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    static int screenDensity;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int not_id = notificationId;

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this);

        mBuilder.setSmallIcon(R.drawable.icon_videos);
        mBuilder.setContentTitle("My Screen Recording  ");
        mBuilder.setContentText("Floating Screen Recording enabled.Click to Disable");
        mBuilder.setTicker("Record Icon enabled.Click to Disable");
        mBuilder.setWhen(System.currentTimeMillis());


        Intent notificationIntent = new Intent(getApplicationContext(), SrMainActivity.class);

        // Tapping the notification opens SrMainActivity.
        mBuilder.setContentIntent(PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE));

        // Running in the foreground with this notification keeps the overlay service alive while
        // the app is in the background. START_STICKY asks the system to recreate the service after
        // it is killed.
        startForeground(not_id, mBuilder.build());

        return START_STICKY;


    }


    private String userId;

    /**
     * Set true by SrFOpenActivity after the recorder starts, and false on denial or in
     * stopProjection; onDestroy reads it to decide whether to call stop.
     */
    public static boolean isRecording =false;
    static MediaRecorder mediaRecorder;
    static MediaProjectionManager projectionManager;
    public static MediaProjection mediaProjection;


    public static VirtualDisplay virtualDisplay;

    public static VirtualDisplay createVirtualDisplay() {
        // Mirrors the screen at a fixed 720x1280 into the recorder's input surface. It needs the
        // mediaProjection that SrFOpenActivity sets, and a recorder whose getSurface is valid,
        // that is, one configured for a surface video source and prepared.
        return mediaProjection.createVirtualDisplay("SrMainActivity3",720, 1280, screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
    }


    public static int stopCount = 1;


    static ServiceProjectionCallback projectionCallback;
    public static void resetState()
    {
    }



    @SuppressLint("NewApi")
    public static void stopProjection() {

        // Everything is keyed on virtualDisplay: if no display was created, nothing is released
        // and isRecording keeps its value.
        if (virtualDisplay != null)
        {

            virtualDisplay.release();
            if(mediaProjection != null)
            {
                // The callback is unregistered before stop, so stopping does not call back into
                // ServiceProjectionCallback.
                mediaProjection.unregisterCallback(projectionCallback);
                mediaProjection.stop();
                mediaProjection = null;
            }
            Log.i("SrMainActivity3", "MediaProjection Stopped");
            isRecording = false;
        }
    }

    /**
     * Lookup from a Surface rotation constant to degrees; for example, ROTATION_180 yields 270 and
     * ROTATION_90 yields 0.
     */
    final static SparseIntArray rotationDegrees = new SparseIntArray();
    static {
        rotationDegrees.append(Surface.ROTATION_0, 90);
        rotationDegrees.append(Surface.ROTATION_90, 0);
        rotationDegrees.append(Surface.ROTATION_180, 270);
        rotationDegrees.append(Surface.ROTATION_270, 180);
    }



}
