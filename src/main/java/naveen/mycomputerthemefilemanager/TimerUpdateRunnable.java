/*
 * Updates the recording timer text from the time elapsed since startTime plus any earlier
 * accumulated time. It runs repeatedly until its callbacks are removed.
 */
package naveen.mycomputerthemefilemanager;

import android.os.SystemClock;

final class TimerUpdateRunnable implements Runnable {
	final RecordingActivity activity;


	TimerUpdateRunnable(RecordingActivity pRecordingActivity){
		activity=pRecordingActivity;
	}

	public void run() {
		activity.elapsedTime=SystemClock.uptimeMillis() - activity.startTime;
		activity.totalTime=activity.accumulatedTime+activity.elapsedTime;

		// Example: totalTime 125400 ms gives 125 s, so 2 min and 5 s, shown as "2:05".
		int secs = (int) (activity.totalTime/1000);
		int mins = secs/60;
		secs = secs%60;

		activity.timerText.setText("" + mins + ":"+String.format("%02d", secs));
		// A zero delay reposts immediately, so it reruns on each handler pass until
		// removeCallbacks.
		activity.timerHandler.postDelayed(this, 0);
	}
}
