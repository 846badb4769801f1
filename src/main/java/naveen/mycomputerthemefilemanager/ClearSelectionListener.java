/*
 * Dialog button handler that resets the activity's adShownState to 0 and then closes its dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class ClearSelectionListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    ClearSelectionListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Zero is the value PipMenuItemClickListener requires before it shows a loaded
        // interstitial ad.
        activity.adShownState = 0;
        dialog.dismiss();
    }
}
