/*
 * Starts converting the selected video as action type 4, or asks the user to upload one. On API 23
 * and above it goes through checkPermissionAndConvert, because runtime permissions apply there;
 * earlier versions convert directly.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class ConvertModeClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    ConvertModeClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.actionType = 4;
        if(activity.selectedVideo != null)
        {
            if(android.os.Build.VERSION.SDK_INT >= 23)
                activity.checkPermissionAndConvert();
            else
                activity.convert();
        } else
        {
            Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
        }
    }
}
