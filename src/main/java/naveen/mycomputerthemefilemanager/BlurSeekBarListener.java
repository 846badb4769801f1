/*
 * Copies every seek-bar position into the activity's tempBlurLevel as it changes; blurLevel itself
 * changes only when the dialog's "Ok" handler runs, and touch start and stop are ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final BlurDialogClickListener owner;

	BlurSeekBarListener(BlurDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		owner.activity.tempBlurLevel =progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
