/*
 * Long-press handler that shows a DeleteConfirmDialog for the pressed list position.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;
    ItemLongClickListener(PFAndroidCustomGalleryActivity activity) {
        this.galleryActivity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(galleryActivity, galleryActivity, position);
        dialog.show();
        // Returning true marks the long press as consumed, so no ordinary item click follows it.
        return true;
    }
}
