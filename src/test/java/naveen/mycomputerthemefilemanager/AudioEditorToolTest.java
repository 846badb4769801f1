package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

// Tool 22, the audio editor: the test media are tracks of 2-byte samples, one a second.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioEditorToolTest.TimedMediaExtractor.class)
public class AudioEditorToolTest {

    /* Robolectric's extractor shadow leaves getSampleTime native (0): each of these test samples lasts one second. */
    @Implements(MediaExtractor.class)
    public static class TimedMediaExtractor extends ShadowMediaExtractor {
        @Implementation
        protected long getSampleTime() {
            int track = ReflectionHelpers.getField(this, "selectedTrackIndex");
            int[] positions = ReflectionHelpers.getField(this, "trackSampleReadPositions");
            return positions[track] / SAMPLE * 1000000L;
        }

        /** Every sample is a key frame, or only the even ones when oddDeltas is set. */
        static boolean oddDeltas;

        @Implementation
        protected int getSampleFlags() {
            return oddDeltas && getSampleTime() / 1000000L % 2 == 1 ? 0 : MediaExtractor.SAMPLE_FLAG_SYNC;
        }
    }

    static final int SAMPLE = 2;
    Application app;
    AudioEditMainActivity activity;

    // samples first, first+1, ... (count of them), each SAMPLE bytes
    static byte[] samples(int first, int count) {
        byte[] data = new byte[count * SAMPLE];
        for (int i = 0; i < count; i++) {
            data[i * SAMPLE] = (byte) (first + i);
            data[i * SAMPLE + 1] = (byte) (first + i);
        }
        return data;
    }

    static byte[] join(byte[]... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    static MediaFormat format(String mime) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, SAMPLE);
        return format;
    }

    // a media file whose video samples are 0..count-1 and audio samples 100.. (or either track alone)
    File media(String name, int count, boolean video, boolean audio) {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        DataSource source = DataSource.toDataSource(app, Uri.fromFile(file), null);
        if (video) {
            ShadowMediaExtractor.addTrack(source, format("video/avc"), samples(0, count));
        }
        if (audio) {
            ShadowMediaExtractor.addTrack(source, format("audio/mp4a-latm"), samples(100, count));
        }
        return file;
    }

    @Before
    public void openEditor() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // as the tool grid starts it
        activity = Robolectric.buildActivity(AudioEditMainActivity.class,
                new Intent().setClass(app, AudioEditMainActivity.class)).setup().get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    // a button that opens the picker, then the file picked there
    void pick(int button, File file, String[] extensions) {
        click(button);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditFilePicker.class.getName(), pick.getComponent().getClassName());
        assertArrayEquals(extensions, pick.getStringArrayExtra(VideoEditFilePicker.EXTRA_ACCEPTED_FILE_EXTENSIONS));
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra(VideoEditFilePicker.EXTRA_FILE_PATH, file.getAbsolutePath()));
    }

    // uploads a 10 s video; the video view gets it and reports it prepared
    MediaPlayer uploadVideo(File video) throws Exception {
        pick(R.id.btnUploadVideo, video, RingAudiPickerMainActivity.VIDEO_EXTENSIONS);
        VideoView videoView = (VideoView) activity.findViewById(R.id.videoView);
        assertEquals(Uri.fromFile(video).toString(), shadowOf(videoView).getVideoURIString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        player.prepare();
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        return player;
    }

    void range(int min, int max) {
        RangeSeekBar<?> bar = (RangeSeekBar<?>) activity.findViewById(R.id.rangeSeekBar);
        bar.setSelectedMinValue(min);
        bar.setSelectedMaxValue(max);
    }

    File startedPreview(Class<?> preview) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(preview.getName(), started.getComponent().getClassName());
        return new File(started.getStringExtra("filepath"));
    }

    static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void uploadedVideoLoopsInsideTheChosenRange() throws Exception {
        MediaPlayer player = uploadVideo(media("clip.mp4", 10, true, true));
        TextView start = (TextView) activity.findViewById(R.id.tvStartTime);
        TextView end = (TextView) activity.findViewById(R.id.tvEndTime);
        assertEquals("00:00:10", end.getText().toString());

        // the user drags the left thumb to 2 s: the video seeks there
        RangeSeekBar<?> bar = (RangeSeekBar<?>) activity.findViewById(R.id.rangeSeekBar);
        assertTrue(bar.isEnabled());
        float pad = bar.getHeight() / 2f;
        float x = pad + (bar.getWidth() - 2 * pad) * 2 / 10f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pad, pad, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, pad, 0));
        assertEquals(2, bar.getSelectedMinValue().intValue());
        assertEquals("00:00:02", start.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(2000, player.getCurrentPosition());

        // past the range's end, playback goes back to its start
        range(2, 5);
        VideoView videoView = (VideoView) activity.findViewById(R.id.videoView);
        videoView.seekTo(4000);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(4000, videoView.getCurrentPosition());
        videoView.seekTo(5000);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2000, videoView.getCurrentPosition());
    }

    @Test
    public void uploadAsksForStorageFirst() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.btnUploadVideo);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditFilePicker.class.getName(), pick.getComponent().getClassName());
    }

    @Test
    public void trimKeepsTheRangeAndCutDropsIt() throws Exception {
        // nothing happens before a video is uploaded
        click(R.id.btnTrim);
        assertNull(shadowOf(activity).getNextStartedActivity());

        uploadVideo(media("clip.mp4", 10, true, true));
        range(2, 5);
        click(R.id.btnTrim);
        File trimmed = startedPreview(VideoEditPreviewActivity.class);
        assertEquals("trim_video1.mp4", trimmed.getName());
        assertArrayEquals(join(samples(2, 3), samples(102, 3)), read(trimmed));

        click(R.id.btnCut);
        File cut = startedPreview(VideoEditPreviewActivity.class);
        assertEquals("cut_video1.mp4", cut.getName());
        assertArrayEquals(join(samples(0, 2), samples(100, 2), samples(5, 5), samples(105, 5)), read(cut));

        // an empty range saves nothing
        range(3, 3);
        click(R.id.btnTrim);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(trimmed.getParentFile(), "trim_video2.mp4").exists());

        // the video of a trim starts at the first key frame of the range; its sound at the range's start
        TimedMediaExtractor.oddDeltas = true;
        try {
            range(3, 6);
            click(R.id.btnTrim);
            assertArrayEquals(join(samples(4, 2), samples(103, 3)), read(startedPreview(VideoEditPreviewActivity.class)));
        } finally {
            TimedMediaExtractor.oddDeltas = false;
        }
    }

    @Test
    public void convertKeepsTheSoundOfTheRange() throws Exception {
        uploadVideo(media("clip.mp4", 10, true, true));
        range(1, 4);
        click(R.id.btnConvert);
        File audio = startedPreview(AudioPreviewActivity.class);
        assertEquals("audio_video1.m4a", audio.getName());
        assertEquals("Music", audio.getParentFile().getName());
        assertArrayEquals(samples(101, 3), read(audio));
    }

    @Test
    public void mergeJoinsTheSecondVideo() throws Exception {
        uploadVideo(media("clip.mp4", 4, true, true));
        File second = media("second.mp4", 3, true, true);

        // merge wants the 2nd video first
        click(R.id.btnMerge);
        assertEquals("Upload 2nd video", ShadowToast.getTextOfLatestToast());
        pick(R.id.btnSecondVideo, second, RingAudiPickerMainActivity.VIDEO_EXTENSIONS);

        // the two whole videos, under the name typed in the prompt
        click(R.id.btnMergeVideos);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Merge Video file name", ((TextView) prompt.findViewById(R.id.mediatitle)).getText().toString());
        ((EditText) prompt.findViewById(R.id.edit)).setText("both");
        prompt.findViewById(R.id.btn_yes).performClick();
        File merged = startedPreview(VideoEditPreviewActivity.class);
        assertEquals("both.mp4", merged.getName());
        assertArrayEquals(join(samples(0, 4), samples(100, 4), samples(0, 3), samples(100, 3)), read(merged));

        // the range of the first, then the second
        range(1, 3);
        click(R.id.btnMerge);
        File rangeMerged = startedPreview(VideoEditPreviewActivity.class);
        assertArrayEquals(join(samples(1, 2), samples(101, 2), samples(0, 3), samples(100, 3)), read(rangeMerged));
    }

    @Test
    public void chosenAudioGoesOverTheVideo() throws Exception {
        click(R.id.btnAudioOverVideo);
        assertEquals("Upload video", ShadowToast.getTextOfLatestToast());
        uploadVideo(media("clip.mp4", 4, true, true));
        click(R.id.btnAudioOverVideo);
        assertEquals("load/select Audio", ShadowToast.getTextOfLatestToast());

        // a song longer than the video, without a video track
        File song = media("song.mp3", 6, false, true);
        pick(R.id.btnAudio, song, RingAudiPickerMainActivity.AUDIO_EXTENSIONS);
        click(R.id.btnAudioOverVideo);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edit)).setText("dubbed");
        prompt.findViewById(R.id.btn_yes).performClick();
        File dubbed = startedPreview(VideoEditPreviewActivity.class);
        assertEquals("dubbed.mp4", dubbed.getName());
        // the video's own sound is gone; the song is cut to the video's length
        assertArrayEquals(join(samples(0, 4), samples(100, 4)), read(dubbed));
    }

    @Test
    public void soundOfTheRangeBecomesTheRingtone() throws Exception {
        uploadVideo(media("clip.mp4", 10, true, true));
        range(3, 6);
        // without the right to change settings, their screen opens
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(R.id.btnRingtone);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(R.id.btnRingtone);
        Dialog progress = ShadowDialog.getLatestDialog();
        TextView okay = (TextView) progress.findViewById(R.id.tvDialogSubmit);
        assertEquals("Okay", okay.getText().toString());
        okay.performClick();
        File ringtone = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/Music/RingTone_clip.m4a");
        assertArrayEquals(samples(103, 3), read(ringtone));
        Uri set = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertTrue(ShadowToast.getTextOfLatestToast() + String.valueOf(set), set != null);

        // the ringtone shortcut button makes it too and opens its preview
        ringtone.delete();
        click(R.id.btnRingtoneShortcut);
        assertEquals(ringtone, startedPreview(AudioPreviewActivity.class));
        assertArrayEquals(samples(103, 3), read(ringtone));
    }
}
