/*
 * Keeps preview playback inside the range seek bar's selection and reschedules the activity's
 * seekUpdater every second.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Handler;

final class VideoSeekTask implements Runnable
{
    final PreparedListener listener;
    final Handler handler;

    VideoSeekTask(PreparedListener listener, Handler handler)
    {
        this.listener = listener;
        this.handler = handler;
    }

    /**
     * Bounds are seconds times 1000. With 3 to 10 selected, a position of 10250 ms is at or past
     * 10000, so playback jumps back to 3000.
     */
    @Override
    public final void run()
    {
        // Jump back to the selected start once playback passes the selected end
        if(listener.activity.videoView.getCurrentPosition() >= (listener.activity.rangeSeekBar.getSelectedMaxValue().intValue()*1000))
            listener.activity.videoView.seekTo(listener.activity.rangeSeekBar.getSelectedMinValue().intValue()*1000);
        handler.postDelayed(listener.activity.seekUpdater, 1000L);
    }
}
