/*
 * Empties the note editor. A null text displays as empty, and the file on disk is unchanged until
 * it is saved.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class TxtDryEditClearListener
  implements View.OnClickListener
{
final TxtDryEditNote note;

TxtDryEditClearListener(TxtDryEditNote txtDryEditNote)
{
  this.note = txtDryEditNote;
}
public final void onClick(View paramView)
{
  this.note.bodyEditor.setText(null);
}
}
