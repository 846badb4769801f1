/*
 * Opens an options dialog when a running-process row is tapped, using the app icon for the process
 * when it can be found. The dialog's choices are handled by a ProcessOptionsClickListener that
 * holds the tapped position.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

final class ProcessItemClickListener implements AdapterView.OnItemClickListener {
    final RunningProc process;

    ProcessItemClickListener(RunningProc runningProc) {
        this.process = runningProc;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.process);
        CharSequence[] charSequenceArr = {"Details", "Launch"};
        builder.setTitle("Process options");
        try {
            // The process name is looked up as a package name; a process whose name is not an
            // installed package raises NameNotFoundException.
            builder.setIcon(this.process.packageManager.getApplicationIcon(((ActivityManager.RunningAppProcessInfo) this.process.processes.get(i)).processName));
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the app's own icon so the dialog still opens.
            builder.setIcon(R.drawable.icon);
        }
        // The row position is passed along so the chosen option acts on the same entry in the
        // activity's process list.
        builder.setItems(charSequenceArr, new ProcessOptionsClickListener(this, i));
        builder.create().show();
    }
}
