/*
 * Click handler for the gallery's "add" button: opens the picture picker (request 3), whose result
 * goes to ImagePreviewDialog (crop it or add it as it is). The clicked view is not used.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class AddClickListener implements View.OnClickListener{

    final PFAndroidCustomGalleryActivity galleryActivity;
    AddClickListener(PFAndroidCustomGalleryActivity activity) {
        this.galleryActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.galleryActivity.openGallery();
    }
}
