/*
 * Dialog button handler that finishes the hosting activity and then dismisses the dialog that
 * holds the button.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class ExitPipDialogListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    ExitPipDialogListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both calls run in this one click callback; the dialog is dismissed after the finish
        // request.
        activity.finish();
        dialog.dismiss();
    }
}
