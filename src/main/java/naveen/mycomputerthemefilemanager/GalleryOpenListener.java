/*
 * Click handler on the main screen that starts PFAndroidCustomGalleryActivity with an explicit
 * intent and no extras.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class GalleryOpenListener implements View.OnClickListener {
    final PFMainActivity activity;

    GalleryOpenListener(PFMainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(this.activity, PFAndroidCustomGalleryActivity.class));
    }
}
