/*
 * Holds the subviews of one inflated list row. This lets RecordingListAdapter fill recycled rows
 * without calling findViewById again.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

public final class RecordingViewHolder {
	TextView topText;
	TextView bottomText;
	ImageView thumbnail;
	TextView durationText;
	TextView sizeText;
}
