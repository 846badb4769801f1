package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The file manager's own screens: Settings, DirectoryInfo and the help screen. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerScreensTest {
    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void settingsHandBackEveryValueAndTheChangedOnes() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Settings.class)
                .putExtra("HIDDEN", false).putExtra("THUMBNAIL", true).putExtra("COLOR", Color.BLACK)
                .putExtra("SORT", 1).putExtra("SPACE", View.VISIBLE).putExtra("SKIN", 0);
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class, start).setup();
        Settings settings = controller.get();
        CheckBox storage = (CheckBox) settings.findViewById(R.id.setting_storage_box);
        assertTrue(storage.isChecked());
        ((CheckBox) settings.findViewById(R.id.setting_hidden_box)).performClick();
        ((CheckBox) settings.findViewById(R.id.setting_thumbnail_box)).performClick();
        storage.performClick();
        settings.findViewById(R.id.settings_sort_button).performClick();
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sort by...", shadowOf(sort).getTitle().toString());
        shadowOf(sort).clickOnItem(3);
        settings.findViewById(R.id.setting_text_color_button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        // the ring's right edge is red; a tap in the centre picks it
        View palette = ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        touch(palette, MotionEvent.ACTION_DOWN, 270, 160);
        touch(palette, MotionEvent.ACTION_DOWN, 160, 160);
        touch(palette, MotionEvent.ACTION_UP, 160, 160);
        assertFalse(picker.isShowing());
        controller.pause().resume();
        Intent result = shadowOf(settings).getResultIntent();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertTrue(result.getBooleanExtra("HIDDEN", false));
        assertFalse(result.getBooleanExtra("THUMBNAIL", true));
        assertEquals(View.GONE, result.getIntExtra("SPACE", -1));
        assertEquals(3, result.getIntExtra("SORT", -1));
        assertEquals(Color.RED, result.getIntExtra("COLOR", -1));
        assertEquals(0, result.getIntExtra("SKIN", -1));
    }

    @Test
    public void directoryInfoCountsFoldersFilesAndSize() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Holiday");
        new File(dir, "day1").mkdirs();
        write(new File(dir, "a.txt"), 1000);
        write(new File(dir, "day1/b.txt"), 2048);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DirectoryInfo.class).putExtra("PATH_NAME", dir.getPath());
        DirectoryInfo info = Robolectric.buildActivity(DirectoryInfo.class, start).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Name: Holiday", text(info, R.id.name_label));
        assertEquals("Folders: 1", text(info, R.id.dirs_label));
        assertEquals("Files: 2", text(info, R.id.files_label));
        assertEquals("Total size: 2.98 Kb", text(info, R.id.total_size));
        assertEquals(View.GONE, info.findViewById(R.id.zip_button).getVisibility());
        info.findViewById(R.id.back_button).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void helpScreenShowsTheHelpText() {
        HelpMainActivity help = Robolectric.buildActivity(HelpMainActivity.class).setup().get();
        assertTrue(text(help, R.id.help_text).contains("Tap a folder to open it"));
    }

    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void write(File file, int bytes) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
