package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that shares the activity's image.
 */
final class ShareClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new share click listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	ShareClickListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		activity.share();
	}
}
