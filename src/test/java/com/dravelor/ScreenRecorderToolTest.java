package com.dravelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import naveen.mycomputerthemefilemanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderToolTest {

    private Application app;

    @Before
    public void setUp() {
        naveen.mycomputerthemefilemanager.AppBackupFixture.resetFileProvider();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** What the system's capture dialog hands back on "Start now": a projection token (the device side stands in). */
    private static Intent grantedProjection() {
        final Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) return token;
                    if (type == boolean.class) return true;
                    if (type == int.class) return args != null && args.length == 1 ? args[0] : 0;
                    return null;
                });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    private static MotionEvent touch(long down, long at, int action, float x, float y) {
        return MotionEvent.obtain(down, at, action, x, y, 0);
    }

    @Test
    public void homeScreenStartsTheOverlaySettingsAndRecords() {
        SrMainActivity home = Robolectric.buildActivity(SrMainActivity.class,
                new Intent(app, SrMainActivity.class)).setup().get();
        home.findViewById(R.id.toggle).performClick();
        assertEquals(SrFServicemovable.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
        home.findViewById(R.id.settings).performClick();
        assertEquals(SrSettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.records).performClick();
        assertEquals(SrAndroidThumbnailList.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // without the microphone permission it asks for it and Start does nothing
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        SrMainActivity asking = Robolectric.buildActivity(SrMainActivity.class).setup().get();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        asking.findViewById(R.id.toggle).performClick();
        assertNull(shadowOf(asking).getNextStartedService());
    }

    @Test
    public void startNeedsEveryPermissionAndTheOverlayGrant() {
        SrMainActivity home = Robolectric.buildActivity(SrMainActivity.class).setup().get();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        home.onRequestPermissionsResult(444, asked, new int[]{0, -1});
        home.findViewById(R.id.toggle).performClick();
        assertNull(shadowOf(home).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(false);
        home.onRequestPermissionsResult(444, asked, new int[]{0, 0});
        home.findViewById(R.id.toggle).performClick();
        assertNull(shadowOf(home).getNextStartedService());
        Intent grant = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, grant.getAction());
        assertEquals("package:" + app.getPackageName(), grant.getDataString());
    }

    @Test
    public void overlayServiceIsForegroundDragsAndOpensTheRecorderOnDoubleTap() {
        SrFServicemovable service = Robolectric.buildService(SrFServicemovable.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("My Screen Recording  ", notification.extras.getString(Notification.EXTRA_TITLE));
        PendingIntent open = notification.contentIntent;
        assertEquals(SrMainActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(open).isImmutable());

        View overlay = service.overlayLayout;
        int x = SrFServicemovable.overlayParams.x;
        int y = SrFServicemovable.overlayParams.y;
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 10, 10));
        overlay.dispatchTouchEvent(touch(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40));
        assertEquals(x + 50, SrFServicemovable.overlayParams.x);
        assertEquals(y + 30, SrFServicemovable.overlayParams.y);
        overlay.dispatchTouchEvent(touch(t, t + 40, MotionEvent.ACTION_UP, 60, 40));

        t += 1000;
        overlay.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 20, 20));
        overlay.dispatchTouchEvent(touch(t, t + 30, MotionEvent.ACTION_UP, 20, 20));
        overlay.dispatchTouchEvent(touch(t + 120, t + 120, MotionEvent.ACTION_DOWN, 20, 20));
        Intent recorder = shadowOf(service).getNextStartedActivity();
        assertEquals(SrMainActivity3.class.getName(), recorder.getComponent().getClassName());
        assertTrue((recorder.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(View.INVISIBLE, service.stopIcon.getVisibility());

        service.stopIcon.performClick();
        assertEquals(SrFServicemovable.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void recorderRecordsTheScreenWithTheMicAndStopsIntoThePlayer() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefix", "Clip").putString("size", "854x480").commit();
        ActivityController<SrMainActivity3> controller = Robolectric.buildActivity(SrMainActivity3.class,
                new Intent(app, SrMainActivity3.class)).setup();
        SrMainActivity3 recorder = controller.get();
        ShadowActivity.IntentForResult ask = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(1000, ask.requestCode);
        assertEquals(((MediaProjectionManager) app.getSystemService("media_projection"))
                .createScreenCaptureIntent().getComponent(), ask.intent.getComponent());

        ShadowMediaRecorder media = shadowOf(recorder.mediaRecorder);
        assertEquals(MediaRecorder.AudioSource.MIC, media.getAudioSource());
        assertEquals(480, media.getVideoWidth());
        assertEquals(854, media.getVideoHeight());
        File dir = new File(Environment.getExternalStorageDirectory(), "Recordings");
        assertTrue(dir.isDirectory());
        File output = new File(media.getOutputPath());
        assertEquals(dir, output.getParentFile());
        assertTrue(output.getName().matches("Clip\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.mp4"));

        shadowOf(recorder).receiveResult(ask.intent, Activity.RESULT_OK, grantedProjection());
        assertTrue(recorder.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        assertEquals("Stop Recording", ((Button) recorder.findViewById(R.id.btn_action)).getText().toString());

        // the overlay's second double tap brings it back to the front: it stops and opens the player
        controller.pause().resume();
        assertFalse(recorder.isRecording);
        assertNotEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        assertEquals(SrFServicemovable.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent player = shadowOf(recorder).getNextStartedActivity();
        assertEquals(SrRecordingOP.class.getName(), player.getComponent().getClassName());
        assertEquals(output.getPath(), player.getStringExtra("name"));
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void recorderWithoutMicOrWithoutPermissionOrCaptureRefused() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("audio", "1").commit();
        SrMainActivity3 recorder = Robolectric.buildActivity(SrMainActivity3.class).setup().get();
        assertNotEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder.mediaRecorder).getAudioSource());

        ShadowActivity.IntentForResult ask = shadowOf(recorder).getNextStartedActivityForResult();
        shadowOf(recorder).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Screen Cast Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(recorder.isRecording);

        recorder.onRequestPermissionsResult(1, new String[]{"a", "b"}, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        View enable = recorder.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("ENABLE", ((Button) enable).getText().toString());
        enable.performClick();
        String[] asked = shadowOf(recorder).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[asked.length - 1]);
    }

    @Test
    public void settingsShowTheChosenValues() {
        SrSettingsActivity settings = Robolectric.buildActivity(SrSettingsActivity.class).setup().get();
        ListPreference size = (ListPreference) settings.findPreference("size");
        assertEquals("Recording Screen Resolution: 1280x720", size.getSummary().toString());
        size.setValue("640x360");
        assertEquals("Recording Screen Resolution: 640x360", size.getSummary().toString());
        assertEquals("640x360", PreferenceManager.getDefaultSharedPreferences(app).getString("size", null));
        ListPreference audio = (ListPreference) settings.findPreference("audio");
        audio.setValue("1");
        assertEquals("Record Audio: Disable", audio.getSummary().toString());
        EditTextPreference prefix = (EditTextPreference) settings.findPreference("prefix");
        prefix.setText("Game");
        assertEquals("Prefix Record File Name: Game", prefix.getSummary().toString());
    }

    @Test
    public void recordsListWithoutStorageSaysSoAndStaysEmpty() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        SrAndroidThumbnailList list = Robolectric.buildActivity(SrAndroidThumbnailList.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getListView().getAdapter().getCount());
    }

    @Test
    public void recordsListOpensARecordingInThePlayerThatShares() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Recordings");
        dir.mkdirs();
        File clip = new File(dir, "Clip2026-01-02_03-04-05.mp4");
        new FileOutputStream(clip).close();

        SrAndroidThumbnailList list = Robolectric.buildActivity(SrAndroidThumbnailList.class).setup().get();
        ListView view = list.getListView();
        assertEquals(1, view.getAdapter().getCount());
        shadowOf(view).performItemClick(0);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(SrRecordingOP.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), play.getStringExtra("name"));

        SrRecordingOP player = Robolectric.buildActivity(SrRecordingOP.class, play).setup().get();
        assertEquals(clip.getAbsolutePath(),
                shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView1)).getVideoURIString());
        player.share(null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(android.support.v4.content.FileProvider.getUriForFile(player, "com.example.mycomputerthemefilemanager.provider", clip),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
