/*
 * On a tap in the process list, builds a "Process options" dialog with Details and Launch for the
 * tapped entry. The icon is the application icon found under the process name, with a generic
 * drawable used when no such package exists. The choice goes to ProcessOptionsClickListener2
 * together with the tapped position, which it uses to read the same list entry again.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

final class ProcessItemClickListener2 implements AdapterView.OnItemClickListener {
    final ProcessManager manager;

    ProcessItemClickListener2(ProcessManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(manager);
        CharSequence[] items = new CharSequence[]{"Details", "Launch"};
        builder.setTitle("Process options");
        try {
            builder.setIcon(manager.packageManager.getApplicationIcon(((ActivityManager.RunningAppProcessInfo)manager.processList.get(n)).processName));
        }
        catch (PackageManager.NameNotFoundException e) {
            builder.setIcon(R.drawable.processinfo);
        }
        // The position is passed instead of the process itself, so the choice handler reads
        // processList again when the user picks an option.
        builder.setItems(items, new ProcessOptionsClickListener2(this, n));
        builder.create().show();
    }
}
