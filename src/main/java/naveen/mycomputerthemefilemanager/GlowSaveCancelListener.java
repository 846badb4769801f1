/*
 * No-button handler of the save confirmation. It does nothing, so the painting is not saved and
 * the screen stays open; the dialog closes by itself.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlowSaveCancelListener implements DialogInterface.OnClickListener {
    final GlowSaveClickListener owner;

    GlowSaveCancelListener(GlowSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
    }
}
