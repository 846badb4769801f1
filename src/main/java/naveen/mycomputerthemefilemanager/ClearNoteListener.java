package naveen.mycomputerthemefilemanager;

import android.view.View;

final class ClearNoteListener
  implements View.OnClickListener
{
final DryNewNote note;

ClearNoteListener(DryNewNote dryNewNote)
{
  this.note = dryNewNote;
}
public final void onClick(View paramView)
{
  this.note.noteBody.setText(null);
}
}
