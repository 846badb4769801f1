package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
				Uri.fromFile(owner.activity.pendingApps.get(position)),
				"application/vnd.android.package-archive");
		owner.activity.startActivity(intent);
	}

}
