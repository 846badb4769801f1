/*
 * Adapter that shows a list of Bitmap thumbnails, with one pfgalleryitem view per entry. An item's
 * position serves as both its item object and its id.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * The list must hold only Bitmaps, because getView casts each entry when the row is drawn.
     */
    ArrayList thumbnails = new ArrayList();
    Context context;

    public ImageAdapter(Context activity, ArrayList thumbnails) {
        this.context = activity;
        this.thumbnails = thumbnails;
        // This string is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        Log.v("Custom", "" + this.thumbnails.size());
    }

    public final int getCount() {
        return this.thumbnails.size();
    }

    public final Object getItem(int position) {
        // Returns the boxed position, not the bitmap.
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call creates a new holder and inflates a fresh row. convertView is never reused,
        // and the holder is not attached to the view.
        ThumbnailHolder holder = new ThumbnailHolder(this);
        View itemView = inflater.inflate(R.layout.pfgalleryitem, null);
        holder.thumbnailView = ((ImageView) itemView.findViewById(R.id.thumbImage));
        holder.thumbnailView.setImageBitmap((Bitmap) this.thumbnails.get(position));
        return itemView;
    }
}
