/*
 * Dialog button handler that opens a store link chosen from promoPackage2. A value over six
 * characters is used, unless it is this app's own package name, in which case promoPackage5 is
 * used. Anything shorter falls back to a fixed package name.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class LaunchSecondPackageListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    LaunchSecondPackageListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // If promoPackage2 is null this throws, and the catch below swallows it. No link
            // opens, but the dialog is still dismissed.
            if (activity.promoPackage2.length() > 6) {
                if (activity.promoPackage2.equals(activity.getPackageName())) {
                    activity.openPlayStoreLink(activity.promoPackage5);
                } else {
                    activity.openPlayStoreLink(activity.promoPackage2);
                }
            } else {
                activity.openPlayStoreLink("com.example.mycomputerthemefilemanager");
            }
        }
        catch (Exception e) {
            // empty catch block
        }
        dialog.dismiss();
    }
}
