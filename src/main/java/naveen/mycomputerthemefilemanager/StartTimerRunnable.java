/*
 * Starts the activity's recording animation once the record listener has shown the recording
 * indicator.
 */
package naveen.mycomputerthemefilemanager;

final class StartTimerRunnable implements Runnable {
	final StartRecordingClickListener clickListener;

	StartTimerRunnable(StartRecordingClickListener listener) {
		clickListener = listener;
	}

	public final void run() {
		clickListener.activity.recordingAnimation.start();
	}
}
