/*
 * Closes the notice dialog shown when a backup already exists for the chosen app; dismissing it
 * changes nothing in the list or on disk.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener
    implements android.view.View.OnClickListener
{

    final BKBackUpActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(BKBackUpActivity bkbackupactivity, Dialog dialog)
    {
        activity = bkbackupactivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
