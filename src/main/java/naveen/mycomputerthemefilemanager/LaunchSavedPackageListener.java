/*
 * Dialog button handler that opens a store link chosen from promoPackage1. A value longer than six
 * characters is used, unless it equals this app's own package name, in which case promoPackage5 is
 * used. Shorter values fall back to a fixed package name.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class LaunchSavedPackageListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    LaunchSavedPackageListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A null promoPackage1, which a completed fetch leaves, throws here and is caught. No
            // link opens, but the dialog still closes.
            if (activity.promoPackage1.length() > 6) {
                if (activity.promoPackage1.equals(activity.getPackageName())) {
                    activity.openPlayStoreLink(activity.promoPackage5);
                } else {
                    activity.openPlayStoreLink(activity.promoPackage1);
                }
            } else {
                activity.openPlayStoreLink("com.example.Transparent");
            }
        }
        catch (Exception e) {
            // empty catch block
        }
        dialog.dismiss();
    }
}
