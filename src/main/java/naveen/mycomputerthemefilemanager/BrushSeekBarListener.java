/*
 * Stores each seek-bar position in the activity's tempBrushSize as it changes; the value takes
 * effect only when BrushOkListener copies it into brushSize, and touch start and stop are ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final BrushDialogClickListener owner;

	BrushSeekBarListener(BrushDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		owner.activity.tempBrushSize = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
