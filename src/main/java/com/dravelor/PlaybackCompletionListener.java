/*
 * Shows a long toast when the video in SrRecordingOP finishes playing. It uses the application
 * context, so the toast does not depend on the activity's window.
 */
package com.dravelor;

import android.media.MediaPlayer;
import android.widget.Toast;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final SrRecordingOP activity;
    PlaybackCompletionListener(final SrRecordingOP activity) {
        this.activity = activity;
    }
    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        Toast.makeText(this.activity.getApplicationContext(), "Thank You...!!!", Toast.LENGTH_LONG).show();
    }
}
