/*
 * Row holder for ImageAdapter that keeps the thumbnail's image view and a reference to the adapter
 * that owns it.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;

public final class ThumbnailHolder {
    ImageView thumbnailView;
    final ImageAdapter owner;

    public ThumbnailHolder(ImageAdapter adapter) {
        this.owner = adapter;
    }
}
