/*
 * Turns the activity's audio visualizer off when playback ends, so it stops capturing waveform
 * data until it is enabled again.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;

final class PlaybackCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    final AudioPreviewActivity activity;

    PlaybackCompletionListener(AudioPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaplayer)
    {
        activity.visualizer.setEnabled(false);
    }
}
