/*
 * Holds one row's child views in the row's tag, so getView can rebind recycled rows without
 * repeated view lookups.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RowHolder {
    TextView title;
    TextView details;
    ImageView icon;
    ImageView selectionIcon;
    LinearLayout background;

    private RowHolder() {
    }

    RowHolder( byte unused) {
        this();
    }
}
