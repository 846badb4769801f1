/*
 * Click listener whose handler does nothing; it only keeps the activity it was built with.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final PipMainActivity activity;

    NoOpClickListener(PipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // no-op
    }
}
