package naveen.mycomputerthemefilemanager;

import android.os.AsyncTask;

/**
 * The Class BlurTask.
 */
public final class BlurTask extends AsyncTask {

	/** The activity. */
	final BlrBlurNew activity;

	/**
	 * Instantiates a new blur task.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	public BlurTask(BlrBlurNew blrBlurNew) {
		super();
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
	 */
	@Override
	protected final Object doInBackground(Object[] args) {
		activity.blurredResult = BlrBlurNew.blurBitmap(BlrBlurNew.sourceBitmap);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected final void onPostExecute(Object arg) {
		BlrBlurNew.displayBitmap = BlrBlurNew.sourceBitmap;
		BlrBlurNew.blurredBitmap = activity.blurredResult;
		BlrBlurNew.drawCanvas.drawBitmap(BlrBlurNew.displayBitmap, 0, 0, null);
		BlrBlurNew.drawView.invalidate();
    }
}
