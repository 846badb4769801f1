/*
 * Asks for confirmation before deleting the edited note's file. "YES" goes to
 * TxtDryEditDeleteConfirmListener, which deletes the file and finishes the screen. "NO" goes to
 * the cancel listener. Nothing is deleted until "YES" is pressed.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class TxtDryEditDeleteListener
  implements View.OnClickListener
{
final TxtDryEditNote note;

TxtDryEditDeleteListener(TxtDryEditNote txtDryEditNote)
{
  this.note = txtDryEditNote;
}

public final void onClick(View paramView)
{
  AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.note);
  localBuilder.setTitle("Confirm Delete...");
  localBuilder.setMessage("Are you sure you want to delete?");
  localBuilder.setIcon(R.drawable.icon);
  localBuilder.setPositiveButton("YES", new TxtDryEditDeleteConfirmListener(this.note));
  localBuilder.setNegativeButton("NO", new TxtDryEditDeleteCancelListener(this.note));
  localBuilder.show();
}
}
