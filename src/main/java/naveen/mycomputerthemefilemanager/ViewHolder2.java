/*
 * Groups the title, subtitle, icon and progress views of one row; the adapters store it as that
 * row's view tag.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ViewHolder2
{
    TextView subtitleView;
    ImageView iconView;
    ProgressBar progressBar;
    TextView titleView;
}
