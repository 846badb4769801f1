package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

// "Back UP" tab: the launcher apps not yet backed up
public class BKBackUpActivity extends Activity {
	ListView listView;
	AppListAdapter adapter;
	LoadAppsTask loadTask;
	File backupDir;
	File existingBackupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
	SharedPreferences preferences;
	List<ResolveInfo> launcherApps;
	List<String> backedUpApps, addedApps;
	List<AppItem> appItems, installedAppItems, appList;

	public final File[] listBackupFiles(String path) {
		return new File(path).listFiles(new ApkFilenameFilter(this));
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
				Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	static void saveBitmap(Bitmap bitmap, String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bkactivity_main);
		listView = (ListView) findViewById(R.id.applist);
	}

	@Override
	protected void onPause() {
		super.onPause();
		listView.setAdapter(null);
		loadTask = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		backedUpApps = new ArrayList<>();
		addedApps = new ArrayList<>();
		appItems = new ArrayList<>();
		installedAppItems = new ArrayList<>();
		appList = appItems;

		loadTask = new LoadAppsTask(this, getApplicationContext());
		loadTask.execute(new Void[0]);

		listView.setOnItemClickListener(new BackupItemClickListener(this));
	}
}
