/*
 * Keeps the player position and the shown start and end times in step with the user's range
 * selection on the seek bar.
 */
package naveen.mycomputerthemefilemanager;

import org.florescu.android.rangeseekbar.RangeSeekBar;

final class RangeSeekListener implements RangeSeekBar.OnRangeSeekBarChangeListener {

    final PreparedListener parent;

    RangeSeekListener(PreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object obj) {
        // The callback value is taken as seconds and scaled for seekTo, so 42 seeks to 42000 ms;
        // both time labels are then redrawn from the bar's current selection.
        parent.activity.player.seekTo((int) obj * 1000);                                                     //seek playback to selection
        parent.activity.startTimeText.setText(AudioEditMainActivity.formatTime((Integer) bar.getSelectedMinValue())); //update starttime
        parent.activity.endTimeText.setText(AudioEditMainActivity.formatTime((Integer) bar.getSelectedMaxValue())); //update endtime
    }
}
