/*
 * Handles the button that saves a system setting, checking the app's own permission and the system
 * write-settings access first on Android 6.0 and later. Depending on these checks it writes the
 * setting, opens the system screen where the user grants write access to this package, or requests
 * the permission.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

final class WriteSettingsClickListener implements View.OnClickListener {
    final RingMaker recordingMaker;

    WriteSettingsClickListener(RingMaker ringMaker) {
        this.recordingMaker = ringMaker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runtime permission checks apply only from API level 23; older versions write directly
        // further down.
        if (Build.VERSION.SDK_INT >= 23) {
            if (RingMaker.hasWriteSettingsPermission(this.recordingMaker)) {
                // Even when the app permission is granted, the system canWrite flag must also be
                // set before writing.
                if (Settings.System.canWrite(this.recordingMaker)) {
                    this.recordingMaker.writeSettings();
                } else {
                    // Without write access the user is sent to the system screen for this package,
                    // and nothing is written on this click.
                    this.recordingMaker.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + this.recordingMaker.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                Log.e("value", "Permission already Granted, Now you can save image.");
                return;
            }
            // The permission request is made, and this click returns without writing.
            RingMaker.requestWriteSettingsPermission(this.recordingMaker);
            return;
        }
        this.recordingMaker.writeSettings();
        Log.e("value", "Not required for requesting runtime permission");
    }
}
