/*
 * Dialog button handler that opens a store link chosen from promoPackage3. A value longer than six
 * characters is used, unless it equals this app's package name, in which case promoPackage5 is
 * used. A short value falls back to a fixed package name.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class LaunchThirdPackageListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    LaunchThirdPackageListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A null promoPackage3 throws here and is swallowed. Nothing opens, but the dialog
            // below is still dismissed.
            if (activity.promoPackage3.length() > 6) {
                if (activity.promoPackage3.equals(activity.getPackageName())) {
                    activity.openPlayStoreLink(activity.promoPackage5);
                } else {
                    activity.openPlayStoreLink(activity.promoPackage3);
                }
            } else {
                activity.openPlayStoreLink("com.example.mypdfscanner");
            }
        }
        catch (Exception e) {
            // empty catch block
        }
        dialog.dismiss();
    }
}
