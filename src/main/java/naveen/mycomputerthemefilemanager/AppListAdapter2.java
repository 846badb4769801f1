/*
 * Lists installed applications in Main's shared grid, one cell per ApplicationInfo in
 * activity.installedApps. getView reads the view mode from the "nnn" preferences (key "pos",
 * default 1). It picks a tile, thumbnail or list layout and sets Main.gridView's column width to
 * match. It then fills the cell with the app label, icon, APK size, install date and version name.
 * The APK File, its size and the size text pass through Main's static fields appFile, appSize and
 * appSizeText, so after drawing they hold the values of the last row drawn.
 */
package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppListAdapter2 extends ArrayAdapter {
    final Main activity;
    private String versionName;
    private long installTime;
    private String installDate;

    /**
     * The backing list is the installedApps list object itself, so changes Main makes to that list
     * appear once the adapter is notified.
     */
    private AppListAdapter2(Main activity)
    {
        super(activity, R.layout.tablerowtile, activity.installedApps);
        this.activity = activity;
    }

    /**
     * The byte argument is not read; this overload only forwards to the private constructor.
     */
    AppListAdapter2(Main activity, byte marker)
    {
        this(activity);
    }

    @Override
    public final Object getItem(final int position) {
            // Returns null instead of indexing when Main has no installedApps list.
            if (activity.installedApps != null)
                return activity.installedApps.get(position);
            else
                return null;
    }


    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
        // The cast is needed because the adapter is raw-typed, so list items come back as Object.
        ApplicationInfo ai = (ApplicationInfo) activity.installedApps.get(position);
        SharedPreferences prefs = activity.getSharedPreferences("nnn", 0);
        // 1 means tile, 2 thumbnail, anything else list; it is read again on every call, so a
        // changed preference applies to the next inflated cell.
        int viewMode = prefs.getInt("pos", 1);
        View view1;
        ViewHolder2 holder;
        if (view == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            viewMode = prefs.getInt("pos", 1);
            // Tablets get wider columns (300dp tiles, 140dp thumbnails) than phones (200dp and
            // 100dp); list mode uses 200dp on both.
            if (viewMode == 1) {
                if (Main.isTablet(activity.getApplicationContext()))
                    Main.gridView.setColumnWidth(activity.dpToPx(300));
                else
                    Main.gridView.setColumnWidth(activity.dpToPx(200));
                view1 = layoutInflater.inflate(R.layout.tablerowtile, null);
                notifyDataSetChanged();
                Log.v("progresstile", "tile"+viewMode);
            } else if (viewMode == 2) {
                if (Main.isTablet(activity.getApplicationContext()))
                    Main.gridView.setColumnWidth(activity.dpToPx(140));
                else
                    Main.gridView.setColumnWidth(activity.dpToPx(100));
                view1 = layoutInflater.inflate(R.layout.tablerow, null);
                notifyDataSetChanged();
                Log.v("progressthumb", "thumb"+viewMode);
            } else {
                Main.gridView.setColumnWidth(activity.dpToPx(200));
                view1 = layoutInflater.inflate(R.layout.tablerowlist, null);
                notifyDataSetChanged();
                Log.v("progresslist", "list"+viewMode);
            }
            // The holder is built once per inflated view and kept as its tag, so a recycled cell
            // reuses the same text and image views.
            holder = new ViewHolder2();
            holder.titleView = (TextView) view1.findViewById(R.id.top_view);
            holder.subtitleView = (TextView) view1.findViewById(R.id.bottom_view);
            // Marking both text views selected and focused lets long text scroll as a marquee when
            // the layout enables it.
            holder.titleView.setSelected(true);
            holder.subtitleView.setSelected(true);
            holder.titleView.requestFocus();
            holder.subtitleView.requestFocus();
            holder.iconView = ((ImageView) view1.findViewById(R.id.multiselect_icon));
            // List mode shows only the label; the other modes show the size, date and version
            // line.
            if (viewMode == 3) {
                holder.subtitleView.setVisibility(View.GONE);
            } else {
                holder.subtitleView.setVisibility(View.VISIBLE);
            }
            holder.iconView = ((ImageView) view1.findViewById(R.id.row_image));
            holder.iconView.setMaxHeight(120);
            holder.titleView.setTextColor(Main.textColor);
            holder.subtitleView.setTextColor(Main.textColor);

            view1.setTag(holder);
        }
        else
        {
            view1 = view;
            holder = (ViewHolder2) view1.getTag();
        }

        // The size is the byte length of the APK file at publicSourceDir.
        Main.appFile = new File(ai.publicSourceDir);
        Main.appSize = Main.appFile.length();
        {
            try {
                // firstInstallTime is in milliseconds since the epoch; below it becomes a month
                // abbreviation, day and two-digit year.
                installTime = activity.appPackageManager.getPackageInfo(ai.packageName, 0).firstInstallTime;

                if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                    versionName = "Syste";
                else if ((ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
                    versionName = "Syste";
                else if (ai.flags == 0) {
                    versionName = "Syste";
                }
                versionName = activity.appPackageManager.getPackageInfo(ai.packageName, 0).versionName;
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yy");
                installDate = sdf.format(new Date(installTime));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // When the package can't be found, both texts become empty so the subtitle still
                // renders.
                versionName = "";
                installDate = "";
            }
            // The unit is chosen by byte thresholds: 5,242,880 bytes exceeds 1,048,576, so it
            // prints 5,242,880 / 1,048,576 = 5.00 Mb, and 2048 bytes prints 2.00 Kb.
            if (Main.appSize > 1073741824)
            {
                Main.appSizeText  = String.format("%.2f Gb ", Double.valueOf(Main.appSize / 1.073741824E09));
            }
            else if (Main.appSize < 1073741824 && Main.appSize > 1048576)
            {
                Main.appSizeText  = String.format("%.2f Mb ", Double.valueOf(Main.appSize / 1.048576E06));
            }
            else if (Main.appSize < 1048576 && Main.appSize > 1024)
            {
                Main.appSizeText  = String.format("%.2f Kb ", Double.valueOf(Main.appSize / 1024.0));
            }
            else
            {
                Main.appSizeText  = String.format("%.2f bytes ", Double.valueOf(Main.appSize));
            }
            Log.e("app size", "" + Main.appFile.toString());
        }
        holder.titleView.setText((CharSequence) ai.loadLabel(activity.appPackageManager));
        // The subtitle joins size, install date and version with " || " separators.
        holder.subtitleView.setText( new StringBuilder( Main.appSizeText + " || ").append(installDate + " || ver :" + versionName));
        try {
            // If the package icon can't be loaded, the bundled appicon drawable is shown instead.
            holder.iconView.setImageDrawable(activity.appPackageManager.getApplicationIcon(ai.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            holder.iconView.setImageResource( R.drawable.appicon );
        }
        return view1;
    }


}
