/*
 * Starts audio playback on click, sending the call through the activity's permission check first
 * on API 23 and newer.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Build;
import android.view.View;

final class PermissionPlayClickListener implements View.OnClickListener {
    final AudioEditMainActivity activity;

    PermissionPlayClickListener(AudioEditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Below API 23 permissions are granted at install time, so playback can start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            AudioEditMainActivity.checkPermissionAndPlay(activity);
        else
            activity.playAudio();
    }
}
