/*
 * Asks for confirmation before clearing the painting. Yes runs GlowClearConfirmListener, which
 * empties drawView; No runs GlowClearCancelListener, which does nothing, so the drawing remains.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowClearClickListener implements View.OnClickListener {
    final GlGlowActivity activity;

    GlowClearClickListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new android.app.AlertDialog.Builder(this.activity)).setTitle("Confirmation!").setMessage("Are you sure you want to Clear this Painting?").setPositiveButton(android.R.string.yes, new GlowClearConfirmListener(this)).setNegativeButton(android.R.string.no, new GlowClearCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
