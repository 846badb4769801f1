/*
 * Moves the seek bar to the player's current position. While playback continues, it schedules the
 * activity's seekUpdater again one second later, which gives a once-a-second refresh loop.
 */
package naveen.mycomputerthemefilemanager;

final class PlaybackProgressTask implements Runnable
{

    final AudioPreviewActivity activity;

    PlaybackProgressTask(AudioPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        try
        {
            // If the seek bar exists but the player is null, this throws, and the catch ends the
            // loop without rescheduling.
            if(activity.seekBar != null)
                activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
            if(activity.mediaPlayer != null && activity.mediaPlayer.isPlaying() && activity.seekBar != null)
                activity.seekBar.postDelayed(activity.seekUpdater, 1000L);
            return;
        }
        catch(NullPointerException nullpointerexception)
        {
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }
}
