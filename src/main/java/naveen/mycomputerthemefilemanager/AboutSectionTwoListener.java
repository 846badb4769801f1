/*
 * Click handler on PFMainActivity that starts PFAbout with the int extra "value" set to 2.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class AboutSectionTwoListener implements View.OnClickListener {
    final PFMainActivity activity;

    AboutSectionTwoListener(PFMainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PFAbout.class);
        // The matching listener for the first section differs only by sending 1 here.
        intent.putExtra("value", 2);
        activity.startActivity(intent);
    }
}
