/*
 * Asks for confirmation before discarding a new, unsaved note. "YES" goes to
 * TxtDryNewDeleteConfirmListener, which only finishes the screen because there is no file to
 * remove. "NO" goes to the cancel listener. The text stays until "YES" is pressed.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class TxtDryNewDeleteListener
  implements View.OnClickListener
{
final TxtDryNewNote note;

TxtDryNewDeleteListener(TxtDryNewNote txtDryNewNote)
{
  this.note = txtDryNewNote;
}

public final void onClick(View paramView)
{
  AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.note);
  localBuilder.setTitle("Confirm Delete...");
  localBuilder.setMessage("Are you sure you want to delete?");
  localBuilder.setIcon(R.drawable.icon);
  localBuilder.setPositiveButton("YES", new TxtDryNewDeleteConfirmListener(this.note));
  localBuilder.setNegativeButton("NO", new TxtDryNewDeleteCancelListener(this.note));
  localBuilder.show();
}
}
