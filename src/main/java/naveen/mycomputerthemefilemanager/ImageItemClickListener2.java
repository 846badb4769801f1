package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

/*
 * Tapping a GIF frame opens it in a viewer.
 */
final class ImageItemClickListener2 implements AdapterView.OnItemClickListener {
    final GfAndroidCustomGalleryActivity activity;

    ImageItemClickListener2(GfAndroidCustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        GfAndroidCustomGalleryActivity.openFile(activity, (String) activity.imagePaths.get(position));
    }
}
