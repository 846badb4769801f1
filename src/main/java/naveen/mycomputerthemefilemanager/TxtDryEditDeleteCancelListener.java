/*
 * Handles the "NO" button of the delete confirmation by cancelling the dialog, so the file and the
 * note screen are left as they were.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class TxtDryEditDeleteCancelListener
  implements DialogInterface.OnClickListener
{
final TxtDryEditNote note;

TxtDryEditDeleteCancelListener(TxtDryEditNote txtDryEditNote)
{
  this.note = txtDryEditNote;
}
public final void onClick(DialogInterface paramDialogInterface, int paramInt)
{
  paramDialogInterface.cancel();
}
}
