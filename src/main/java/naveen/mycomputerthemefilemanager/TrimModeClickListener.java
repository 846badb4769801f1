/*
 * Trims the selected video as action type 1, or shows a snackbar for 4000 ms asking for one.
 * Unlike cut and merge, trimVideo receives only the activity, with no range bounds.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class TrimModeClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    TrimModeClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.actionType = 1;
        if(activity.selectedVideo != null)
        {
            AudioEditMainActivity.trimVideo(activity);
            return;
        } else
        {
            Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
            return;
        }
    }
}
