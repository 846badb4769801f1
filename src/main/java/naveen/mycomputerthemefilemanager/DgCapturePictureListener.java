package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that takes a picture in the DgCam activity.
 */
final class DgCapturePictureListener implements View.OnClickListener
{
	/** The activity. */
	final BlrDgCamActivity activity;

	/**
	 * Instantiates a new dg capture picture listener.
	 *
	 * @param blrDgCamActivity the blr dg cam activity
	 */
	DgCapturePictureListener(BlrDgCamActivity blrDgCamActivity)
	{
		activity = blrDgCamActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// take photo
		activity.camera.takePicture(null, null, activity.pictureCallback);
	}
}
