package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

/**
 * Seek bar listener that applies the blur level on every progress change.
 */
final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new blur seek listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	BlurSeekListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}

	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged(android.widget.SeekBar, int, boolean)
	 */
	@Override
	public final void onProgressChanged(SeekBar seekbar, int position, boolean isUser) {
		BlrBlurNew.blur(position);
	}
	
	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android.widget.SeekBar)
	 */
	@Override
	public final void onStartTrackingTouch(SeekBar seekbar) { /*Do nothing*/ }
	
	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android.widget.SeekBar)
	 */
	@Override
	public final void onStopTrackingTouch(SeekBar seekbar) { /*Do nothing*/ }	
}
