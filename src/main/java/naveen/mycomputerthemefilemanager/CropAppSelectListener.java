package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

import java.util.ArrayList;

/*
 * The GIF frames screen's crop-app chooser: starts the chosen app's crop for a result
 * (PHOTO_CROPPED).
 */
final class CropAppSelectListener implements DialogInterface.OnClickListener {
    final GfAndroidCustomGalleryActivity activity;
    final ArrayList apps;

    CropAppSelectListener(GfAndroidCustomGalleryActivity activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(((LaunchItem) apps.get(which)).launchIntent, 5);
    }
}
