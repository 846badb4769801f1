package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

final class DeleteNoteListener
  implements View.OnClickListener, DialogInterface.OnClickListener
{
final DryNewNote note;

DeleteNoteListener(DryNewNote dryNewNote)
{
  this.note = dryNewNote;
}

public final void onClick(View paramView)
{
  AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.note);
  localBuilder.setTitle("Confirm Delete...");
  localBuilder.setMessage("Are you sure you want to delete?");
  localBuilder.setIcon(R.drawable.icon);
  localBuilder.setPositiveButton("YES", this);
  localBuilder.setNegativeButton("NO", null);
  localBuilder.show();
}

public final void onClick(DialogInterface dialog, int which)
{
  if (DryNewNote.editMode == 1)
  {
    Cursor rows = this.note.database.rawQuery("select rowid from notes", null);
    if (rows.moveToPosition(DryDatabase.selectedPosition))
      this.note.database.delete("notes", "rowid = ?", new String[] { rows.getString(0) });
    rows.close();
    DryDatabase.notes.remove(DryDatabase.selectedPosition);
  }
  this.note.finish();
}
}
