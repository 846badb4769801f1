/*
 * Shows storage entries from the static Main.storageEntries list; each is a ListEntry with name,
 * path and total, free and used sizes. getView picks a tile, thumbnail or list layout from the
 * "nnn"/"pos" preference and sets Main.gridView's column width. On first inflation it fills a
 * holder according to the mode. Then, for new and recycled views alike, it sets the title, memory
 * or disk icon, size text and progress bar. An entry counts as memory when its name is "Memory" in
 * any case or its path is "/". The constructor also sets Main.viewModeName to "tile".
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class StorageAdapter extends ArrayAdapter<ListEntry> {
    final Main activity;
    /**
     * This field is shared across calls and overwritten by each getView, so like currentItem it
     * refers to the last row drawn.
     */
    ViewHolder2 holder;
    public ListEntry currentItem;
    /**
     * Holds the last mode read from preferences: 1 tile, 2 thumbnail, anything else list.
     */
    int viewMode;

    public StorageAdapter(Main activity) {
        // The super list is Main.storageEntries itself, the same static list that getCount reads.
        super(activity, R.layout.progresstile, Main.storageEntries);
        this.activity = activity;
        Main.viewModeName = "tile";
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 100dp at density 1.5 gives 150.5,
     * stored as 150.
     */
    private int dpToPx(int dp)
    {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final int getCount() {
        // Reads the static list at call time, so an empty Main.storageEntries yields no rows.
        return Main.storageEntries.size();
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // position must be within Main.storageEntries; the entry is kept in currentItem for the
        // rest of the call.
        currentItem = (ListEntry) Main.storageEntries.get(position);

        View view = convertView;

        // This placeholder is replaced before use, either by the freshly filled holder or by the
        // recycled view's tag.
        holder = new ViewHolder2();
        SharedPreferences prefs = activity.getSharedPreferences("nnn", 0);
        viewMode = prefs.getInt("pos", 1);

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewMode = prefs.getInt("pos", 1);
            // Tablets get 300dp tiles and 140dp thumbnails, phones 200dp and 100dp; list mode uses
            // 200dp on both.
            if (viewMode == 1) {
                if (Main.isTablet(activity.getApplicationContext()))
                    Main.gridView.setColumnWidth(dpToPx(300));
                else
                    Main.gridView.setColumnWidth(dpToPx(200));
                    view = layoutInflater.inflate(R.layout.progresstile, null);
                    notifyDataSetChanged();
                    Log.v("progresstile", "tile"+viewMode);
                } else if (viewMode == 2) {
                    if (Main.isTablet(activity.getApplicationContext()))
                        Main.gridView.setColumnWidth(dpToPx(140));
                    else
                        Main.gridView.setColumnWidth(dpToPx(100));
                    view = layoutInflater.inflate(R.layout.progressthumb, null);
                    notifyDataSetChanged();
                    Log.v("progressthumb", "thumb"+viewMode);
                } else {
                    Main.gridView.setColumnWidth(dpToPx(200));
                    view = layoutInflater.inflate(R.layout.progresslist, null);
                    notifyDataSetChanged();
                    Log.v("progresslist", "list"+viewMode);
                }
                // Each mode binds only the views its layout uses. Tile binds icon, title, subtitle
                // and progress bar, thumbnail leaves progressBar null, and list binds only icon
                // and title. The null checks further down rely on this.
                holder = new ViewHolder2();
                // Setup errors are printed and swallowed, and the shared fill-in step below runs
                // regardless.
                try {
                    if (viewMode == 1) {
                        holder.iconView = ((ImageView) view.findViewById(R.id.row_image));
                        holder.titleView = ((TextView) view.findViewById(R.id.mainview));
                        holder.subtitleView = ((TextView) view.findViewById(R.id.childview));
                        holder.progressBar = ((ProgressBar) view.findViewById(R.id.progress));
                        holder.titleView.setTextColor(Main.textColor);
                        holder.subtitleView.setTextColor(Main.textColor);
                        if (Main.isTablet(activity.getApplicationContext())) {
                            holder.titleView.setTextSize(22);
                            holder.subtitleView.setTextSize(22);
                            // Tablet tiles get a taller progress bar (minimum 50) and icon
                            // (minimum 90).
                            holder.progressBar.setMinimumHeight(50);
                            holder.iconView.setMinimumHeight(90);
                            holder.iconView.setAdjustViewBounds(true);
                        }
                        holder.iconView.setImageResource(R.drawable.appicon);
                        // Memory entries print their sizes as stored with a Mb label. Other
                        // entries are divided by 1,048,576 and labelled GB, so a totalSize of
                        // 3,145,728 prints 3.00 GB.
                        if (currentItem.name.equalsIgnoreCase("Memory") || currentItem.path.equalsIgnoreCase("/")) {
                            holder.subtitleView.setText(String.format("Total :\t%.2f Mb\tAvailable :\t %.2f Mb", Double.valueOf(currentItem.totalSize), Double.valueOf(currentItem.freeSize)));
                            holder.iconView.setImageResource(R.drawable.memory_64);
                        } else {
                            holder.iconView.setImageResource( R.drawable.disk_64 );
                            holder.subtitleView.setText(String.format("Total :%.2f GB \t\tAvailable :%.2f GB", Double.valueOf(currentItem.totalSize / 1.048576E06), Double.valueOf(currentItem.freeSize / 1.048576E06)));
                        }
                        // The bar spans 0 to the total with the used size as the filled amount;
                        // the int casts drop any fractional part.
                        holder.progressBar.setMax( (int)currentItem.totalSize );
                        holder.progressBar.setProgress( (int)currentItem.usedSize );
                        view.setTag(holder);
                    } else if (viewMode == 2) {
                        holder.iconView = ((ImageView) view.findViewById(R.id.row_image));
                        holder.titleView = ((TextView) view.findViewById(R.id.mainview));
                        holder.subtitleView = ((TextView) view.findViewById(R.id.childview));
                        // Selected and focused so that long text can scroll as a marquee if the
                        // layout enables it.
                        holder.titleView.setSelected(true);
                        holder.subtitleView.setSelected(true);
                        holder.titleView.requestFocus();
                        holder.subtitleView.requestFocus();

                        holder.titleView.setTextColor(Main.textColor);
                        holder.subtitleView.setTextColor(Main.textColor);
                        if (Main.isTablet(activity.getApplicationContext())) {
                            holder.titleView.setTextSize(22);
                            holder.subtitleView.setTextSize(22);
                        }
                        if (currentItem.name.equalsIgnoreCase("Memory") || currentItem.path.equalsIgnoreCase("/")) {
                            holder.subtitleView.setText(String.format("Total :\t%.2f Mb\tAvailable :\t %.2f Mb", Double.valueOf(currentItem.totalSize), Double.valueOf(currentItem.freeSize)));
                            holder.iconView.setImageResource(R.drawable.memory_64);
                        } else {
                            holder.iconView.setImageResource(R.drawable.disk_64);
                            holder.subtitleView.setText(String.format("Total :%.2f GB \t\tAvailable :%.2f GB", Double.valueOf(currentItem.totalSize / 1.048576E06), Double.valueOf(currentItem.freeSize / 1.048576E06)));
                        }
                        view.setTag(holder);
                    }
                    else
                    {
                        holder.iconView = ((ImageView) view.findViewById(R.id.row_image));
                        holder.titleView = ((TextView) view.findViewById(R.id.mainview));
                        holder.titleView.setTextColor(Main.textColor);
                        if (Main.isTablet(activity.getApplicationContext())) {
                            holder.titleView.setTextSize(18);
                        }
                        // List rows show no size text; only the icon differs between memory and
                        // disk entries.
                        if (currentItem.name.equalsIgnoreCase("Memory") || currentItem.path.equalsIgnoreCase("/")) {

                            holder.iconView.setImageResource(R.drawable.memory_64);
                        } else {
                            holder.iconView.setImageResource( R.drawable.disk_64 );
                        }
                        view.setTag(holder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notifyDataSetChanged();
            } else {
                // view exists (cast and set values)
                holder = (ViewHolder2) view.getTag();
            }
            // set every value of the entry (title, icon, sizes, progress) through the cached viewHolder
            try {
                // This step runs for new and recycled views, so a reused cell shows this
                // position's entry rather than whatever it last displayed.
                holder.titleView.setText(currentItem.name);
                boolean isMemory = currentItem.name.equalsIgnoreCase("Memory") || currentItem.path.equalsIgnoreCase("/");
                holder.iconView.setImageResource(isMemory ? R.drawable.memory_64 : R.drawable.disk_64);
                // These checks skip views the holder never bound: no subtitle in list mode, and no
                // progress bar in thumbnail or list mode.
                if (holder.subtitleView != null) {
                    if (isMemory)
                        holder.subtitleView.setText(String.format("Total :\t%.2f Mb\tAvailable :\t %.2f Mb", Double.valueOf(currentItem.totalSize), Double.valueOf(currentItem.freeSize)));
                    else
                        holder.subtitleView.setText(String.format("Total :%.2f GB \t\tAvailable :%.2f GB", Double.valueOf(currentItem.totalSize / 1.048576E06), Double.valueOf(currentItem.freeSize / 1.048576E06)));
                }
                if (holder.progressBar != null) {
                    // For example, a total of 64 and a used size of 48 fill three quarters of the
                    // bar.
                    holder.progressBar.setMax( (int)currentItem.totalSize );
                    holder.progressBar.setProgress( (int)currentItem.usedSize );
                }
                holder.iconView.setAdjustViewBounds(true);
            } catch (Exception e) {
                // Any failure here is printed and the view is still returned.
                e.printStackTrace();
            }
            return view;
        }
}
