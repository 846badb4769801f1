/*
 * Yes-button handler of the clear dialog. It calls clearAll on the activity's drawView, reached
 * through the click listener that built the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlowClearConfirmListener implements DialogInterface.OnClickListener {
    final GlowClearClickListener owner;

    GlowClearConfirmListener(GlowClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.drawView.clearAll();
    }
}
