/*
 * Handles the option picked in the process dialog for the row at the stored position. Choice 0,
 * Details, shows the process name in a short toast. Choice 1, Launch, asks the package manager for
 * a launch intent for a package named like the process and starts it, or shows "Could not launch"
 * when there is none. Any other index does nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

final class ProcessOptionsClickListener2 implements DialogInterface.OnClickListener {
    final ProcessItemClickListener2 parent;
    final int position;

    ProcessOptionsClickListener2(ProcessItemClickListener2 parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (n) {
            case 0: {
                Toast.makeText(parent.manager, ((ActivityManager.RunningAppProcessInfo)parent.manager.processList.get(position)).processName, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // The process name is used as the package name, so processes named with a suffix
                // after the package get no intent and fall to the toast.
                Intent intent = parent.manager.packageManager.getLaunchIntentForPackage(((ActivityManager.RunningAppProcessInfo)parent.manager.processList.get(position)).processName);
                if (intent != null) {
                    parent.manager.startActivity(intent);
                    return;
                }
                Toast.makeText(parent.manager, "Could not launch", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
