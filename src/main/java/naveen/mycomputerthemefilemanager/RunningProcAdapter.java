/*
 * Shows the running processes held by the RunningProc activity as rows with a short name, the full
 * name plus pid, and an app icon. The short name is the last dot-separated part of the process
 * name that is not a common prefix word. The icon is found by treating the process name as a
 * package name.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

final class RunningProcAdapter extends ArrayAdapter {
    final RunningProc process;

    public RunningProcAdapter(RunningProc runningProc, List list) {
        super(runningProc, R.layout.tablerunning, list);
        this.process = runningProc;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Rows read from the activity's processes list by position, so that list must match the
        // list given to the constructor.
        String str = ((ActivityManager.RunningAppProcessInfo) this.process.processes.get(i)).processName;
        if (view == null) {
            view = this.process.getLayoutInflater().inflate(R.layout.tablerunning, (ViewGroup) null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.row_image);
        TextView textView = (TextView) view.findViewById(R.id.bottom_view);
        TextView textView2 = (TextView) view.findViewById(R.id.top_view);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(40);
        try {
            String str2 = "";
            // The last part not in the skip list wins, compared case-insensitively:
            // "com.android.chrome" gives "chrome", and "com.google.process.gapps" gives "gapps". A
            // name made only of skipped words gives an empty label.
            for (String str3 : str.split("\\.")) {
                if (!str3.equalsIgnoreCase("com") && !str3.equalsIgnoreCase("android") && !str3.equalsIgnoreCase("google") && !str3.equalsIgnoreCase("process") && !str3.equalsIgnoreCase("htc") && !str3.equalsIgnoreCase("coremobility")) {
                    str2 = str3;
                }
            }
            textView2.setText(str2);
            // This text is set before the icon lookup, so it still shows when the lookup fails.
            textView.setText(String.format("%s, pid: %d", ((ActivityManager.RunningAppProcessInfo) this.process.processes.get(i)).processName, Integer.valueOf(((ActivityManager.RunningAppProcessInfo) this.process.processes.get(i)).pid)));
            // A name that is not an installed package, such as one with a ":suffix", throws
            // NameNotFoundException, and the default icon is used instead.
            imageView.setImageDrawable(this.process.packageManager.getApplicationIcon(str));
        } catch (PackageManager.NameNotFoundException e) {
            imageView.setImageResource(R.drawable.icon);
        }
        return view;
    }
}
