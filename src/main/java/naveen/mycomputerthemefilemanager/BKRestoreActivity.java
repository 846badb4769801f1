/*
 * Lists backed-up APK files for restoring. Each onResume creates fresh lists and runs a new
 * LoadBackupTask, and each onPause removes the adapter and drops the lists and the task. As a
 * result, the screen reloads every time it comes back to the front.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BKRestoreActivity extends Activity {
	ListView appList;
	LoadBackupTask loadTask;
	File backupDir;
	List<String> restoredApps;
	List<Drawable> selectedApps;
	List<File> pendingApps;

	/**
	 * listFiles returns null when the path is not a readable directory; ApkFileFilter chooses
	 * which entries are kept.
	 */
	public final File[] listBackupFiles(String path) {
		File f = new File(path);
		return f.listFiles(new ApkFileFilter(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bkactivity_main);
		appList = (ListView) findViewById(R.id.applist);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The adapter is cleared first, so the list view stops using the lists before they are
		// dropped.
		appList.setAdapter(null);
		loadTask = null;

		restoredApps = null;
		selectedApps = null;
		pendingApps = null;
	}


	@Override
	protected void onResume() {
		super.onResume();

		restoredApps = new ArrayList<>();
		selectedApps = new ArrayList<>();
		pendingApps = new ArrayList<>();

		// The task receives both this activity and the application context.
		loadTask = new LoadBackupTask(this, getApplicationContext());
		loadTask.execute(new Void[0]);


		appList.setOnItemClickListener(new RestoreItemClickListener(this));
	}
}
