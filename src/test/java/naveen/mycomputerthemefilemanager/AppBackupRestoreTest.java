package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppBackupRestoreTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppBackupFixture.resetFileProvider();
    }

    @After
    public void restoreExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.appName)).getText().toString())) return i;
        }
        return -1;
    }

    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void tabsOpenBackupAndRestoreAndResetOnChange() {
        BKAppBackupActivity activity = Robolectric.buildActivity(BKAppBackupActivity.class, new Intent()).setup().get();
        TabHost tabs = activity.getTabHost();
        ShadowTabHost shadowTabs = Shadow.extract(tabs);
        assertEquals(BKBackUpActivity.class.getName(),
                ((ShadowTabHost.ShadowTabSpec) Shadow.extract(shadowTabs.getSpecByTag("Back UP"))).getContentAsIntent().getComponent().getClassName());
        assertEquals(BKRestoreActivity.class.getName(),
                ((ShadowTabHost.ShadowTabSpec) Shadow.extract(shadowTabs.getSpecByTag("Restore"))).getContentAsIntent().getComponent().getClassName());
        TabWidget widget = tabs.getTabWidget();
        assertEquals(R.drawable.touch, shadowOf(widget.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.redempty, shadowOf(widget.getChildAt(1).getBackground()).getCreatedFromResId());
        tabs.setCurrentTabByTag("Restore");
        assertEquals(R.drawable.bktab_bg, shadowOf(widget.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bktab_bg, shadowOf(widget.getChildAt(1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void backupCopiesApkRemovesRowAndReportsExistingBackup() throws Exception {
        AppBackupFixture.installApp("org.demo.app", "Demo App", "demo apk bytes");
        ActivityController<BKBackUpActivity> controller = Robolectric.buildActivity(BKBackUpActivity.class).setup();
        AppBackupFixture.idle();
        BKBackUpActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.applist);
        int row = rowOf(list, "Demo App");
        assertTrue(row >= 0);
        int before = list.getAdapter().getCount();

        clickRow(list, row);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Backup Demo App", ((TextView) confirm.findViewById(R.id.dialogbody)).getText().toString());
        confirm.findViewById(R.id.dialogok).performClick();
        AppBackupFixture.idle();

        File backup = new File(AppBackupFixture.backupDir(), "Demo App.apk");
        assertEquals("demo apk bytes", AppBackupFixture.read(backup));
        assertTrue(new File(AppBackupFixture.backupDir(), "AppIcons/Demo App.jpeg").exists());
        assertEquals("App Backup Successfully done", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, list.getAdapter().getCount());
        assertEquals(-1, rowOf(list, "Demo App"));

        // Opened again, the backed-up app comes back from the saved icons; a second backup is refused
        controller.pause().resume();
        AppBackupFixture.idle();
        row = rowOf(list, "Demo App");
        assertTrue(row >= 0);
        clickRow(list, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogok).performClick();
        Dialog existing = ShadowDialog.getLatestDialog();
        assertEquals("You already taken the backup for this application.",
                ((TextView) existing.findViewById(R.id.dialogbody)).getText().toString());
    }

    @Test
    public void restoreListsBackupsAndStartsInstallThroughFileProvider() throws Exception {
        File dir = AppBackupFixture.backupDir();
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "Old Game.apk"));
        out.write(1);
        out.close();
        new File(dir, "notes.txt").createNewFile();

        BKRestoreActivity activity = Robolectric.buildActivity(BKRestoreActivity.class).setup().get();
        AppBackupFixture.idle();
        ListView list = (ListView) activity.findViewById(R.id.applist);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(0, rowOf(list, "Old Game"));

        clickRow(list, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Restore Old Game", ((TextView) confirm.findViewById(R.id.dialogbody)).getText().toString());
        confirm.findViewById(R.id.dialogok).performClick();

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.example.mycomputerthemefilemanager.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("Old Game.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void restoreNamesABackupWhoseNameHoldsApk() throws Exception {
        File dir = AppBackupFixture.backupDir();
        dir.mkdirs();
        new File(dir, "Snapkit.apk").createNewFile();
        BKRestoreActivity activity = Robolectric.buildActivity(BKRestoreActivity.class).setup().get();
        AppBackupFixture.idle();
        assertEquals(0, rowOf((ListView) activity.findViewById(R.id.applist), "Snapkit"));
    }

    @Test
    public void restoreWithoutBackupsSaysSo() {
        Robolectric.buildActivity(BKRestoreActivity.class).setup();
        AppBackupFixture.idle();
        assertEquals("No application Taken as Backup", ShadowToast.getTextOfLatestToast());
    }
}
