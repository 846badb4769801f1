/*
 * On click, opens an AlertDialog whose seek bar starts at the static brushSize; moving it writes
 * tempBrushSize, and the "Ok" handler copies that value into brushSize.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

final class BrushDialogClickListener implements android.view.View.OnClickListener {
	AlertDialog.Builder builder;
	AlertDialog dialog;
	final BlrBlurACtivity activity;

	BrushDialogClickListener(BlrBlurACtivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View v) {
		View myView = LayoutInflater.from(activity).inflate(
				R.layout.br_seekbarview, null);
		builder = new AlertDialog.Builder(activity
		).setView(myView);
		SeekBar sb = (SeekBar) myView.findViewById(R.id.seekbarbrush);
		sb.setProgress(BlrBlurACtivity.brushSize);
		// The listener is attached after setProgress, so the starting value is not copied into
		// tempBrushSize; only later moves are.
		sb.setOnSeekBarChangeListener(new BrushSeekBarListener(this));

		builder.setNegativeButton("Ok", new BrushOkListener(this));
		builder.setPositiveButton("Cancel", new BrushCancelListener(this));
		dialog = builder.create();
		// display dialog
		dialog.show();
	}

}
