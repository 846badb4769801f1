/*
 * Shows running processes from activity.runningProcesses in Main's shared grid. getView chooses a
 * progresstile, progressthumb or progresslist layout from the "nnn"/"pos" preference and resizes
 * Main.gridView's columns to match. It then fills the row with a shortened label from toAppLabel,
 * the full process name and the package icon. Each call also writes the row's process name into
 * activity.currentProcessName and refreshes activity.processPackageManager, so those Main fields
 * reflect the most recently drawn row.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class RunningProcessAdapter extends ArrayAdapter<ActivityManager.RunningAppProcessInfo> {
    final Main activity;

    /**
     * This array is rebuilt on every getView with one slot per running process; only the slot for
     * the row being drawn is filled, and the rest stay 0.
     */
    public int[] pids;

    public RunningProcessAdapter(Main activity1) {
        super(activity1, R.layout.progresstile, activity1.runningProcesses);
        activity = activity1;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
     * = 5 px.
     */
    private int dpToPx(int dp)
    {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Keeps the last dot-separated segment that isn't in the skip list: "com.example.notes" gives
     * "notes" and "com.android.systemui" gives "systemui". If every segment is skipped, as in
     * "com.android", the result is empty.
     */
    private static String toAppLabel(String packageName)
    {
        String label = "";
        String ppsplit[] = packageName.split("\\.");
        for (String s : ppsplit) {
            if (!s.equalsIgnoreCase("com")
                    && !(s.equalsIgnoreCase("android"))
                    && !s.equalsIgnoreCase("google")
                    && !(s.equalsIgnoreCase("process"))
                    && !(s.equalsIgnoreCase("htc"))
                    && !(s.equalsIgnoreCase("coremobility")))
                label = s;
        }
        return label;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;

        ViewHolder2 holder = new ViewHolder2();
        pids = new int[activity.runningProcesses.size()];
        SharedPreferences prefs = activity.getSharedPreferences("nnn", 0);
        activity.processPackageManager = activity.getPackageManager();
        int viewMode = prefs.getInt("pos", 1);
        // A new view is inflated per mode and the holder is attached as its tag; the holder's
        // views are looked up again below on every call.
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder2();
            if (viewMode == 1) {
                if (Main.isTablet(activity.getApplicationContext()))
                    Main.gridView.setColumnWidth(dpToPx(300));
                else
                    Main.gridView.setColumnWidth(dpToPx(200));
                view = layoutInflater.inflate(R.layout.progresstile, null);
                Log.v("progresstile", "tile"+viewMode);
            } else if (viewMode == 2) {
                if (Main.isTablet(activity.getApplicationContext()))
                    Main.gridView.setColumnWidth(dpToPx(140));
                else
                    Main.gridView.setColumnWidth(dpToPx(100));
                view = layoutInflater.inflate(R.layout.progressthumb, null);
                Log.v("progressthumb", "thumb"+viewMode);
            } else {
                Main.gridView.setColumnWidth(dpToPx(200));
                view = layoutInflater.inflate(R.layout.progresslist, null);
                Log.v("progresslist", "list"+viewMode);
            }
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder2) view.getTag();
        }
        // The lookups run for new and recycled views alike, so the holder always points into the
        // view being returned.
        holder.subtitleView = ((TextView) view.findViewById(R.id.childview));
        holder.titleView = ((TextView) view.findViewById(R.id.mainview));
        holder.titleView.setSelected(true);
        holder.subtitleView.setSelected(true);
        holder.titleView.requestFocus();
        holder.subtitleView.requestFocus();
        holder.titleView.setTextColor(Main.textColor);
        holder.subtitleView.setTextColor(Main.textColor);
        holder.iconView = ((ImageView) view.findViewById(R.id.row_image));
        // Only the tile layout is searched for the progress bar, which is hidden; any exception is
        // printed and drawing continues.
        if (viewMode == 1) {
            try {
                holder.progressBar = ((ProgressBar) view.findViewById(R.id.progress));
                holder.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.iconView.setAdjustViewBounds(true);
        // List mode hides the subtitle; on tablets the size 18 set here is then replaced by 22,
        // because the tablet check that follows applies to every mode.
        if (viewMode == 3)
        {
            holder.subtitleView.setVisibility(View.GONE);
            if (Main.isTablet(activity.getApplicationContext()))
            {
                holder.titleView.setTextSize(18);
                holder.subtitleView.setTextSize(18);
            }
        }
        else
        {
            holder.subtitleView.setVisibility(View.VISIBLE);
        }


        if (Main.isTablet(activity.getApplicationContext()))
        {
            holder.titleView.setTextSize(22);
            holder.subtitleView.setTextSize(22);
        }
        activity.currentProcessName = ((ActivityManager.RunningAppProcessInfo) activity.runningProcesses.get(position)).processName;
        // Only this row's pid is filled before memory info is requested for the whole array.
        pids[position] = ((ActivityManager.RunningAppProcessInfo) activity.runningProcesses.get(position)).pid;
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activity.memoryInfo = new ActivityManager.MemoryInfo();
        // getProcessMemoryInfo returns one Debug.MemoryInfo per entry of pids, in order, so index
        // position matches this row; its total PSS goes to standard output.
        final Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);
        activity.runningProcesses.get(position);
        System.out.println("memory" + memoryInfoArray[position].getTotalPss());
        // The subtitle shows the full process name and the title shows the shortened label.
        holder.subtitleView.setText(String.format("%s",  ((ActivityManager.RunningAppProcessInfo) activity.runningProcesses.get(position)).processName));
        try {
            holder.titleView.setText(toAppLabel(activity.currentProcessName));
            // The process name is used as a package name; when no package matches,
            // NameNotFoundException leaves the generic apk icon.
            holder.iconView.setImageDrawable(activity.processPackageManager.getApplicationIcon(activity.currentProcessName));
        } catch (PackageManager.NameNotFoundException e1) {
            holder.iconView.setImageResource( R.drawable.icon_apk );
        }
        return view;
    }
}
