package naveen.mycomputerthemefilemanager;

import android.os.Handler;

final class VideoSeekTask implements Runnable
{
    final VideoPreparedListener listener;
    final Handler handler;

    VideoSeekTask(VideoPreparedListener listener, Handler handler)
    {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        // Jump back to the selected start once playback passes the selected end
        if(listener.activity.videoView.getCurrentPosition() >= (listener.activity.rangeSeekBar.getSelectedMaxValue().intValue()*1000))
            listener.activity.videoView.seekTo(listener.activity.rangeSeekBar.getSelectedMinValue().intValue()*1000);
        handler.postDelayed(listener.activity.seekRunnable, 1000L);
    }
}
