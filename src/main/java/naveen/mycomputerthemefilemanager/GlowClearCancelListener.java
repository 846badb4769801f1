/*
 * Negative button of the clear confirmation. It does nothing; the AlertDialog closes itself after
 * a button click, and the painting is left untouched.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlowClearCancelListener implements DialogInterface.OnClickListener {
    final GlowClearClickListener owner;

    GlowClearCancelListener(GlowClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
