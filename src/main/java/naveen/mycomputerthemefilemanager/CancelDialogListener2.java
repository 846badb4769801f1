/*
 * Dismisses the dialog given at construction when its view is clicked.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener2 implements View.OnClickListener {
    final TCRGestureImageActivity activity;
    final Dialog myCustomDialog;

    CancelDialogListener2(TCRGestureImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.myCustomDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The click does nothing else, so any text typed in the dialog is dropped.
        this.myCustomDialog.dismiss();
    }
}
