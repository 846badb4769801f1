package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Debug;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

/** The file manager's grids: drives, running processes (with kill) and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileManagerSectionsTest.ProcessMemoryShadow.class)
public class FileManagerSectionsTest {
    /** The host answers no process memory; a device gives one entry per pid. */
    @Implements(ActivityManager.class)
    public static class ProcessMemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
            }
            return infos;
        }
    }

    @Test
    public void computerShowsDrivesAndMemoryWhichListsAndKillsProcesses() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowActivityManager manager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo("org.demo.cached", 12, new String[] {"org.demo.cached"});
        cached.importance = 400;
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo("org.demo.front", 11, new String[] {"org.demo.front"});
        front.importance = 100;
        ActivityManager.RunningAppProcessInfo service = new ActivityManager.RunningAppProcessInfo("org.demo.service", 13, new String[] {"org.demo.service"});
        service.importance = 300;
        manager.setProcesses(new ArrayList<>(Arrays.asList(front, cached, service)));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 536870912L;
        memory.totalMem = 2147483648L;
        manager.setMemoryInfo(memory);

        Main main = Robolectric.buildActivity(Main.class, new Intent()).setup().get();
        ListView nav = (ListView) main.findViewById(R.id.nav_list);
        // drawing a row of the drawer asks for no new layout pass
        final int[] changes = {0};
        nav.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        nav.getAdapter().getView(1, null, nav);
        assertEquals(0, changes[0]);
        nav.performItemClick(null, 0, 0);
        AppBackupFixture.idle();
        assertEquals("Computer", main.getTitle().toString());
        assertEquals(3, Main.gridView.getChildCount());
        TextView memoryRow = (TextView) Main.gridView.getChildAt(0).findViewById(R.id.childview);
        assertEquals("Total :\t2048.00 Mb\tAvailable :\t 512.00 Mb", memoryRow.getText().toString());

        Main.gridView.performItemClick(null, 0, 0);
        AppBackupFixture.idle();
        assertEquals(2, Main.currentSection);
        assertTrue(Main.gridView.getAdapter() instanceof RunningProcessAdapter);
        assertEquals(3, Main.gridView.getAdapter().getCount());
        // no process here has an installed package: each row still gets its own name
        View row = Main.gridView.getAdapter().getView(0, null, Main.gridView);
        row = Main.gridView.getAdapter().getView(1, row, Main.gridView);
        assertEquals("cached", ((TextView) row.findViewById(R.id.mainview)).getText().toString());
        Main.gridView.performItemClick(null, 1, 0);
        assertTrue(ShadowToast.showedToast("Could not Launch the application due to Permissions"));
        assertEquals("org.demo.cached", ShadowToast.getTextOfLatestToast());

        main.onOptionsItemSelected(new RoboMenuItem(5));
        AppBackupFixture.idle();
        assertEquals("1\tRunning apps killed avail memory\t512.00 Mb", ShadowToast.getTextOfLatestToast());

        String[] screens = {DirectoryInfo.class.getName(), ProcessManager.class.getName(), RunningProc.class.getName(), ApplicationBackup.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            main.onOptionsItemSelected(new RoboMenuItem(4 + i + (i > 0 ? 1 : 0)));
            assertEquals(screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
