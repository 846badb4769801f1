package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The Class ImageGridAdapter.
 */
public final class ImageGridAdapter extends BaseAdapter{

	/** The activity. */
	private Activity activity;
	
	/** The file paths. */
	private String[] filePaths; 
	
	/** The labels. */
	private String[] labels; 
    
	/** The inflater. */
	private LayoutInflater inflater=null;

	/**
	 * Instantiates a new image grid adapter.
	 *
	 * @param mainActivity the main activity
	 * @param brhomeFullPath the brhome full path
	 * @param brFileNames the br file names
	 */
	public ImageGridAdapter(Activity mainActivity, String[] brhomeFullPath,
			String[] brFileNames) {
		activity = mainActivity;
		filePaths = brhomeFullPath;
		labels = brFileNames;
		inflater = (LayoutInflater) activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	public final int getCount() {
		return filePaths.length;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		View vi=arg1;
        if(arg1==null)
            vi = inflater.inflate(R.layout.br_gridview_item, null);

        final TextView text=(TextView)vi.findViewById(R.id.text);;
        final ImageView image=(ImageView)vi.findViewById(R.id.image);
        
        text.setText(labels[arg0]);
		//Get image
	 	String imgPath = filePaths[arg0];						 	
	 	
	 	// Bitmap options to optimize memory usage
	 	BitmapFactory.Options thumeOptions = new BitmapFactory.Options();
	 	thumeOptions.inJustDecodeBounds = true;
	 	BitmapFactory.decodeFile(imgPath, thumeOptions);
	 	int imageHeight = thumeOptions.outHeight;
	 	int imageWidth = thumeOptions.outWidth;
	 	// Calculate optimum image size
		int viewWdt = 80;
		int viewHt = 80;
		
		int sampleSize = 1;
	 	if (imageHeight > viewHt || imageWidth > viewWdt) {
		    if (imageWidth > imageHeight) {
		        sampleSize = Math.round((float)imageHeight/(float)viewHt);
		    } else {
		        sampleSize = Math.round((float)imageWidth / (float)viewWdt);
		    }
		}	    		
		// Decode bitmap
		thumeOptions.inSampleSize = sampleSize;
		thumeOptions.inJustDecodeBounds = false;
		
		image.setImageBitmap(BitmapFactory.decodeFile(imgPath, thumeOptions));
		
		return vi;
	}
 
}
