package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplicationBackupTest {

    @Test
    public void backupAllCopiesEveryDownloadedApk() throws Exception {
        AppBackupFixture.installApp("org.demo.maps", "City Maps", "maps apk");
        AppBackupFixture.installApp("org.demo.radio", "Web Radio", "radio apk");
        ApplicationBackup activity = Robolectric.buildActivity(ApplicationBackup.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.backuplist);
        int count = grid.getAdapter().getCount();
        assertTrue(count >= 2);
        assertEquals("You have " + count + " downloaded apps",
                ((TextView) activity.findViewById(R.id.backup_label)).getText().toString());
        boolean listed = false;
        for (int i = 0; i < count; i++) {
            ApplicationInfo ai = (ApplicationInfo) grid.getAdapter().getItem(i);
            listed |= "org.demo.radio".equals(ai.packageName);
        }
        assertTrue(listed);

        activity.findViewById(R.id.backup_button_all).performClick();
        assertTrue(activity.progressDialog.isShowing());
        long end = System.currentTimeMillis() + 10000;
        while (!"Applications have been backed up".equals(ShadowToast.getTextOfLatestToast())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            AppBackupFixture.idle();
        }
        assertEquals("Applications have been backed up", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.progressDialog.isShowing());
        assertEquals("maps apk", AppBackupFixture.read(new File(AppBackupFixture.backupDir(), "City Maps.apk")));
        assertEquals("radio apk", AppBackupFixture.read(new File(AppBackupFixture.backupDir(), "Web Radio.apk")));
    }
}
