package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that opens the tapped image in the image viewer.
 */
final class ImageItemClickListener implements AdapterView.OnItemClickListener {
	
	/** The activity. */
	final BlrLoadImage activity;
	
	/**
	 * Instantiates a new image item click listener.
	 *
	 * @param blrLoadImage the blr load image
	 */
	ImageItemClickListener(BlrLoadImage blrLoadImage) {
		activity = blrLoadImage;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(AdapterView<?> adapterItems, View item, int position, long id)
	{
		Intent in = new Intent(activity, BlrViewImage.class);
		in.putExtra("filepath", activity.filePaths);
		in.putExtra("filename", activity.fileNames);
		in.putExtra("position", position);
		activity.startActivity(in);
		activity.overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}
}
