package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class ShareClickListener4
  implements View.OnClickListener
{
final TxtDryNewNote note;

ShareClickListener4(TxtDryNewNote activity)
{
  this.note = activity;
}
public final void onClick(View paramView)
{
  Intent share = new Intent(Intent.ACTION_SEND);
  share.setType("text/plain");
  share.putExtra(Intent.EXTRA_TEXT, this.note.bodyEditor.getText().toString());
  this.note.startActivity(Intent.createChooser(share, "Share via"));
}
}
