/*
 * Asks for confirmation before saving. Yes runs GlowSaveConfirmListener, which saves the drawing
 * and closes the screen; No runs GlowSaveCancelListener, which does nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowSaveClickListener implements View.OnClickListener {
    final GlGlowActivity activity;

    GlowSaveClickListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new android.app.AlertDialog.Builder(this.activity)).setTitle("Confirmation!").setMessage("Are you sure you want to Save this Painting?").setPositiveButton(android.R.string.yes, new GlowSaveConfirmListener(this)).setNegativeButton(android.R.string.no, new GlowSaveCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
