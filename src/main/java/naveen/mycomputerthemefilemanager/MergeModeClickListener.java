/*
 * Merges as action type 3, passing the range seek bar's selected bounds to mergeVideos in
 * milliseconds. Without a selected video it only shows a snackbar.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class MergeModeClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    MergeModeClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.actionType = 3;
        if(activity.selectedVideo != null)
        {
            // For example, a selection of 2 to 8 becomes 2000 and 8000.
            AudioEditMainActivity.mergeVideos(activity, activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000);
            return;
        } else
        {
            Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
            return;
        }
    }
}
