package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

/** The long-press options of a file or folder in the file manager. */
final class ItemOptionsClickListener implements DialogInterface.OnClickListener {
    final Main activity;

    ItemOptionsClickListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.chooseItemOption(which);
    }
}
