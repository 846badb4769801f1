/*
 * Caches a row's name and icon views so a recycled row can be refilled without looking them up
 * again.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

public final class AppRowHolder2 {
    final AppListAdapter3 adapter;
    TextView nameView;
    ImageView iconView;

    public AppRowHolder2(AppListAdapter3 adapter3) {
        adapter = adapter3;
    }
}
