/*
 * Binds TimeZoneItem objects to rows of the timezoneview layout, filling one name TextView and one
 * time TextView per row. Count, items and rows are the adapter's current ones: the list handed to
 * the constructor, or its filtered copy once the search filter has run. The activity reference is used only to reach the layout inflater.
 */
package com.fennenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import naveen.mycomputerthemefilemanager.R;

public final class TimeZoneAdapter extends ArrayAdapter {
    final TimeZoneAppActivity activity;
    List items = null;

    public TimeZoneAdapter(TimeZoneAppActivity activity, Context context, List items) {
        super(context, R.layout.timezoneview, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null list is treated as empty rather than failing.
        return items != null ? super.getCount() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items != null ? (TimeZoneItem) super.getItem(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as the item IDs.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View gridItem = convertView;
        // Reuses a recycled row when the ListView offers one and inflates only when it does not.
        if (gridItem == null) {
            // inflate the list item layout
            final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridItem = inflater.inflate(R.layout.timezoneview, null);
        }

        final TimeZoneItem timeZoneItem = (TimeZoneItem) getItem(position);
        // A null entry leaves the row's previous text in place.
        if (timeZoneItem != null) {
            // get the TextView for item name and item time
            final TextView name = (TextView) gridItem.findViewById(R.id.timezone_name);
            final TextView time = (TextView) gridItem.findViewById(R.id.timezone_time);

            name.setText(timeZoneItem.name);
            time.setText(timeZoneItem.time);
        }
        // Return the view representing the item
        return gridItem;
    }

}
