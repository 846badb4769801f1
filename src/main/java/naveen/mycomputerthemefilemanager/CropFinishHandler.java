/*
 * Reports the outcome of CropActivity's save on the handler's thread. On message 3 it dismisses
 * the shared progress dialog, then shows a toast when msg.obj is null, or else a dialog whose
 * button returns the result through ReturnCroppedResultListener.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class CropFinishHandler extends Handler {
	/**
	 * Weak, so a queued message does not keep a finished activity alive;
	 * ReturnCroppedResultListener reads it again.
	 */
	WeakReference activityRef;

	CropFinishHandler(CropActivity activity) {
		activityRef = new WeakReference(activity);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		final CropActivity activity = (CropActivity) activityRef.get();
		// A cleared reference skips everything, including dismissing the progress dialog.
		if (msg.what == 3 && activity != null) {
			CropActivity.progressDialog.dismiss();
			final Object croppedImage = msg.obj;
			if (croppedImage == null) {
				Toast.makeText(activity, "Could not save the cropped image", Toast.LENGTH_SHORT).show();
				return;
			}
			final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
			alert.setTitle("Final Cropped Image");
			alert.setIcon(R.drawable.icon);
			alert.setPositiveButton("Add Photo for Photo College",
					new ReturnCroppedResultListener(this));
			final AlertDialog alarm = alert.create();
			alarm.show();
		}
	}
}
