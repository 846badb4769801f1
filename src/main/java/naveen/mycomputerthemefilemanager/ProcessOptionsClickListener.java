/*
 * Carries out the choice made in the process options dialog: it either shows the process name or
 * launches the app that owns it. The index is a position in the activity's process list taken at
 * the time of the tap.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

final class ProcessOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * The row position from the tap, which still indexes the activity's process list when the
     * dialog choice arrives.
     */
    final int index;
    final ProcessItemClickListener parent;

    ProcessOptionsClickListener(ProcessItemClickListener processItemClickListener, int i) {
        this.parent = processItemClickListener;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The choice is an index into the items array built by ProcessItemClickListener, so 0 is
        // "Details" and 1 is "Launch"; any other value does nothing.
        switch (i) {
            case 0:
                Toast.makeText(this.parent.process, ((ActivityManager.RunningAppProcessInfo) this.parent.process.processes.get(this.index)).processName, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // The process name is used as a package name; getLaunchIntentForPackage returns
                // null when that package has no launchable activity or is not installed.
                Intent launchIntentForPackage = this.parent.process.packageManager.getLaunchIntentForPackage(((ActivityManager.RunningAppProcessInfo) this.parent.process.processes.get(this.index)).processName);
                // A missing intent is reported with a toast rather than starting anything.
                if (launchIntentForPackage == null) {
                    Toast.makeText(this.parent.process, "Could not launch", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.parent.process.startActivity(launchIntentForPackage);
                    return;
                }
            default:
                return;
        }
    }
}
