/*
 * Handles a click by starting RMPdfListActivity on top of the activity that owns the clicked view.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class OpenPdfListListener implements View.OnClickListener {
    final RMFirstActivity firstActivity;

    OpenPdfListListener(RMFirstActivity firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent= new Intent(firstActivity, RMPdfListActivity.class);
        firstActivity.startActivity(intent);
    }
}
