/*
 * Click handler for the seventh style button of the brush dialog. It closes the dialog it was
 * given and sets the shared static GlGlowActivity.brushMode to 7.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowBrushStyle7Listener implements View.OnClickListener {
    final GlowBrushDialogListener owner;
    final AlertDialog dialog;

    GlowBrushStyle7Listener(GlowBrushDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        GlGlowActivity.brushMode = 7;
    }
}
