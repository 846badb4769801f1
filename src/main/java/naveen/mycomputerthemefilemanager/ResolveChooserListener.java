/*
 * Chooser dialog handler that starts the intent of the LaunchItem at the clicked index with
 * request code 2, so the result returns to PFMainActivity under that code.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

import java.util.ArrayList;

final class ResolveChooserListener implements DialogInterface.OnClickListener {
    final PFMainActivity activity;
    final ArrayList pathList;

    ResolveChooserListener(PFMainActivity activity, ArrayList list) {
        this.activity = activity;
        this.pathList = list;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(((LaunchItem) this.pathList.get(which)).launchIntent, 2);
    }
}
