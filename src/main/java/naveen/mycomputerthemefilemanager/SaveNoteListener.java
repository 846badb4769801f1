package naveen.mycomputerthemefilemanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;

final class SaveNoteListener
  implements View.OnClickListener
{
final DryNewNote note;

SaveNoteListener(DryNewNote dryNewNote)
{
  this.note = dryNewNote;
}

public final void onClick(View paramView)
{
  String text = this.note.noteBody.getText().toString();
  ContentValues values = new ContentValues();
  values.put("note", text);
  if (DryNewNote.editMode == 1)
  {
    Cursor rows = this.note.database.rawQuery("select rowid from notes", null);
    if (rows.moveToPosition(DryDatabase.selectedPosition))
      this.note.database.update("notes", values, "rowid = ?", new String[] { rows.getString(0) });
    rows.close();
    DryDatabase.notes.set(DryDatabase.selectedPosition, text);
  }
  else
  {
    values.put("notenum", String.valueOf(DryDatabase.notes.size() + 1));
    this.note.database.insert("notes", null, values);
    DryDatabase.notes.add(text);
  }
  this.note.finish();
}
}
