/*
 * Switches the grid to tile style. It toasts whether tiles were already on, applies the style and
 * rebuilds the adapter for Main.currentSection, then stores "pos" = 1 and refreshes the list, grid
 * and navigation adapters.
 */
package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.BaseAdapter;

final class TileViewClickListener implements android.view.View.OnClickListener {
	final Main activity;
	TileViewClickListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final SharedPreferences prefs = activity.getSharedPreferences("nnn", 0);
		int pos = prefs.getInt("pos", 1);
		// Tile is 1, also the default when nothing is saved, so with an empty preference file the
		// toast says the view is already in tiles.
		if (pos == 1) {
			activity.showToast("View Already  in Tiles");
		} else {
			activity.showToast("View Changed  to Tiles");
		}
		activity.applyViewStyle("tile");
		if (Main.currentSection == 1) {
			Main.gridView.setAdapter(new StorageAdapter(activity));
		} else if (Main.currentSection == 2) {
			Main.gridView.setAdapter(new RunningProcessAdapter(activity));
		} else if (Main.currentSection == 3) {
			Main.gridView.setAdapter(new AppListAdapter2(activity, (byte) 0));
		} else {
			Main.gridView.setAdapter(new IconGridAdapter(activity, activity));
		}

		// IconGridAdapter maps 1 to the tablerowtile layout with 300dp or 200dp columns.
		activity.prefsEditor.putInt("pos", 1);
		activity.prefsEditor.commit();

		Main.listAdapter.notifyDataSetChanged();
		((BaseAdapter) Main.gridView.getAdapter()).notifyDataSetChanged();
		activity.navAdapter.notifyDataSetChanged();
	}
}
