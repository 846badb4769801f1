/*
 * Handles "YES" on the discard prompt for a new note: no file exists yet, so it only logs and
 * closes the screen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.util.Log;

final class TxtDryNewDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
final TxtDryNewNote note;

TxtDryNewDeleteConfirmListener(TxtDryNewNote txtDryNewNote)
{
  this.note = txtDryNewNote;
}
public final void onClick(DialogInterface dialog, int which)
{
  Log.v("-----", "discarded");
  this.note.finish();
}
}
