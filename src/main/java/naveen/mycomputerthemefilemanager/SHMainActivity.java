package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Apk Share: the app list with a search filter; tap an app to share its APK or its store link
public class SHMainActivity extends Activity {
	File backupFolder;
	File restoreFolder = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
	SharedPreferences restorePreferences;
	List<ResolveInfo> launcherActivities;
	List<String> backedUpAppNames = new ArrayList<>(), appLabels = new ArrayList<>(), packageNames = new ArrayList<>();
	List<AppInfo> appItems = new ArrayList<>(), installedAppItems = new ArrayList<>();
	AppListAdapter3 appListAdapter;
	ListView appListView;
	EditText searchInput;
	String selectedOption = "Share Apk";
	InterstitialAd interstitialAd;

	public final File[] listBackupFiles(String path) {
		return new File(path).listFiles(new ApkFilenameFilter2(this));
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		return BKBackUpActivity.drawableToBitmap(drawable);
	}

	final void saveBitmap(Bitmap bitmap, String path) {
		BKBackUpActivity.saveBitmap(bitmap, path);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shactivity_main);
		appListView = (ListView) findViewById(R.id.applist);
		searchInput = (EditText) findViewById(R.id.search_input);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		((RadioGroup) findViewById(R.id.share_options)).setOnCheckedChangeListener(new RadioSelectionListener(this));
		appListView.setOnItemClickListener(new ApkShareItemClickListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdLoadListener(this, this));
		interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class,
				new AdExtrasBuilder().setPrimaryExtra().setSecondaryExtra().build()).build());

		new LoadAppsTask2(this, getApplicationContext()).execute(new Void[0]);
	}
}
