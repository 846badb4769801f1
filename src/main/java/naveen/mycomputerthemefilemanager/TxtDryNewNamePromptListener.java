/*
 * Opens TxtNameDialog with the new note as both its owner and its host, so the note can be saved
 * under a chosen name.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class TxtDryNewNamePromptListener
  implements View.OnClickListener
{
final TxtDryNewNote note;

TxtDryNewNamePromptListener(TxtDryNewNote txtDryNewNote)
{
  this.note = txtDryNewNote;
}

public final void onClick(View paramView)
{
    new TxtNameDialog(this.note, this.note).show();
}

}
