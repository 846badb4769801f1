package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The file manager (Main): browsing, opening, picking, selecting and changing files. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private File root;

    @Before
    public void files() throws Exception {
        AppBackupFixture.resetFileProvider();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RuntimeEnvironment.getApplication().getSharedPreferences("nnn", 0).edit().clear().commit();
        root = Environment.getExternalStorageDirectory();
        new File(root, "Albums/Summer").mkdirs();
        FileManagerScreensTest.write(new File(root, "Albums/beach.jpg"), 10);
        FileManagerScreensTest.write(new File(root, "report.pdf"), 100);
        FileManagerScreensTest.write(new File(root, "notes.txt"), 5);
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, "pack.zip")));
        zip.putNextEntry(new ZipEntry("inner/readme.txt"));
        zip.write("hello".getBytes("UTF-8"));
        zip.closeEntry();
        zip.close();
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    private static Main start(Intent intent) {
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        AppBackupFixture.idle();
        return main;
    }

    private static GridView files(Main main) {
        return (GridView) main.findViewById(R.id.file_grid);
    }

    private static void tap(Main main, String name) {
        files(main).performItemClick(null, FileBrowser.fileNames.indexOf(name), 0);
        AppBackupFixture.idle();
    }

    private static void press(Main main, String name, String option) {
        main.onItemLongClick(files(main), null, FileBrowser.fileNames.indexOf(name), 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(option)) {
                shadowOf(dialog).clickOnItem(i);
            }
        }
        AppBackupFixture.idle();
    }

    private static void type(Main main, EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppBackupFixture.idle();
    }

    private static void menu(Main main, int id) {
        main.onOptionsItemSelected(new RoboMenuItem(id));
        AppBackupFixture.idle();
    }

    @Test
    public void browsesFoldersAndOpensFilesByTypeThroughTheProvider() {
        Main main = start(new Intent());
        assertEquals(root.getAbsolutePath(), Main.fileUtils.getCurrentDir());
        assertEquals("[Albums, notes.txt, pack.zip, report.pdf]", FileBrowser.fileNames.toString());
        assertEquals(4, files(main).getAdapter().getCount());
        View albums = files(main).getChildAt(0);
        assertEquals("Albums", ((android.widget.TextView) albums.findViewById(R.id.top_view)).getText().toString());
        assertTrue(((android.widget.TextView) albums.findViewById(R.id.bottom_view)).getText().toString().startsWith("2 items | Folder | "));

        tap(main, "Albums");
        assertEquals(new File(root, "Albums").getAbsolutePath(), main.pathText.getText().toString());
        assertEquals("[beach.jpg, Summer]", FileBrowser.fileNames.toString());
        assertEquals("Albums", main.getTitle().toString());

        tap(main, "beach.jpg");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.example.mycomputerthemefilemanager.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        main.findViewById(R.id.up_button).performClick();
        assertEquals(root.getAbsolutePath(), Main.fileUtils.getCurrentDir());
        tap(main, "report.pdf");
        assertEquals("application/pdf", shadowOf(main).getNextStartedActivity().getType());
        tap(main, "notes.txt");
        assertEquals("text/plain", shadowOf(main).getNextStartedActivity().getType());
    }

    @Test
    public void pickModeReturnsTheTappedFile() {
        Main main = start(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
        tap(main, "notes.txt");
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        assertTrue(shadowOf(main).getResultIntent().getData().getPath().endsWith("notes.txt"));
    }

    @Test
    public void multiSelectHighlightsRowsAndCountsThemInTheTitle() {
        Main main = start(new Intent());
        menu(main, 2);
        assertTrue(Main.fileBrowser.isMultiSelectMode());
        tap(main, "notes.txt");
        tap(main, "report.pdf");
        assertTrue(main.getTitle().toString().endsWith("(2\t Items Selected)"));
        assertEquals(2, FileBrowser.selectedFiles.size());
        tap(main, "report.pdf");
        assertEquals(1, FileBrowser.selectedFiles.size());
        assertTrue(new File(root, "notes.txt").exists());
        main.onBackPressed();
        assertFalse(Main.fileBrowser.isMultiSelectMode());
        assertTrue(FileBrowser.selectedFiles.isEmpty());
    }

    @Test
    public void createsRenamesAndDeletesWithTheirDialogs() {
        Main main = start(new Intent());
        main.findViewById(R.id.new_folder_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("Work");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(new File(root, "Work").isDirectory());
        assertEquals("Folder Work created", ShadowToast.getTextOfLatestToast());
        assertTrue(FileBrowser.fileNames.contains("Work"));

        press(main, "notes.txt", "Rename");
        dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.dialog_input);
        assertEquals("notes.txt", input.getText().toString());
        input.setText("todo.txt");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(new File(root, "todo.txt").exists());
        assertFalse(new File(root, "notes.txt").exists());
        assertEquals("notes.txt was renamed to todo.txt", ShadowToast.getTextOfLatestToast());

        press(main, "Albums", "Delete");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(new File(root, "Albums").exists());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppBackupFixture.idle();
        assertFalse(new File(root, "Albums").exists());
        assertFalse(FileBrowser.fileNames.contains("Albums"));
    }

    @Test
    public void createsAFolderWithAOneLetterName() {
        Main main = start(new Intent());
        main.findViewById(R.id.new_folder_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("A");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(new File(root, "A").isDirectory());
        assertEquals("Folder A created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void extractsAZipHereOrIntoAChosenFolder() throws Exception {
        Main main = start(new Intent());
        tap(main, "pack.zip");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("hello", AppBackupFixture.read(new File(root, "inner/readme.txt")));
        assertTrue(FileBrowser.fileNames.contains("inner"));

        press(main, "pack.zip", "Extract");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(main, "Albums");
        menu(main, 9);
        assertEquals("hello", AppBackupFixture.read(new File(root, "Albums/inner/readme.txt")));
    }

    @Test
    public void typedPathOpensTheFolderAndTypedNameSearches() {
        Main main = start(new Intent());
        type(main, Main.pathInput, new File(root, "Albums/Summer").getAbsolutePath());
        assertEquals(new File(root, "Albums/Summer").getAbsolutePath(), Main.fileUtils.getCurrentDir());
        assertEquals("Summer", main.getTitle().toString());
        main.findViewById(R.id.up_button).performClick();
        main.findViewById(R.id.up_button).performClick();
        type(main, Main.queryInput, "BEACH");
        assertEquals("[Albums/beach.jpg]", FileBrowser.fileNames.toString());
        tap(main, "Albums/beach.jpg");
        assertTrue(shadowOf(main).getNextStartedActivity().getData().getPath().endsWith("Albums/beach.jpg"));
    }

    @Test
    public void viewModesAreSavedAndSettingsComeBackAsAResult() throws Exception {
        Main main = start(new Intent());
        main.findViewById(R.id.thumb_button).performClick();
        assertEquals("View Changed  to Thumbs", ShadowToast.getTextOfLatestToast());
        assertEquals(2, main.getSharedPreferences("nnn", 0).getInt("pos", 0));
        assertEquals("thumb", FileBrowser.viewStyle);
        main.findViewById(R.id.list_button).performClick();
        assertEquals(3, main.getSharedPreferences("nnn", 0).getInt("pos", 0));
        main.findViewById(R.id.list_button).performClick();
        assertEquals("View Already  in Lists", ShadowToast.getTextOfLatestToast());

        FileManagerScreensTest.write(new File(root, ".hidden"), 0);
        menu(main, 1);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.class.getName(), settings.getComponent().getClassName());
        assertFalse(settings.getBooleanExtra("HIDDEN", true));
        Intent result = new Intent(settings).putExtra("HIDDEN", true).putExtra("SORT", 3).putExtra("SPACE", View.GONE);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, result);
        assertTrue(FileBrowser.fileNames.contains(".hidden"));
        assertEquals(View.GONE, main.findViewById(R.id.storage_bar).getVisibility());
        // sorted by size: the empty file first, the 100-byte pdf after the 5-byte txt
        assertEquals(".hidden", FileBrowser.fileNames.get(0));
        assertTrue(FileBrowser.fileNames.indexOf("notes.txt") < FileBrowser.fileNames.indexOf("report.pdf"));
        start(new Intent());
        assertTrue(FileBrowser.fileNames.contains(".hidden"));
        assertEquals("list", FileBrowser.viewStyle);
    }

    @Test
    public void drawerSectionsOpenFoldersGridsAndOtherScreens() throws Exception {
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cats").mkdirs();
        AppBackupFixture.installApp("org.demo.notes", "Demo Notes", "apk");
        ResolveInfo start = new ResolveInfo();
        start.activityInfo = new ActivityInfo();
        start.activityInfo.packageName = "org.demo.notes";
        start.activityInfo.name = "org.demo.notes.Start";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("org.demo.notes"), start);
        Main main = start(new Intent());
        ListView nav = (ListView) main.findViewById(R.id.nav_list);
        nav.performItemClick(null, 2, 0);
        assertEquals("Pictures", main.getTitle().toString());
        assertEquals("[cats]", FileBrowser.fileNames.toString());
        // a section whose folder is missing shows it empty, not the last folder's files
        nav.performItemClick(null, 7, 0);
        assertEquals("Video", main.getTitle().toString());
        assertEquals(new File(root, "Video").getAbsolutePath(), Main.fileUtils.getCurrentDir());
        assertEquals("[]", FileBrowser.fileNames.toString());

        nav.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, Main.gridView.getVisibility());
        assertEquals(View.GONE, Main.fileLayout.getVisibility());
        assertTrue(Main.gridView.getAdapter() instanceof StorageAdapter);
        assertEquals(3, Main.gridView.getAdapter().getCount());
        assertEquals(View.GONE, Main.pathBar.getVisibility());
        Main.gridView.performItemClick(null, 2, 0);
        assertEquals(root.getAbsolutePath(), Main.fileUtils.getCurrentDir());
        assertEquals(View.VISIBLE, Main.fileLayout.getVisibility());
        assertEquals(View.VISIBLE, Main.pathBar.getVisibility());
        // a drawer row that starts a screen leaves the drive's files shown
        nav.performItemClick(null, 10, 0);
        assertEquals(View.VISIBLE, Main.fileLayout.getVisibility());
        assertEquals(View.GONE, Main.gridView.getVisibility());
        assertEquals(WirelessManager.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        nav.performItemClick(null, 9, 0);
        assertTrue(Main.gridView.getAdapter() instanceof AppListAdapter2);
        int app = 0;
        while (!main.installedApps.get(app).packageName.equals("org.demo.notes")) {
            app++;
        }
        Main.gridView.performItemClick(null, app, 0);
        assertEquals("org.demo.notes.Start", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        nav.performItemClick(null, 11, 0);
        assertTrue(Main.gridView.getAdapter() instanceof IconGridAdapter);
        Main.gridView.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.transparent", shadowOf(main).getNextStartedActivity().getDataString());

        String[] screens = {"Network", WirelessManager.class.getName(), "My Tools", ToolsPipMainActivity.class.getName(),
                "Type in Hindi", MainActivityT.class.getName(), "Share Apk", SHMainActivity.class.getName()};
        int[] rows = {10, 12, 13, 14};
        for (int i = 0; i < rows.length; i++) {
            nav.performItemClick(null, rows[i], 0);
            assertEquals(screens[2 * i], main.getTitle().toString());
            assertEquals(screens[2 * i + 1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void thumbnailLoaderHandsOnEachPictureItsOwnBitmap() throws Exception {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        for (String name : names) {
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(name.startsWith("a") ? Color.RED : Color.BLUE);
            FileOutputStream out = new FileOutputStream(new File(root, name));
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        final List<Object> handed = new ArrayList<>();
        ThumbnailLoader loader = new ThumbnailLoader();
        loader.setSource(names, root.getPath(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                handed.add(message.obj);
            }
        });
        loader.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(ThumbnailLoader.getCachedBitmap(new File(root, "a.png").getPath()),
                ThumbnailLoader.getCachedBitmap(new File(root, "b.png").getPath())), handed);
    }
}
