/*
 * Once the player is ready, it loops playback and sizes the seek bar to the track duration in
 * milliseconds. It then starts the one-second progress updates.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;

final class PlayerPreparedListener
    implements android.media.MediaPlayer.OnPreparedListener
{

    final AudioPreviewActivity activity;

    PlayerPreparedListener(AudioPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaplayer)
    {
        mediaplayer.setLooping(true);
        activity.seekBar.setMax(activity.mediaPlayer.getDuration());
        activity.seekBar.postDelayed(activity.seekUpdater, 1000L);
    }
}
