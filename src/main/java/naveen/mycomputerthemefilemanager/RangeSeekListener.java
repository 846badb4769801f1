package naveen.mycomputerthemefilemanager;

import org.florescu.android.rangeseekbar.RangeSeekBar;

final class RangeSeekListener implements org.florescu.android.rangeseekbar.g {

    final PreparedListener parent;

    RangeSeekListener(PreparedListener parent) {
        this.parent = parent;
    }

    @Override
    public final void a(RangeSeekBar bar, Object obj) {
        parent.activity.player.seekTo((int) obj * 1000);                                                     //seek playback to selection
        parent.activity.startTimeText.setText(AudioEditMainActivity.access$800((Integer) bar.a())); //update starttime
        parent.activity.endTimeText.setText(AudioEditMainActivity.access$800((Integer) bar.b())); //update endtime
    }
}
