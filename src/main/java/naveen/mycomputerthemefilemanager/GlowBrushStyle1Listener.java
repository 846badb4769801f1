/*
 * Click handler for the first style button of the brush dialog. It sets the shared static
 * GlGlowActivity.brushMode to 1 and closes the dialog it was given at construction.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowBrushStyle1Listener implements View.OnClickListener {
    final GlowBrushDialogListener owner;
    final AlertDialog dialog;

    GlowBrushStyle1Listener(GlowBrushDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GlGlowActivity.brushMode = 1;
        this.dialog.dismiss();
    }
}
