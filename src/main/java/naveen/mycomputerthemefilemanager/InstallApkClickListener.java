/*
 * Handles the confirm button of the restore dialog: closes the dialog and asks the system to open
 * the chosen backed-up APK as a package archive through a FileProvider content URI.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

final class InstallApkClickListener implements android.view.View.OnClickListener {
	final RestoreItemClickListener owner;
	final Dialog dialog;
	final int position;

	InstallApkClickListener(RestoreItemClickListener _owner, Dialog _dialog,
							int pos) {
		this.owner = _owner;
		this.dialog = _dialog;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(
				FileProvider.getUriForFile(owner.activity, "com.example.mycomputerthemefilemanager.provider",
						owner.activity.pendingApps.get(position)),
				"application/vnd.android.package-archive");
		// Without this grant the receiving installer could not read the content URI it is given.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		owner.activity.startActivity(intent);
	}

}
