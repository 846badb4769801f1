/*
 * Data for one chooser row: the label and icon that are shown, and the intent started when the row
 * is chosen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class LaunchItem {
    public CharSequence label;
    public Drawable icon;
    public Intent launchIntent;
}
