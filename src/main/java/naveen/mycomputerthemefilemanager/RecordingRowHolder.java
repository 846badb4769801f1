/*
 * Holds a recording row's child views so a recycled row can be refilled without finding them
 * again.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

public final class RecordingRowHolder {
    TextView appSizeView;
    TextView bottomView;
    TextView durationView;
    ImageView iconView;
    TextView topView;
}
