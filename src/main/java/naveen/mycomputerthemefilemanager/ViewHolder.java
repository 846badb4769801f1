/*
 * Caches a row's icon and name views so recycled rows skip view lookups.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView iconView;
	TextView nameView;
	final RestoreListAdapter owner;

	ViewHolder(RestoreListAdapter _owner) {
		owner = _owner;
	}
}
