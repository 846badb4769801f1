package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

// Apk Share: shares the tapped app's APK (a copy in the cache, through the FileProvider) or its store link
final class ApkShareItemClickListener implements AdapterView.OnItemClickListener {
	final SHMainActivity activity;

	ApkShareItemClickListener(SHMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppInfo app = (AppInfo) parent.getItemAtPosition(position);
		Intent share = new Intent(Intent.ACTION_SEND);
		if ("Share Link".equals(activity.selectedOption)) {
			int index = activity.installedAppItems.indexOf(app);
			if (index < 0) {
				Toast.makeText(activity, app.name + " is not installed", Toast.LENGTH_SHORT).show();
				return;
			}
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageNames.get(index));
		} else {
			File copy = new File(activity.getCacheDir(), app.name + ".apk");
			try (FileInputStream in = new FileInputStream(app.installed ? app.apkPath : app.backupPath);
					FileOutputStream out = new FileOutputStream(copy)) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
					out.write(buffer, 0, n);
			} catch (Exception e) {
				Toast.makeText(activity, "Could not read the apk of " + app.name, Toast.LENGTH_SHORT).show();
				return;
			}
			share.setType("application/vnd.android.package-archive");
			share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.example.mycomputerthemefilemanager.provider", copy));
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		activity.startActivity(Intent.createChooser(share, "Share " + app.name));
	}
}
