package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The Class ResultHandler.
 */
final class ResultHandler extends Handler {

	/** The activity ref. */
	WeakReference activityRef;
	
	/**
	 * Instantiates a new result handler.
	 *
	 * @param entryActivity the entry activity
	 */
	ResultHandler(ActivityTest entryActivity) {
		activityRef = new WeakReference<ActivityTest>(entryActivity);
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);

		ActivityTest activity = (ActivityTest) activityRef.get();

		// 3 signals that the cropped result is ready
		if (message.what == 3 && activity != null) {

			Object obj = message.obj;

			// Confirm to the user.
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setTitle("Final Cropped Image");
			dialogBuilder.setIcon(R.drawable.icon);
			dialogBuilder.setPositiveButton("Open My Crop Gallery to view Hands free crop image", new CropResultOkListener(this));
			final AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();
		}

	}
}
