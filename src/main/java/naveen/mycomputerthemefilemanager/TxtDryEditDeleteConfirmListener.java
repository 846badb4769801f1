/*
 * Handles the "YES" button: it logs the note's path, deletes that file and closes the note screen.
 * The result of delete() is not checked, so the screen closes even if the file remains.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.util.Log;

import java.io.File;

final class TxtDryEditDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
final TxtDryEditNote note;

TxtDryEditDeleteConfirmListener(TxtDryEditNote txtDryEditNote)
{
  this.note = txtDryEditNote;
}
public final void onClick(DialogInterface dialog, int which)
{
  Log.v("-----", this.note.filePath);
  new File(this.note.filePath).delete();
  this.note.finish();
}
}
