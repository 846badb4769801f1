/*
 * Runs when the media player has prepared the audio. It stores the player on the activity and
 * shows the clip length as the end time. It sizes the range seek bar to the whole clip in whole
 * seconds and attaches a RangeSeekListener that seeks on each selection change. Last, it schedules
 * a VideoSeekTask on a new Handler one second later and keeps that task in the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;
import android.os.Handler;

final class PreparedListener implements MediaPlayer.OnPreparedListener {


    final AudioEditMainActivity activity;

    PreparedListener(AudioEditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.player = mediaPlayer;
        // Integer division drops the milliseconds, so 125700 ms becomes 125 seconds, the same unit
        // the seek bar range uses below.
        activity.durationSeconds = mediaPlayer.getDuration() / 1000;
        activity.startTimeText.setText("00:00:00");
        activity.endTimeText.setText(AudioEditMainActivity.formatTime(mediaPlayer.getDuration() / 1000));
        mediaPlayer.setLooping(true);

        activity.rangeSeekBar.setRangeValues(0, activity.durationSeconds);
        activity.rangeSeekBar.setSelectedMinValue(0);
        activity.rangeSeekBar.setSelectedMaxValue(activity.durationSeconds);
        activity.rangeSeekBar.setEnabled(true);
        activity.rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekListener(this));
        Handler handler = new Handler();
        activity.seekUpdater = new VideoSeekTask(this, handler);
        handler.postDelayed(activity.seekUpdater, 1000);
    }
}
