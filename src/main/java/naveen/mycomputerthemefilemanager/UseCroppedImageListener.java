/*
 * Continues after CopyOfCropActivity has saved a crop. The button stores the saved path under
 * "path" in the "Score" preferences and closes the dialog. It then picks the next screen from the
 * static cropMode string and finishes the crop activity. Mode "blur" opens BlrBlurACtivity with
 * the path as an extra. "college", "makup", "photoedit" and any other value open
 * TCRGestureImageActivity with paramName "photo" and no path extra.
 */
package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class UseCroppedImageListener implements DialogInterface.OnClickListener {
	final CropResultHandler3 handler;

	 UseCroppedImageListener(CropResultHandler3 handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final SharedPreferences preferences = ((CopyOfCropActivity) this.handler.activityRef.get())
				.getSharedPreferences("Score", 0);
		preferences.edit();
		preferences.getInt("new", 0);
		final SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt("new", 11);
		mEditor.putString("path", CopyOfCropActivity.filePath);
		// commit writes synchronously, so the path is stored before the next activity starts.
		mEditor.commit();
		dialog.cancel();

		try {
			// cropMode is a static field of CopyOfCropActivity; equals is called on it, so it must
			// be non-null by this point.
			if (CopyOfCropActivity.cropMode.equals("college")) {
				final Intent intent = new Intent();
				intent.setClass((Context) this.handler.activityRef.get(),
						TCRGestureImageActivity.class);
				intent.putExtra("paramName", "photo");
				((CopyOfCropActivity) this.handler.activityRef.get())
						.startActivity(intent);
				((CopyOfCropActivity) this.handler.activityRef.get()).finish();
			} else if (CopyOfCropActivity.cropMode.equals("blur")) {
				final Intent intent = new Intent();
				intent.setClass((Context) this.handler.activityRef.get(),
						BlrBlurACtivity.class);
				// Only the blur screen receives the path as an extra.
				intent.putExtra("path", CopyOfCropActivity.filePath);
				((CopyOfCropActivity) this.handler.activityRef.get())
						.startActivity(intent);
				((CopyOfCropActivity) this.handler.activityRef.get()).finish();
			} else if (CopyOfCropActivity.cropMode.equals("makup")) {
				final Intent intent = new Intent();
				intent.setClass((Context) this.handler.activityRef.get(),
						TCRGestureImageActivity.class);
				intent.putExtra("paramName", "photo");
				((CopyOfCropActivity) this.handler.activityRef.get())
						.startActivity(intent);
				((CopyOfCropActivity) this.handler.activityRef.get()).finish();
			} else if (CopyOfCropActivity.cropMode.equals("photoedit")) {
				final Intent intent = new Intent();
				intent.setClass((Context) this.handler.activityRef.get(),
						TCRGestureImageActivity.class);
				intent.putExtra("paramName", "photo");
				((CopyOfCropActivity) this.handler.activityRef.get())
						.startActivity(intent);
				((CopyOfCropActivity) this.handler.activityRef.get()).finish();
			} else {
				// Unmatched modes go to the same screen as college, makup and photoedit.
				final Intent intent = new Intent();
				intent.setClass((Context) this.handler.activityRef.get(),
						TCRGestureImageActivity.class);
				intent.putExtra("paramName", "photo");
				((CopyOfCropActivity) this.handler.activityRef.get())
						.startActivity(intent);
				((CopyOfCropActivity) this.handler.activityRef.get()).finish();
			}
		} catch (final ActivityNotFoundException e) {

		}
	}
}
