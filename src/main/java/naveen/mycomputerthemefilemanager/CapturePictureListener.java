package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that takes a picture with the custom camera.
 */
final class CapturePictureListener implements View.OnClickListener {
	/** The activity. */
	final BlrCustomCamera activity;

	/**
	 * Instantiates a new capture picture listener.
	 *
	 * @param blrCustomCamera the blr custom camera
	 */
	CapturePictureListener(BlrCustomCamera blrCustomCamera) {
		activity = blrCustomCamera;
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
