/*
 * Cuts the selected range as action type 232 once the app may write system settings, and otherwise
 * sends the user to grant that. On API 23 and above, Settings.System.canWrite is checked first.
 * Without the grant the cut does not run, so the user must tap again after returning from the
 * settings screen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

final class ShortcutClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    ShortcutClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.selectedVideo != null)
        {
            if(android.os.Build.VERSION.SDK_INT >= 23)
            {
                if(android.provider.Settings.System.canWrite(activity))
                {
                    activity.actionType = 232;
                    AudioEditMainActivity.cutVideo(activity, activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000);
                } else
                {
                    android.content.Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    // The package: URI opens the write-settings page for this app alone.
                    intent.setData(Uri.parse((new StringBuilder("package:")).append(activity.getPackageName()).toString()));
                    // The new-task flag starts the settings screen as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else
            {
                activity.actionType = 232;
                AudioEditMainActivity.cutVideo(activity, activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000);
            }
        } else
        {
            Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
        }
    }
}
