package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that clears the activity's edits.
 */
final class ClearClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new clear click listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	ClearClickListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		activity.clear();
	}
}
