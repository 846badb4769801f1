/*
 * Opens a confirmation dialog for a tapped backup row, naming the app from restoredApps, and wires
 * its buttons to install or dismiss.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

final class RestoreItemClickListener implements AdapterView.OnItemClickListener {
	final BKRestoreActivity activity;

	RestoreItemClickListener(BKRestoreActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.bkcustomdialoglayout);
		TextView dialogBody = (TextView) dialog
				.findViewById(R.id.dialogbody);
		Button ok = (Button) dialog.findViewById(R.id.dialogok);
		Button cancel = (Button) dialog.findViewById(R.id.dialogcancel);
		dialogBody.setText("Do you want to Restore " + activity.restoredApps.get(position));
		// The same position indexes pendingApps in the install handler, which works because
		// LoadBackupTask appends to restoredApps and pendingApps in the same loop step.
		ok.setOnClickListener(new InstallApkClickListener(this, dialog,
				position));
		cancel.setOnClickListener(new DismissClickListener(this, dialog));
		dialog.show();
	}

}
