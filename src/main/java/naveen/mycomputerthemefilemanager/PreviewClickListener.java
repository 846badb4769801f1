/*
 * Click handler that runs a PdfCreatorTask named "Preview", which builds Preview.pdf and opens it
 * without deleting the source images or closing the gallery.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class PreviewClickListener implements View.OnClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;
    PreviewClickListener(PFAndroidCustomGalleryActivity activity) {
        this.galleryActivity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The byte argument only selects the package-visible constructor, which ignores it.
        PdfCreatorTask task = new PdfCreatorTask(galleryActivity, (byte) 0);
        task.execute(new String[]{"Preview"});
    }
}
