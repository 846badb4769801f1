/*
 * Click handler in a PipMainActivity dialog that opens a store listing for a promoted package and
 * then dismisses the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    RateClickListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            // promoPackage4 is used only when it is longer than six characters and is not this
            // app's own package. If it equals this app's package, promoPackage5 is used instead. A
            // shorter value falls back to a fixed name; for example, "a.b" (3 characters) takes
            // the fixed name.
            if (activity.promoPackage4.length() > 6) {
                if (activity.promoPackage4.equals(activity.getPackageName())) {
                    activity.openPlayStoreLink(activity.promoPackage5);
                } else {
                    activity.openPlayStoreLink(activity.promoPackage4);
                }
            } else {
                activity.openPlayStoreLink("com.example.featuredapp");
            }
        } catch (Exception ignored) {
        }

        // Reached even when opening the listing fails, because every exception above is caught,
        // including one from a null promoPackage4.
        this.dialog.dismiss();
    }
}
