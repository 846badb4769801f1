/*
 * Opens the app behind the tapped running-process row. It looks up a launch intent for the row's
 * process name, records that name and its app label on Main, and toasts the label.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class RunningAppClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Main activity;
	RunningAppClickListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		try {
			activity.launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.runningProcesses
					.get(position).processName);

			final Intent LaunchIntent = activity.packageManager
					.getLaunchIntentForPackage(activity.runningProcesses.get(position).processName);
			Main.selectedProcessName = activity.runningProcesses.get(position).processName;
			Main.selectedAppLabel = Main.getAppLabel(Main.selectedProcessName);
			// getLaunchIntentForPackage returns null when no launch intent exists for that name;
			// the permissions toast then shows, and the label toast follows either way.
			if (LaunchIntent != null) {
				activity.startActivity(LaunchIntent);
			} else {
				activity.showToast("Could not Launch the application due to Permissions");
			}
			activity.showToast(Main.selectedAppLabel);
		} catch (Exception e34) {
			e34.printStackTrace();
		}
	}
}
