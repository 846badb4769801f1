/*
 * Closes the backup confirm dialog it was given, so no copy is made and the tapped app stays in
 * the list.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class DialogCancelClickListener
    implements android.view.View.OnClickListener
{

    final BackupItemClickListener itemListener;
    final Dialog dialog;

    DialogCancelClickListener(BackupItemClickListener itemListener, Dialog dialog)
    {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
