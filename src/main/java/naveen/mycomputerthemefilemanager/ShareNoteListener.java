package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class ShareNoteListener
  implements View.OnClickListener
{
final DryNewNote note;

ShareNoteListener(DryNewNote activity)
{
  this.note = activity;
}
public final void onClick(View paramView)
{
  Intent share = new Intent(Intent.ACTION_SEND);
  share.setType("text/plain");
  share.putExtra(Intent.EXTRA_TEXT, this.note.noteBody.getText().toString());
  this.note.startActivity(Intent.createChooser(share, "Share via"));
}
}
