/*
 * Handles "NO" on the discard prompt by cancelling the dialog, leaving the unsaved note open.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class TxtDryNewDeleteCancelListener
  implements DialogInterface.OnClickListener
{
final TxtDryNewNote note;

TxtDryNewDeleteCancelListener(TxtDryNewNote txtDryNewNote)
{
  this.note = txtDryNewNote;
}
public final void onClick(DialogInterface dialog, int which)
{
  dialog.cancel();
}
}
