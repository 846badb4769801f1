package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

/*
 * A long press on a GIF frame deletes it and reloads the grid.
 */
final class ImageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final GfAndroidCustomGalleryActivity activity;

    ImageItemLongClickListener(GfAndroidCustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        GfAndroidCustomGalleryActivity.deleteImage(activity, position);
        return true;
    }
}
