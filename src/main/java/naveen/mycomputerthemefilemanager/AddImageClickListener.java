package naveen.mycomputerthemefilemanager;

import android.view.View;

/*
 * The GIF frames screen's "add" button: opens the crop screen, which saves a new frame.
 */
final class AddImageClickListener implements View.OnClickListener {
    final GfAndroidCustomGalleryActivity activity;

    AddImageClickListener(GfAndroidCustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        GfAndroidCustomGalleryActivity.openCropActivity(activity);
    }
}
