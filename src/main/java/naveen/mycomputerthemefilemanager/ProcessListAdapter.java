/*
 * Renders each running process in ProcessManager's list as a row in one of three layouts, picked
 * by the saved "pos" preference: 1 for tile, 2 for thumbnail, and anything else for list. It also
 * sets the shared grid's column width for that mode. Each row shows a short name taken from the
 * process name, a subtitle with the full name and pid, and the package icon when one is found.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProcessListAdapter extends ArrayAdapter {
    final ProcessManager manager;

    public ProcessListAdapter(ProcessManager activity) {
        // The adapter is backed by the manager's processList, so the row count follows that list.
        super(activity, R.layout.tablerowtile, activity.processList);
        manager = activity;
    }

    /**
     * Scales dp by the screen density and adds 0.5 before truncating, which rounds positive values
     * to the nearest pixel. For example, 100 dp at density 1.337 gives 133.7 + 0.5 = 134.2, which
     * becomes 134.
     */
    private int dipToPixels(int n) {
        float f = 0.5f + n * manager.getResources().getDisplayMetrics().density;
        return (int)f;
    }

    // Returns the last dot-separated part of the process name that is not a common vendor prefix.
    private static String extractAppName(String processName) {
        // split takes a regex, so the dot is escaped. "com.google.android.gms" gives "gms",
        // "com.android.phone" gives "phone", and a name made only of skipped words gives an empty
        // string.
        String[] parts = processName.split("\\.");
        String result = "";
        for (int i = 0; i < parts.length; ++i) {
            if (parts[i].equalsIgnoreCase("com")) continue;
            if (parts[i].equalsIgnoreCase("android")) continue;
            if (parts[i].equalsIgnoreCase("google")) continue;
            if (parts[i].equalsIgnoreCase("process")) continue;
            if (parts[i].equalsIgnoreCase("htc")) continue;
            if (parts[i].equalsIgnoreCase("coremobility")) continue;
            result = parts[i];
        }
        return result;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        new ProcessRowHolder((byte)0);
        // The mode is read again from preferences on every call and stored in ProcessManager's
        // static field, which the checks below use.
        ProcessManager.defaultSizeB = manager.getSharedPreferences("nnn", 0).getInt("pos", 1);
        String processName = ((ActivityManager.RunningAppProcessInfo)manager.processList.get(n)).processName;
        ProcessRowHolder processRowHolder;
        // A layout is inflated only when no recycled view is passed in. A recycled view keeps the
        // layout it was first inflated with, along with its stored holder.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater)manager.getSystemService("layout_inflater");
            processRowHolder = new ProcessRowHolder((byte)0);
            // Tile and list modes use a 200 dp column and thumbnail mode uses 100 dp, set on the
            // shared grid each time a new row is inflated.
            if (ProcessManager.defaultSizeB == 1) {
                ProcessManager.processGrid.setColumnWidth(dipToPixels(200));
                view = layoutInflater.inflate(R.layout.tablerowtile, null);
                Log.v("progresstile", "tile" + ProcessManager.defaultSizeB);
            } else if (ProcessManager.defaultSizeB == 2) {
                ProcessManager.processGrid.setColumnWidth(dipToPixels(100));
                view = layoutInflater.inflate(R.layout.tablerow, null);
                Log.v("progressthumb", "thumb" + ProcessManager.defaultSizeB);
            } else {
                ProcessManager.processGrid.setColumnWidth(dipToPixels(200));
                view = layoutInflater.inflate(R.layout.tablerowlist, null);
                Log.v("progresslist", "list" + ProcessManager.defaultSizeB);
            }
            view.setTag(processRowHolder);
        } else {
            processRowHolder = (ProcessRowHolder)view.getTag();
        }
        // Every layout must define all four ids, or the calls below fail on a null view. The views
        // are looked up again on each call, recycled rows included.
        processRowHolder.subtitle = (TextView)view.findViewById(R.id.bottom_view);
        processRowHolder.title = (TextView)view.findViewById(R.id.top_view);
        processRowHolder.icon = (ImageView)view.findViewById(R.id.row_image);
        processRowHolder.selectIcon = (ImageView)view.findViewById(R.id.multiselect_icon);
        processRowHolder.icon.setAdjustViewBounds(true);
        processRowHolder.selectIcon.setVisibility(View.GONE);
        // Mode 3 uses the list layout and hides the subtitle. Other values that also fall through
        // to the list layout keep the subtitle visible.
        if (ProcessManager.defaultSizeB == 3) {
            processRowHolder.subtitle.setVisibility(View.GONE);
        } else {
            processRowHolder.subtitle.setVisibility(View.VISIBLE);
        }
        // For example, "com.android.phone" with pid 1234 gives "com.android.phone, pid: 1234".
        processRowHolder.subtitle.setText(String.format("%s, pid: %d", ((ActivityManager.RunningAppProcessInfo)manager.processList.get(n)).processName, Integer.valueOf(((ActivityManager.RunningAppProcessInfo)manager.processList.get(n)).pid)));
        // If no package matches the process name, the lookup throws before the title is set, and
        // only the fallback icon is applied.
        try {
            processRowHolder.icon.setImageDrawable(manager.packageManager.getApplicationIcon(processName));
            processRowHolder.title.setText(ProcessListAdapter.extractAppName(processName));
        }
        catch (PackageManager.NameNotFoundException e) {
            processRowHolder.icon.setImageResource(R.drawable.processinfo);
        }
        return view;
    }
}
