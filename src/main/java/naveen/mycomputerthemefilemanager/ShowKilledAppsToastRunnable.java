/*
 * Toasts activity.killedCount and the static Main.freeMemory around a fixed message,
 * tab-separated, e.g. 3 and 512 give "3\tRunning apps killed avail memory\t512".
 */
package naveen.mycomputerthemefilemanager;

import android.widget.Toast;

final class ShowKilledAppsToastRunnable implements Runnable {
	final Main activity;

	ShowKilledAppsToastRunnable(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		Toast.makeText(
				activity.getApplicationContext(),
				new StringBuilder(String.valueOf(activity.killedCount))
						.append("\t")
						.append("Running apps killed avail memory")
						.append("\t").append(Main.freeMemory).toString(), 5000)
				.show();
	}
}
