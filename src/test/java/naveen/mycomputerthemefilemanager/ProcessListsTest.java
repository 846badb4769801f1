package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProcessListsTest {
    private ShadowActivityManager shadowManager;

    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, new String[] {name});
        info.importance = importance;
        return info;
    }

    @Before
    public void processes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        shadowManager.setProcesses(new ArrayList<>(Arrays.asList(
                process("org.demo.front", 11, 100),
                process("org.demo.cached", 12, 400),
                process("org.demo.visible", 13, 200),
                process("org.demo.service", 14, 300))));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 536870912L;
        shadowManager.setMemoryInfo(memory);
        AppBackupFixture.installApp("org.demo.cached", "Cached App", "x");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("org.demo.cached");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "org.demo.cached";
        ri.activityInfo.name = "org.demo.cached.Start";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launch, ri);
    }

    @Test
    public void processManagerListsBackgroundProcessesWithOptions() {
        ProcessManager activity = Robolectric.buildActivity(ProcessManager.class).setup().get();
        assertEquals("Available memory:\t 512.00 Mb", ((TextView) activity.findViewById(R.id.available_mem_label)).getText().toString());
        assertEquals("Number of processes:\t 2", ((TextView) activity.findViewById(R.id.num_processes_label)).getText().toString());
        AdapterView grid = (AdapterView) activity.findViewById(R.id.mygrid);
        grid.performItemClick(null, 0, 0);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadowOptions = shadowOf(options);
        assertEquals("Process options", shadowOptions.getTitle().toString());
        shadowOptions.clickOnItem(0);
        assertEquals("org.demo.cached", ShadowToast.getTextOfLatestToast());
        grid.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("org.demo.cached.Start", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Could not launch", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runningProcKillsBackgroundProcessesAndReloads() {
        RunningProc activity = Robolectric.buildActivity(RunningProc.class).setup().get();
        AdapterView list = (AdapterView) activity.findViewById(R.id.running_list);
        assertEquals(2, list.getAdapter().getCount());
        // a row of the installed app's process, drawn again for one without a package
        View row = list.getAdapter().getView(0, null, list);
        row = list.getAdapter().getView(1, row, list);
        assertEquals("visible", ((TextView) row.findViewById(R.id.top_view)).getText().toString());
        assertEquals("org.demo.visible, pid: 13", ((TextView) row.findViewById(R.id.bottom_view)).getText().toString());
        list.performItemClick(null, 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("org.demo.visible", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.kill_button).performClick();
        assertEquals("\t4", ShadowToast.getTextOfLatestToast());
        assertEquals("org.demo.visible", shadowManager.getBackgroundPackage());
        // reloaded from the processes still running, once each
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Number of processes:\t 2", ((TextView) activity.findViewById(R.id.num_processes_label)).getText().toString());
    }
}
