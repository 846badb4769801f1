package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class NoteItemClickListener implements AdapterView.OnItemClickListener {
    final DryDatabase activity;

    NoteItemClickListener(DryDatabase dryDatabase) {
        this.activity = dryDatabase;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DryDatabase.selectedPosition = position;
        Intent intent = new Intent(activity, DryNewNote.class);
        intent.putExtra("edit", 1);
        intent.putExtra("dbsend", (String) DryDatabase.notes.get(position));
        activity.startActivity(intent);
    }
}
