/*
 * Starts the floating SrFServicemovable from SrMainActivity once its permissionGranted flag is
 * true. If drawing over other apps is not allowed, it first sends the user to the overlay settings
 * for this package.
 */
package com.dravelor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

final class StartServiceClickListener implements View.OnClickListener {
    final SrMainActivity activity;
    StartServiceClickListener(final SrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.activity.permissionGranted) {
            // Only API 23 and above is checked. This branch returns without starting the service,
            // so the user must tap again after allowing the overlay.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this.activity)) {
                this.activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + this.activity.getPackageName())));
                return;
            }
            this.activity.startService(new Intent(this.activity, SrFServicemovable.class));
        }
    }
}
