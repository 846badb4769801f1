/*
 * Shows a long toast when SrRecordingOP's video fails to play.
 */
package com.dravelor;

import android.media.MediaPlayer;
import android.widget.Toast;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    final SrRecordingOP activity;
    PlaybackErrorListener(final SrRecordingOP activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int MediaError, final int extra) {
        Toast.makeText(this.activity.getApplicationContext(), "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_LONG).show();
        // Returning false tells the media player the error was not handled, so the VideoView's
        // default error handling still runs after the toast.
        return false;
    }
}
