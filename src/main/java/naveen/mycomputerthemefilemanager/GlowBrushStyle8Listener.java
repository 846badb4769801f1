/*
 * Click handler for the eighth style button of the brush dialog. It closes the dialog it holds and
 * sets the shared static GlGlowActivity.brushMode to 8.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowBrushStyle8Listener implements View.OnClickListener {
    final GlowBrushDialogListener owner;

    final AlertDialog dialog;

    GlowBrushStyle8Listener(GlowBrushDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        GlGlowActivity.brushMode = 8;
    }
}
