/*
 * Disables the activity's playback button once the media player reports that playback has reached
 * its end.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;

final class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {

    final AudioEditMainActivity activity;

    PlaybackCompletionListener3(AudioEditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.playbackButton.setEnabled(false);
    }
}
