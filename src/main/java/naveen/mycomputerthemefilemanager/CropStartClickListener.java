package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

/**
 * Click listener that opens the crop screen and closes the start activity.
 */
final class CropStartClickListener implements View.OnClickListener {
	/** The activity. */
	final BlrStartActivity activity;
	
	/**
	 * Instantiates a new crop start click listener.
	 *
	 * @param blrStartActivity the blr start activity
	 */
	CropStartClickListener(BlrStartActivity blrStartActivity) {
		activity = blrStartActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v)	{
		activity.startActivity(new Intent(activity, CopyOfCropActivity.class).putExtra("pips", "blur"));
		activity.finish();
	}
}
