/*
 * Moves the activity's media player when the user drags the seek bar and keeps the chronometer and
 * the stored seek position in step with it.
 */
package naveen.mycomputerthemefilemanager;

import android.os.SystemClock;
import android.widget.SeekBar;

final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
	final RecordAppMainActivity activity;

	PlaybackSeekListener(RecordAppMainActivity parent) {
		activity = parent;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only user drags seek; programmatic progress updates pass through untouched, and nothing
		// happens before a player exists.
		if ((activity.mediaPlayer != null) && (fromUser)) {
			activity.mediaPlayer.seekTo(progress);
			// Setting the base to now minus the position makes the chronometer show the playback
			// position, e.g. position 30000 ms shows 00:30.
			activity.chronometer.setBase(SystemClock.elapsedRealtime()
					- activity.mediaPlayer.getCurrentPosition());
			activity.seekPosition = progress;
		}
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
