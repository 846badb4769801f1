/*
 * Calls RecordingAppActivity.access$000 on the owning activity, then reposts the activity's
 * pollRunnable after 100 ms.
 */
package naveen.mycomputerthemefilemanager;

final class AdPollRunnable implements Runnable{
	final RecordingAppActivity activity;

	AdPollRunnable(RecordingAppActivity parent){
		activity = parent;
	}

	public final void run(){
		RecordingAppActivity.access$000(activity);
		// Rescheduling from inside run makes this repeat about ten times a second until the
		// handler's callbacks are removed.
		activity.handler.postDelayed(activity.pollRunnable, 100L);
	}
}
