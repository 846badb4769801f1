package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class AddNoteClickListener implements View.OnClickListener {
    final DryDatabase activity;

    AddNoteClickListener(DryDatabase dryDatabase) {
        this.activity = dryDatabase;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, DryNewNote.class);
        intent.putExtra("edit", 0);
        activity.startActivity(intent);
    }
}
