/*
 * Click handler on PFMainActivity that starts PFAbout with the int extra "value" set to 1.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class AboutSectionOneListener implements View.OnClickListener {
    final PFMainActivity activity;

    AboutSectionOneListener(PFMainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PFAbout.class);
        // The matching listener for the second section differs only by sending 2 here.
        intent.putExtra("value", 1);
        activity.startActivity(intent);
    }
}
