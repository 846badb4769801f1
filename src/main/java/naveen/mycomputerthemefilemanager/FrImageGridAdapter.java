/*
 * A grid adapter that shows, at each position, the label and a downsampled thumbnail of the image
 * at the same index. getCount is driven by filePaths alone, so labels must be at least as long.
 * Each getView call decodes its file twice: once for the dimensions only, then for the pixels at a
 * computed sample size. Items and IDs are just the position.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrImageGridAdapter extends BaseAdapter
{
    private Activity activity;
    private LayoutInflater inflater = null;
    private String[] filePaths;
    private String[] labels;

    public FrImageGridAdapter(Activity activity, String[] filePaths, String[] labels)
    {
        this.activity = activity;
        this.filePaths = filePaths;

        this.labels = labels;

        inflater =
                (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount()
    {
        return this.filePaths.length;
    }

    @Override
    public final Object getItem(int i){
        return i;
    }

    @Override
    public final long getItemId(int i){
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if (view == null) {
            // Inflated only when no recycled view is given; a recycled view keeps its layout and
            // only gets a new label and image.
            view = inflater.inflate(R.layout.frgridview_item, null);
        }

        TextView label = view.findViewById(R.id.text);
        ImageView image = view.findViewById(R.id.image);

        label.setText(labels[i]);

        String s = this.filePaths[i];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(s, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // The target size for the shorter side.
        int fixedheight = 80;
        int fixedwidth = 80;

        // Downscale so the shorter side ends up near 80 pixels
        if (height > fixedheight || width > fixedwidth){
            if (width > height)
            {
                // Example: a 1600x1200 image uses height, giving 1200/80 = 15 and a thumbnail near
                // 106x80; a 100x20 image rounds 20/80 to 0, which BitmapFactory treats like 1.
                inSampleSize = Math.round((float)height / (float)fixedheight);
            } else
            {
                inSampleSize = Math.round((float)width / (float)fixedwidth);
            }
        }

        options.inSampleSize = inSampleSize;
        // Must be cleared so the second decode returns pixels.
        options.inJustDecodeBounds = false;

        Bitmap bm = BitmapFactory.decodeFile(s, options);

        image.setImageBitmap(bm);

        return view;
    }
}
