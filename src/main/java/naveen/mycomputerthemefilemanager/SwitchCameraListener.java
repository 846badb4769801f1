package naveen.mycomputerthemefilemanager;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

/**
 * Click listener that switches cameras when the device has more than one.
 */
final class SwitchCameraListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrCustomCamera activity;
	
	/**
	 * Instantiates a new switch camera listener.
	 *
	 * @param blrCustomCamera the blr custom camera
	 */
	SwitchCameraListener(BlrCustomCamera blrCustomCamera) {
		activity = blrCustomCamera;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// check for availability of multiple cameras
		if (Camera.getNumberOfCameras() > 1) {
				//switch camera, from the front and the back and vice versa
				activity.switchCamera();
					activity.restartPreview();
		} else { 
			Toast.makeText(activity.context, "Sorry, your phone has only one camera!", Toast.LENGTH_LONG).show();
		}
	}
}
