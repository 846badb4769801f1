/*
 * Once the brush dialog is shown, looks up the platform's "titleDivider" id by name in the android
 * package, finds that view in the dialog, and makes it transparent.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

final class GlowBrushDialogShowListener implements DialogInterface.OnShowListener {
    final GlowBrushDialogListener owner;

    final AlertDialog dialog;

    GlowBrushDialogShowListener(GlowBrushDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int dividerId = this.owner.activity.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        // When the lookup finds no view, the dialog is left unchanged.
        if(divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
