package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoShortcutToolTest {

    // FileProvider keeps the roots it read first in a static cache; each test has its own storage folder.
    @Before
    public void forgetFileProviderRoots() {
        AppBackupFixture.resetFileProvider();
    }


    private static File touch(File file) throws Exception {
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return file;
    }

    // Tool 25 as the grid starts it: pick a video in the picker, the preview opens with its path.
    @Test
    public void videoShortcutPicksAVideoAndOpensItsPreview() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File movies = new File(root, "Movies");
        File clip = touch(new File(movies, "clip.mp4"));
        touch(new File(movies, "notes.txt"));
        touch(new File(root, "a_song.mp3"));

        Intent start = new Intent(RuntimeEnvironment.getApplication(), RingAudiPickerMainActivity.class)
                .putExtra("paramName", "ring");
        Activity tool = Robolectric.buildActivity(RingAudiPickerMainActivity.class, start).setup().get();
        Intent pick = shadowOf(tool).getNextStartedActivity();
        assertEquals(VideoEditFilePicker.class.getName(), pick.getComponent().getClassName());

        VideoEditFilePicker picker = Robolectric.buildActivity(VideoEditFilePicker.class, pick).setup().get();
        ListView list = picker.getListView();
        // folders first; only files of the asked extensions
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(movies, list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(clip, list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent preview = shadowOf(tool).getNextStartedActivity();
        assertEquals(VideoEditPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), preview.getStringExtra("filepath"));
        assertTrue(tool.isFinishing());
    }

    // Tool 29 (no extra): audio files only; back goes up a folder; a cancelled pick ends the tool.
    @Test
    public void audioShortcutPicksAnAudioFileAndBackGoesUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        touch(new File(root, "Music/b.mp3"));
        File wav = touch(new File(root, "Music/A.wav"));
        touch(new File(root, "film.mp4"));

        Activity tool = Robolectric.buildActivity(RingAudiPickerMainActivity.class).setup().get();
        Intent pick = shadowOf(tool).getNextStartedActivity();
        VideoEditFilePicker picker = Robolectric.buildActivity(VideoEditFilePicker.class, pick).setup().get();
        ListView list = picker.getListView();
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        // sorted by name, case ignored
        assertEquals("A.wav", ((File) list.getAdapter().getItem(0)).getName());
        assertEquals("b.mp3", ((File) list.getAdapter().getItem(1)).getName());
        picker.onBackPressed();
        assertEquals(new File(root, "Music"), list.getAdapter().getItem(0));
        assertFalse(picker.isFinishing());
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(0);
        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent preview = shadowOf(tool).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(wav.getAbsolutePath(), preview.getStringExtra("filepath"));

        Activity cancelled = Robolectric.buildActivity(RingAudiPickerMainActivity.class).setup().get();
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void videoPreviewPlaysSharesAndMakesAShortcut() throws Exception {
        File clip = touch(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoEditPreviewActivity.class)
                .putExtra("filepath", clip.getAbsolutePath());
        VideoEditPreviewActivity activity = Robolectric.buildActivity(VideoEditPreviewActivity.class, start).setup().get();

        assertEquals("Video stored at path " + clip.getAbsolutePath(),
                ((TextView) activity.findViewById(R.id.tvInstruction)).getText().toString());
        assertEquals(clip.getAbsolutePath(), shadowOf(activity.videoView).getVideoURIString());
        Button play = (Button) activity.findViewById(R.id.thumbnail_micro);
        assertEquals("Pause", play.getText().toString());
        play.performClick();
        assertEquals("Play", play.getText().toString());
        play.performClick();
        assertEquals("Pause", play.getText().toString());

        activity.shareme(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.example.mycomputerthemefilemanager.provider", stream.getAuthority());

        activity.shortcutme(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("My clip");
        dialog.findViewById(R.id.btn_yes).performClick();
        List<ShortcutInfo> shortcuts = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("My clip", shortcuts.get(0).getShortLabel().toString());
        Intent reopen = shortcuts.get(0).getIntent();
        assertEquals(VideoEditPreviewActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), reopen.getStringExtra("filepath"));
    }

    @Test
    public void imageGridShowsEachImageOfTheFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Frames");
        folder.mkdirs();
        for (String name : new String[]{"f1.png", "f2.png", "f3.png"}) {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoEditPreviewImageActivity.class)
                .putExtra("filepath", folder.getAbsolutePath());
        Activity activity = Robolectric.buildActivity(VideoEditPreviewImageActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertNotNull(grid.getLayoutManager());
        assertEquals("Images stored at path " + folder.getAbsolutePath(),
                ((TextView) activity.findViewById(R.id.tvInstruction)).getText().toString());
    }
}
