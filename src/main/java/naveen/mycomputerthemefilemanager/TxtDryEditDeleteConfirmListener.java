package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.util.Log;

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
  Log.v("-----", "" + DryDatabase.currentIndex);
  DryDatabase.noteList.remove(DryDatabase.currentIndex);
  this.note.finish();
}
}
