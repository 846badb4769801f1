/*
 * On API 23 and above it asks for storage permission at runtime through checkStoragePermission.
 * Earlier versions, which grant it at install, go straight to onStoragePermissionGranted.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class StoragePermissionClickListener
    implements android.view.View.OnClickListener
{

    final AudioEditMainActivity activity;

    StoragePermissionClickListener(AudioEditMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(android.os.Build.VERSION.SDK_INT >= 23)
            AudioEditMainActivity.checkStoragePermission(activity);
        else
            activity.onStoragePermissionGranted();
    }
}
