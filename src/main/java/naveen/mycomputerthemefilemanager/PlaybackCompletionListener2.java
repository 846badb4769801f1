/*
 * When playback reaches its end, resets the play button image, calls
 * RecordAppMainActivity.access$200 and stops the chronometer.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;

final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
	final RecordAppMainActivity activity;

	PlaybackCompletionListener2(RecordAppMainActivity parent) {
		activity = parent;
	}

	public final void onCompletion(MediaPlayer mediaPlayer) {
		activity.playButton.setImageResource(R.drawable.back);
		// Runs before the chronometer is stopped.
		RecordAppMainActivity.access$200(activity);
		activity.chronometer.stop();
	}
}
