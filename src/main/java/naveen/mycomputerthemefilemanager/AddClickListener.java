/*
 * Click handler that asks the gallery activity to load its images again; the clicked view is not
 * used.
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
        this.galleryActivity.loadImages();
    }
}
