/*
 * Finishes CropActivity with its saved crop. The button stores CropActivity.filePath under "cpath"
 * in the "Score" preferences, returns the same path as the "cpath" extra with result code -1
 * (RESULT_OK), and closes the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class ReturnCroppedResultListener implements DialogInterface.OnClickListener {
	 final CropFinishHandler handler;

	 ReturnCroppedResultListener(CropFinishHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final SharedPreferences preferences = 
				((CropActivity) this.handler.activityRef.get()).getSharedPreferences("Score", 0);
		preferences.edit();
		preferences.getInt("new", 0);
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("new", 11);
		editor.putString("cpath", CropActivity.filePath);
		editor.commit();
		// The result is set before finish so the calling activity receives the path.
		dialog.cancel();

		try {
			final Intent intent = new Intent();

			intent.putExtra("cpath", CropActivity.filePath);
			((CropActivity) this.handler.activityRef.get()).setResult(-1, 
					intent);
			((CropActivity) this.handler.activityRef.get()).finish();
		} catch (final ActivityNotFoundException e) {

		}
	}
}
