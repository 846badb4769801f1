/*
 * Switches the grid to list style. It toasts whether the list style was already on, applies it and
 * rebuilds the adapter for Main.currentSection. It then stores "pos" = 3 in the "nnn" preferences
 * and refreshes the grid, list and navigation adapters.
 */
package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.BaseAdapter;

final class ListViewClickListener implements android.view.View.OnClickListener {
	final Main activity;
	ListViewClickListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final SharedPreferences prefs = activity.getSharedPreferences("nnn", 0);
		int pos = prefs.getInt("pos", 1);
		
		if (pos == 3) {
			activity.showToast("View Already  in Lists");
		} else {
			activity.showToast("View Changed  to Lists");
		}
		activity.applyViewStyle("list");
		if (Main.currentSection == 1) {
			Main.gridView.setAdapter(new StorageAdapter(activity));
		} else if (Main.currentSection == 2) {
			Main.gridView.setAdapter(new RunningProcessAdapter(activity));
		} else if (Main.currentSection == 3) {
			Main.gridView.setAdapter(new AppListAdapter2(activity, (byte) 0));
		} else {
			Main.gridView.setAdapter(new IconGridAdapter(activity, activity));
		}
		// Committed through activity.prefsEditor; IconGridAdapter reads this value when inflating
		// rows, and 3 gives the tablerowlist layout with 200dp columns.
		activity.prefsEditor.putInt("pos", 3);

		activity.prefsEditor.commit();
		((BaseAdapter) Main.gridView.getAdapter()).notifyDataSetChanged();
		Main.listAdapter.notifyDataSetChanged();
		activity.navAdapter.notifyDataSetChanged();
	}
}
