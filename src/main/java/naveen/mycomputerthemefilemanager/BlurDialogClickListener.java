/*
 * On click, opens an AlertDialog with a blur seek bar that starts at the activity's blurLevel;
 * moving the bar writes tempBlurLevel, and the "Ok" button's listener turns that value into a new
 * blurred bitmap.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

final class BlurDialogClickListener implements android.view.View.OnClickListener {
	AlertDialog.Builder builder;
	AlertDialog dialog;
	final BlrBlurACtivity activity;

	BlurDialogClickListener(BlrBlurACtivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View v) {
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.br_seekbarviewblur, null);
		builder = new AlertDialog.Builder(activity
		).setView(myView);
		SeekBar sb = (SeekBar) myView.findViewById(R.id.seekbarblur);
		sb.setProgress(activity.blurLevel);
		// The listener is attached after setProgress, so seeding the bar does not write
		// tempBlurLevel; only later moves do.
		sb.setOnSeekBarChangeListener(new BlurSeekBarListener(this));

		builder.setNegativeButton("Ok", new BlurOkListener(this));
		builder.setPositiveButton("Cancel", new BlurCancelListener(this));
		dialog = builder.create();
		// display dialog
		dialog.show();
	}

}
