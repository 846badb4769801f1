package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordToolTest {
    private File folder;

    // FileProvider keeps the roots it read first in a static cache; each test has its own storage folder.
    @Before
    public void forgetFileProviderRoots() {
        AppBackupFixture.resetFileProvider();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/Recording");
    }

    private File recording(String name, long modified, String durationMs) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[2048]);
        out.close();
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    // Tool 26 as the grid starts it: Record writes into the Recording folder with a timer, Stop opens the list.
    @Test
    public void recordThenStopSavesAndOpensTheList() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class).putExtra("paramName", "ring");
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class, start).setup().get();
        View record = activity.findViewById(R.id.button1);
        record.performClick();

        ShadowMediaRecorder recorder = shadowOf(activity.recorder);
        String path = recorder.getOutputPath();
        assertTrue(path, path.startsWith(folder.getAbsolutePath() + "/Recording\t"));
        assertTrue(path.endsWith(".mp3"));
        assertTrue(folder.isDirectory());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animimage).getVisibility());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("0:00", ((TextView) activity.findViewById(R.id.timertext)).getText().toString());

        new FileOutputStream(path).close(); // the device's microphone would have written it
        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordingListView.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        RecordingActivity again = Robolectric.buildActivity(RecordingActivity.class, start).setup().get();
        again.findViewById(R.id.button4).performClick();
        assertEquals(RecordingListView.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.button3).performClick();
        assertEquals(ReminderTextTimetoSpeak.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsNewestFirstAndOpensShares() throws Exception {
        File older = recording("older.mp3", 1_600_000_000_000L, "65000");
        File newer = recording("newer.mp3", 1_700_000_000_000L, "9000");
        RecordingListView activity = Robolectric.buildActivity(RecordingListView.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewrecord);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("newer.mp3", list.getAdapter().getItem(0));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("older.mp3", ((TextView) row.findViewById(R.id.top_view)).getText().toString());
        assertEquals("01:05", ((TextView) row.findViewById(R.id.duration)).getText().toString());
        assertEquals("2.00 Kb ", ((TextView) row.findViewById(R.id.appsize)).getText().toString());
        // a recycled row shows its own recording's size
        FileOutputStream grow = new FileOutputStream(newer, true);
        grow.write(new byte[3072]);
        grow.close();
        View reused = list.getAdapter().getView(0, row, list);
        assertEquals("5.00 Kb ", ((TextView) reused.findViewById(R.id.appsize)).getText().toString());

        shadowOf(list).performItemClick(1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), play.getStringExtra("filepath"));

        RecordingListView.selectedName = "older.mp3";
        activity.onContextItemSelected(new RoboMenuItem(36));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.example.mycomputerthemefilemanager.provider", stream.getAuthority());
    }

    @Test
    public void renameDeleteAndDeleteAll() throws Exception {
        recording("first.mp3", 1_600_000_000_000L, "1000");
        recording("second.mp3", 1_650_000_000_000L, "1000");
        recording("third.mp3", 1_700_000_000_000L, "1000");
        RecordingListView activity = Robolectric.buildActivity(RecordingListView.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewrecord);

        RecordingListView.selectedName = "first.mp3";
        activity.onContextItemSelected(new RoboMenuItem(38));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("talk");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(folder, "talk.mp3").exists());
        assertFalse(new File(folder, "first.mp3").exists());
        assertTrue(activity.fileNames.contains("talk.mp3"));

        RecordingListView.selectedName = "second.mp3";
        activity.onContextItemSelected(new RoboMenuItem(39));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "second.mp3").exists());
        assertEquals(2, list.getAdapter().getCount());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.Deleteall));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, folder.list().length);
        assertEquals(0, list.getAdapter().getCount());
    }

    // The ringtone is the chosen recording, not the one the date sort compared last; each choice sets its own default.
    @Test
    public void setAsRingtoneRegistersTheChosenRecording() throws Exception {
        File chosen = recording("chosen.mp3", 1_700_000_000_000L, "1000");
        recording("b.mp3", 1_600_000_000_000L, "1000");
        recording("c.mp3", 1_650_000_000_000L, "1000");
        RecordingListView activity = Robolectric.buildActivity(RecordingListView.class).setup().get();

        RecordingListView.selectedName = "chosen.mp3";
        activity.onContextItemSelected(new RoboMenuItem(37));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // the ringtone setting names a media store row that holds the chosen file's bytes
        Uri set = Uri.parse(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        Cursor row = activity.getContentResolver().query(set, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("chosen.mp3", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        row.close();
        java.io.InputStream stored = activity.getContentResolver().openInputStream(set);
        assertArrayEquals(java.nio.file.Files.readAllBytes(chosen.toPath()), com.google.common.io.ByteStreams.toByteArray(stored));
        stored.close();

        // Alarm sets the alarm sound alone: the ringtone stays, the notification sound is not touched
        RecordingListView.selectedName = "b.mp3";
        activity.onContextItemSelected(new RoboMenuItem(37));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Uri alarm = Uri.parse(Settings.System.getString(activity.getContentResolver(), Settings.System.ALARM_ALERT));
        row = activity.getContentResolver().query(alarm, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("b.mp3", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
        row.close();
        assertEquals(set.toString(), Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
    }

    // A recording whose name has no extension is renamed as typed (the second list's rename).
    @Test
    public void renamesARecordingWithoutExtension() throws Exception {
        recording("memo", 1_600_000_000_000L, "1000");
        RecordingListView2 activity = Robolectric.buildActivity(RecordingListView2.class).setup().get();
        RecordingListView2.selectedName = "memo";
        activity.onContextItemSelected(new RoboMenuItem(38));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("talk");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(folder, "talk").exists());
        assertFalse(new File(folder, "memo").exists());
    }

    // The other version of the list: a tap hands the recording to an outside player.
    @Test
    public void secondListVersionOpensRecordingInAPlayer() throws Exception {
        recording("one.mp3", 1_600_000_000_000L, "1000");
        RecordingListView2 activity = Robolectric.buildActivity(RecordingListView2.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewrecord);
        shadowOf(list).performItemClick(0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
