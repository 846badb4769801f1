/*
 * Handles the button of a result dialog held by ResultHandler for an ActivityTest. It stores a
 * value and ActivityTest.savedPath in the "Score" preferences and closes the dialog. When the
 * activity has album paths, it then opens FrGaleryListImageshow at the saved image's position.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;

final class CropResultOkListener implements DialogInterface.OnClickListener {
	final ResultHandler resultHandler;

	CropResultOkListener(ResultHandler resultHandler) {
		this.resultHandler = resultHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final SharedPreferences preferences = ((ActivityTest) this.resultHandler.activityRef
				.get()).getSharedPreferences("Score", 0);
		preferences.edit();
		preferences.getInt("new", 0);
		final SharedPreferences.Editor mEditor = preferences.edit();
		mEditor.putInt("new", 11);

		mEditor.putString("cpath", ActivityTest.savedPath);
		// commit writes synchronously, so the path is stored before the gallery activity starts.
		mEditor.commit();

		dialog.cancel();
		// With an empty album nothing opens, though the preferences are still saved and the dialog
		// closed.
		if (((ActivityTest) this.resultHandler.activityRef.get()).albumPaths.length > 0) {
			final Intent intent = new Intent(
					(Context) this.resultHandler.activityRef.get(),
					FrGaleryListImageshow.class);

			// indexOf returns -1 when savedPath is not among albumPaths, and that -1 is passed as
			// pos.
			intent.putExtra("pos",
					Arrays.asList(((ActivityTest) this.resultHandler.activityRef.get()).albumPaths).indexOf(ActivityTest.savedPath));
			intent.putExtra("patharr",
					((ActivityTest) this.resultHandler.activityRef.get()).albumPaths);

			intent.putExtra("path", ActivityTest.savedPath);

			((ActivityTest) this.resultHandler.activityRef.get()).startActivity(intent);
		}

	}

}
