/*
 * Adapter for the More apps grid, also used by the style listeners for any section they do not
 * test. It shows a fixed array of 23 drawable icons, each titled from Main.itemTitles at the same
 * index. Row layout and column width come from "pos" in the "nnn" preferences, which the Tile,
 * Thumb and List listeners write as 1, 2 and 3. Each new row is built once and reused through a
 * ViewHolder2 tag.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconGridAdapter extends BaseAdapter {
	final Main activity;
	private Context context;
	/**
	 * Position i shows icons[i] with Main.itemTitles[i], so that array needs at least as many
	 * entries; getCount returns this array's length.
	 */
	public Integer[] icons = {
			R.drawable.transparent,

			R.drawable.touchmeloveyou,

			R.drawable.mobilemouse,
			R.drawable.myoldphone,
			R.drawable.mykeyoborad,

			R.drawable.floatinglove,

			R.drawable.mygallery,
			R.drawable.cleanit,
			R.drawable.aqu,

			R.drawable.runganesharun,

			R.drawable.floatsms,

			R.drawable.ziplock,

			R.drawable.game1,

			R.drawable.game2,

			R.drawable.game3,

			R.drawable.pipgallery,

			R.drawable.loveclock,

			R.drawable.suiteme,

			R.drawable.lovekeyboard,

			R.drawable.resume,

			R.drawable.limitbrowser,

			R.drawable.pinkworld,

			R.drawable.firefly
	};

	public IconGridAdapter(Main activity, Context c) {
		super();
		this.activity = activity;
		this.context = c;
	}

	@Override
	public final int getCount() {
		return this.icons.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.icons[position];
	}

	@Override
	public final long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final SharedPreferences prefs = this.activity.getSharedPreferences("nnn", 0);
		prefs.getInt("pos", 1);
		View v = convertView;
		ViewHolder2 holder;
		// Layout is chosen only when a new view is inflated; a recycled convertView keeps the
		// layout it was first built with.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) this.activity.getLayoutInflater();
			int anInt22 = prefs.getInt("pos", 1);

			// 1 is tile, with 300dp columns on large screens and 200dp otherwise; 2 is thumb, with
			// 140dp or 100dp; any other value, such as the list's 3, uses 200dp columns.
			if (anInt22 == 1) {

				if (Main.isLargeScreen(this.activity.getApplicationContext())) {
					Main.gridView.setColumnWidth(this.activity.dpToPx(300));

				} else {
					Main.gridView.setColumnWidth(this.activity.dpToPx(200));

				}
				
				
				v = vi.inflate(R.layout.tablerowtile, null);

				notifyDataSetChanged();
				Log.v("progresstile", "tile" + anInt22);
			} else if (anInt22 == 2) {

				if (Main.isLargeScreen(this.activity.getApplicationContext())) {
					Main.gridView.setColumnWidth(this.activity.dpToPx(140));

				} else {
					Main.gridView.setColumnWidth(this.activity.dpToPx(100));

				}
				
				 v = vi
				 .inflate(R.layout.tablerow, null);

				notifyDataSetChanged();
				Log.v("progressthumb", "thumb" + anInt22);
			} else {

				Main.gridView.setColumnWidth(this.activity.dpToPx(200));

				v = vi
						.inflate(R.layout.tablerowlist, null);

				notifyDataSetChanged();
				Log.v("progresslist", "list" + anInt22);
			}

			// The holder caches both text views and the icon so a recycled row needs no lookups.
			// The subtitle is hidden and both texts get Main.textColor.
			holder = new ViewHolder2();
			holder.titleView = (TextView) v.findViewById(R.id.top_view);
			holder.subtitleView = (TextView) v.findViewById(R.id.bottom_view);
			holder.titleView.setSelected(true);
			holder.subtitleView.setSelected(true);
			holder.titleView.requestFocus();
			holder.subtitleView.requestFocus();
			
			holder.titleView.setTextColor(Main.textColor);
			holder.subtitleView.setTextColor(Main.textColor);
			
			holder.subtitleView.setVisibility(View.GONE);
			holder.iconView = (ImageView) v.findViewById(R.id.row_image);
			
			v.setTag(holder);

		} else {
			holder = (ViewHolder2) v.getTag();
		}

		// Icon and title are set on every call, for new and recycled rows alike, so the row always
		// matches its position.
		holder.iconView.setImageResource(this.icons[position]);

		holder.titleView.setText(Main.itemTitles[position]);


		return v;
	}
}
