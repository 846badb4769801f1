/*
 * On API 23 and above it routes through checkSettingsPermission, since write access to system
 * settings must be granted there. Earlier versions go straight to onSettingsPermissionGranted.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class SettingsPermissionClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    SettingsPermissionClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(android.os.Build.VERSION.SDK_INT >= 23)
            AudioEditMainActivity.checkSettingsPermission(activity);
        else
            activity.onSettingsPermissionGranted();
    }
}
