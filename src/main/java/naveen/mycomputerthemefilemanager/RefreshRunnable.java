/*
 * Wraps the activity's refresh method so it can be posted to a Handler.
 */
package naveen.mycomputerthemefilemanager;

final class RefreshRunnable implements Runnable {
	final RecordAppMainActivity activity;

	RefreshRunnable(RecordAppMainActivity parent) {
		activity = parent;
	}

	public final void run() {
		activity.refresh();
	}
}
