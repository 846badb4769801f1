/*
 * Empties the new note's editor. Nothing has been written to disk yet, so only the typed text is
 * lost.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class TxtDryNewClearListener
  implements View.OnClickListener
{
final TxtDryNewNote note;

TxtDryNewClearListener(TxtDryNewNote txtDryNewNote)
{
  this.note = txtDryNewNote;
}
public final void onClick(View paramView)
{
  this.note.bodyEditor.setText(null);
}
}
