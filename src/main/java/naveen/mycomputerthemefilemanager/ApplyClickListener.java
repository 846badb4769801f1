package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that applies the activity's edits.
 */
final class ApplyClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new apply click listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	ApplyClickListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		activity.apply();
	}
}
