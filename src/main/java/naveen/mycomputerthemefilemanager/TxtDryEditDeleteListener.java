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
  TxtDryEditNote localTxtDryEditNote = this.note;
  AlertDialog.Builder localBuilder = new AlertDialog.Builder(localTxtDryEditNote);
  localBuilder.setTitle("Confirm Delete...");
  localBuilder.setMessage("Are you sure you want to delete?");
  localBuilder.setIcon(R.drawable.icon);
  localBuilder.setPositiveButton("YES", new TxtDryEditDeleteConfirmListener(localTxtDryEditNote));
  localBuilder.setNegativeButton("NO", new TxtDryEditDeleteCancelListener(localTxtDryEditNote));
  localBuilder.show();
}
}
