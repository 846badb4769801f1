package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

/*
 * Cancelling the GIF frames screen's crop-app chooser drops the picked image's uri.
 */
final class CropDialogCancelListener implements DialogInterface.OnCancelListener {
    final GfAndroidCustomGalleryActivity activity;

    CropDialogCancelListener(GfAndroidCustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog) {
        if (activity.cropUri != null) {
            activity.getContentResolver().delete(activity.cropUri, null, null);
            GfAndroidCustomGalleryActivity.clearCropUri(activity);
        }
    }
}
