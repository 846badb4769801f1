/*
 * Click handler that builds and shows a NameEntryDialog, passing the gallery activity as both
 * constructor arguments.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class CreateClickListener implements View.OnClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;

    CreateClickListener(PFAndroidCustomGalleryActivity activity) {
        this.galleryActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        NameEntryDialog dialog = new NameEntryDialog(this.galleryActivity, this.galleryActivity);
        dialog.show();
    }
}
