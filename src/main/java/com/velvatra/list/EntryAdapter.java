/*
 * Feeds a ListView with rows for a mixed list of section headers and entries. Each row is built by
 * inflating one of two layouts, chosen by the item's isSection. Every title takes the shared
 * textColor, and on large screens titles also get a fixed larger size. Entry rows fill title and
 * icon and hide their summary line.
 */
package com.velvatra.list;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import naveen.mycomputerthemefilemanager.R;

public final class EntryAdapter extends ArrayAdapter {

	private Context context;
	private ArrayList items;
	private LayoutInflater inflater;
	/**
	 * Read on every getView call, so a new color shows on rows built after setTextColor.
	 */
	private int textColor = Color.BLACK;

    public EntryAdapter(Context context, ArrayList items) {
		super(context, 0, items);
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
    
    // true for large and xlarge screens
    private static boolean isTablet(Context context) {
        // screenLayout packs several fields, so it is masked down to its size bits before
        // comparing.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
    
    public final void setTextColor(int color) {
    	textColor = color;
    }

    @Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Whenever the item is non-null a fresh row is inflated and convertView is not reused. A
		// null item returns convertView unchanged.
		View v = convertView;
		final ListItem i = (ListItem) items.get(position);
		if (i != null) {
			if(i.isSection()) {
				SectionItem si = (SectionItem)i;
				v = inflater.inflate(R.layout.list_item_section, null);

				ImageView img = (ImageView)v.findViewById(R.id.sectionimage);
				// Section headers are made not long-clickable.
				v.setOnLongClickListener(null);
				v.setLongClickable(false);

				TextView title = (TextView)v.findViewById(R.id.sectiontext);
				title.setTextColor(textColor);
				if(isTablet(context)) {
					// The size is 22 raw pixels, not scaled by screen density.
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22f);
				}

				img.setImageResource(si.icon);

				title.setText(si.text);
			}
			else {
				EntryItem ei = (EntryItem)i;
        		v = inflater.inflate(R.layout.list_item_entry, null);
				TextView title = (TextView)v.findViewById(R.id.list_item_entry_title);
				TextView summary = (TextView)v.findViewById(R.id.list_item_entry_summary);
				title.setTextColor(textColor);
				ImageView img = (ImageView)v.findViewById(R.id.listimg);
				if(isTablet(context)) {
					title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22f);
				}
				if (title != null) {
					title.setText(ei.title);
					img.setImageResource(ei.icon);
				}
				else
				{
					// When the layout has no title view, the row gets no click or long-click
					// handling.
					v.setOnClickListener(null);
					v.setLongClickable(false);
					v.setOnLongClickListener(null);
				}
				if (summary != null) {
					summary.setText(ei.summary);
				}
				// The summary text is set, but the row always hides it.
				summary.setVisibility(View.GONE);
			}
		}
		return v;
	}
}
