/*
 * Seeks the player when the user drags the seek bar; starting and stopping a drag do nothing
 * extra.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class SeekBarChangeListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final AudioPreviewActivity activity;

    SeekBarChangeListener(AudioPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Only user changes seek. Progress set by the periodic updater arrives with flag false, so
        // it does not feed back into the player.
        if(flag)
            activity.mediaPlayer.seekTo(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
