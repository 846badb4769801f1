/*
 * Reports the save result that SaveCroppedBitmapTask sends as message 3 for CopyOfCropActivity. It
 * dismisses the static progress dialog, then shows a toast when msg.obj is null, or a dialog whose
 * button continues through UseCroppedImageListener. It goes ahead even when the weak reference is
 * cleared, and exceptions thrown in the body are caught with no further action.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class CropResultHandler3 extends Handler {
	 /**
	  * Weak reference, also read by UseCroppedImageListener to start the next screen.
	  */
	 WeakReference activityRef;

	 CropResultHandler3(CopyOfCropActivity activity) {
		 activityRef = new WeakReference(activity);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
		
			final CopyOfCropActivity activity = (CopyOfCropActivity) activityRef.get();
			if (msg.what == 3) {
				CopyOfCropActivity.progressDialog.dismiss();
				final Object croppedImage = msg.obj;
				if (croppedImage == null) {
					Toast.makeText(activity, "Could not save the cropped image", Toast.LENGTH_SHORT).show();
					return;
				}
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Final Cropped Image");
				alert.setIcon(R.drawable.icon);
				alert.setPositiveButton("Click to Use This for Crop Photo",
						new UseCroppedImageListener(this));
				final AlertDialog alarm = alert.create();
				alarm.show();
			}
		} catch (final IllegalArgumentException e) {

		} catch (final NullPointerException e1) {

		} catch (final Exception e) {

		}
	}
}
