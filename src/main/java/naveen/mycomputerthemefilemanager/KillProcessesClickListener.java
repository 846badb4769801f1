/*
 * Handles a click by listing the running app processes, showing their count, asking the system to
 * kill the background ones, then reloading the process screen.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.view.View;
import android.widget.Toast;

import java.util.List;

final class KillProcessesClickListener implements View.OnClickListener {
    final RunningProc process;

    KillProcessesClickListener(RunningProc runningProc) {
        this.process = runningProc;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.process.activityManager.getRunningAppProcesses();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = this.process.activityManager.getRunningAppProcesses();
        // The count is stored on the activity and also bounds the loop below.
        this.process.processCount = runningAppProcesses.size();
        Toast.makeText(this.process.getApplicationContext(), "\t" + this.process.processCount, 1000).show();
        for (int i = 0; i < this.process.processCount; i++) {
            // Processes whose importance is 100 or 300 are skipped; every other process is passed
            // to killBackgroundProcesses by its process name.
            if (runningAppProcesses.get(i).importance != 100 && runningAppProcesses.get(i).importance != 300) {
                // A failure for one process is logged, and the loop goes on with the rest.
                try {
                    this.process.activityManager.killBackgroundProcesses(runningAppProcesses.get(i).processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reloading afterwards lets the list show only the processes that survived.
        this.process.reload();
    }
}
