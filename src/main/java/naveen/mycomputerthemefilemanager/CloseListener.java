package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that closes the DgCam activity.
 */
final class CloseListener implements View.OnClickListener {
	/** The activity. */
	final BlrDgCamActivity activity;
	
	/**
	 * Instantiates a new close listener.
	 *
	 * @param blrDgCamActivity the blr dg cam activity
	 */
	CloseListener(BlrDgCamActivity blrDgCamActivity) {
		activity = blrDgCamActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v)
	{
		 activity.finish();		
	}
}
