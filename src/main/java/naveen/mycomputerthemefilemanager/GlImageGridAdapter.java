/*
 * A grid adapter that shows, at each position, a label and a thumbnail of the image at the same
 * index, using the gl_gridview_item layout. getCount comes from filePaths alone, so filenames must
 * be at least as long. Each getView call reads the file's dimensions first, then decodes it at a
 * sample size that brings the shorter side near 80.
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

public final class GlImageGridAdapter extends BaseAdapter
{
	private Activity activity;
	private LayoutInflater inflater = null;
	private String[] filePaths;
	private String[] labels;

	public GlImageGridAdapter(Activity activity, String[] imagePaths, String[] filenames)
	{
		this.activity = activity;
		filePaths = imagePaths;
		labels = filenames;
		inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return filePaths.length;
	}

	@Override
	public final Object getItem(int position)
	{
		return position;
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View vw, ViewGroup vg)
	{
		View vi = vw;
		if (vw == null)
		{
			// Recycled views are reused as they are; only the text and image are replaced.
			vi = inflater.inflate (R.layout.gl_gridview_item, null);
		}

		TextView label = (TextView) vi.findViewById(R.id.text);
		ImageView image = (ImageView) vi.findViewById(R.id.image);

		label.setText (labels[position]);

		String filePath = filePaths[position];
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only measures the image and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		int imageHeight = options.outHeight;
		int imageWidth = options.outWidth;
		int i = 1, j = 80, k = 80;

		// Downscale so the shorter side ends up near 80 pixels
		if (imageHeight <= k && imageWidth <= j) 
		{
			i = 1;
		}
		else if (imageWidth > imageHeight)
		{
			// Example: 2000x1000 divides the height, 1000/80 = 12.5, which rounds to 13 and gives
			// about 153x76.
			i = Math.round((float) imageHeight / (float) k);
		} 
		else
		{
			i = Math.round((float) imageWidth / (float) j);
		}

		options.inSampleSize = i;
		// Cleared so the next decode returns the bitmap itself.
		options.inJustDecodeBounds = false;

		Bitmap bitmap = BitmapFactory.decodeFile (filePath, options);

		image.setImageBitmap (bitmap);
		return vi;
	}
}
