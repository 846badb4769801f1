/*
 * Show handler that hides the framework's title divider in a PipMainActivity dialog by giving it a
 * transparent background.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class TitleDividerHideListener implements DialogInterface.OnShowListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    TitleDividerHideListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onShow(DialogInterface dialogInterface) {
        // The divider id is looked up by name in the android package at runtime. Where no such id
        // exists, getIdentifier returns 0 and no view is found, so nothing changes.
        int dividerId = this.activity.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = this.dialog.findViewById(dividerId);
        if (divider != null) {
            // The color value 0 is fully transparent ARGB.
            divider.setBackgroundColor(0);
        }

    }
}
