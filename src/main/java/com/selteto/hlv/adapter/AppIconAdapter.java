/*
 * Supplies one icon per running process, looking up each icon by treating the process name as a
 * package name. getView reuses rows through IconViewHolder tags, so findViewById runs once per
 * inflated row. getItem and getItemId return placeholders, so callers get nothing useful from
 * them.
 */
package com.selteto.hlv.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import naveen.mycomputerthemefilemanager.R;

public final class AppIconAdapter extends BaseAdapter {
    /**
     * Static and reassigned on every getView call; it carries only the current row's holder within
     * that call.
     */
    private static IconViewHolder holder;
    private PackageManager packageManager;
    private LayoutInflater inflater;
    private Activity activity;
    private List<ActivityManager.RunningAppProcessInfo> infos;

    public AppIconAdapter(Activity activity, List<ActivityManager.RunningAppProcessInfo> infos)
    {
        this.activity = activity;
        this.infos = infos;
        this.packageManager = activity.getPackageManager();
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount()
    {
        // Size of the list passed to the constructor; a null list throws here.
        return infos.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Process names are used as package names, and names that aren't installed packages fall
        // to the catch below.
        final String packageName = infos.get(position).processName;
        if (convertView == null) {
            holder = new IconViewHolder();
            convertView = inflater.inflate(R.layout.list_item, null);
            holder = new IconViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            // Recycled rows already carry the holder set as their tag when they were inflated.
            holder = (IconViewHolder) convertView.getTag();
        }
        try {
            holder.icon.setImageDrawable(packageManager
                    .getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback icon when no package matches the process name.
            holder.icon.setImageResource(R.drawable.icon_apk);
        }

        return convertView;
    }
}
