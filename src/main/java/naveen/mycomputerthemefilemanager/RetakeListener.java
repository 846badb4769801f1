package naveen.mycomputerthemefilemanager;

import android.view.View;

import java.io.File;

/**
 * Click listener that deletes the last picture and restarts the preview.
 */
final class RetakeListener implements View.OnClickListener
{
	
	/** The activity. */
	final BlrDgCamActivity activity;
	/**
	 * Instantiates a new retake listener.
	 *
	 * @param blrDgCamActivity the blr dg cam activity
	 */
	RetakeListener(BlrDgCamActivity blrDgCamActivity) {
		activity = blrDgCamActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v)
	{
		File file = new File(activity.baseDir, activity.folderName + activity.fileName);
		file.delete();
		activity.camera.startPreview();
		activity.captureButton.setVisibility(View.VISIBLE);
		activity.retakeButton.setVisibility(View.GONE);
		activity.saveButton.setVisibility(View.GONE);
	}
}
