/*
 * Holds the views of one process row: icon, selection icon, subtitle and title. The byte
 * constructor only exposes the private one.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

final class ProcessRowHolder {
    ImageView icon;
    ImageView selectIcon;
    TextView subtitle;
    TextView title;

    private ProcessRowHolder() {
    }

    ProcessRowHolder(byte by) {
        this();
    }
}
