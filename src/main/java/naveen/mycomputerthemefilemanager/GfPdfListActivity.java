/*
 * Lists the entries of the GifScaner folder under external storage in a grid, below a banner ad.
 * On API 23 and above onCreate checks the read and write storage permissions and requests any that
 * are missing with code 100. The grid is filled at once only when nothing had to be requested;
 * otherwise onRequestPermissionsResult fills it after every requested permission is granted.
 * showFileList reads the folder into two parallel lists and hands them to PdfGridAdapter.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GfPdfListActivity extends Activity {

	ArrayList pathList;
	ArrayList nameList;
	File[] files;
	/**
	 * Starts true, so on devices below API 23, which skip the runtime check, the list is shown at
	 * once.
	 */
	boolean permissionsGranted = true;

	/**
	 * Appends each entry's absolute path and name at the same position in the two lists, so index
	 * j in one matches index j in the other; a missing folder or a null listing leaves both lists
	 * unchanged, and new entries follow whatever the lists already hold.
	 */
	private void loadFileList() {
		File appDir = new File(Environment.getExternalStorageDirectory(),
				"/MyComputer ForU/GifScaner");
		if (appDir.isDirectory()) {
			files = appDir.listFiles();
			for (int j = 0; files != null && j < files.length; j++) {
				try {
					pathList.add(files[j].getAbsolutePath());
					nameList.add(files[j].getName());
				} catch (Exception e) {
					Log.v("=====", files[j].getName() + "=" + j);
				}
			}
		}
	}
	GridView gridView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gfpdflist);

		pathList = new ArrayList();
		nameList = new ArrayList();

		AdView adView2 = new AdView(this);
		adView2.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView2.setAdSize(AdSize.BANNER);
		adView2.setAdListener(new BannerAdListener(GfPdfListActivity.this));

		// Add the adView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout2 = (LinearLayout) findViewById(R.id.rootViewGroup);
		layout2.addView(adView2, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		// Create an ad request.
		Bundle e2b = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce()
				.toBundle();

		AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(
				SampleAdapter.class, e2b).build();

		// Start loading the ad in the background.
		adView2.loadAd(adRequest2);

		if (Build.VERSION.SDK_INT >= 23) {
			String[] PERMISSIONS = null;
			int writePremission = android.support.v4.app.ActivityCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int readPremission = android.support.v4.app.ActivityCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE);
			List<String> permissionsNeeded = new ArrayList<String>();
			if (writePremission != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (readPremission != PackageManager.PERMISSION_GRANTED)
				permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			// PERMISSIONS stays null when both permissions are already granted, which leads to the
			// else branch.
			if (!permissionsNeeded.isEmpty())
				PERMISSIONS = permissionsNeeded
						.toArray(new String[permissionsNeeded.size()]);
			if (PERMISSIONS != null && PERMISSIONS.length > 0) {
				android.support.v4.app.ActivityCompat.requestPermissions(this, PERMISSIONS, 100);
				permissionsGranted = false;
			} else {
				permissionsGranted = true;
			}
		}
		if (permissionsGranted) {
			showFileList();
		}
	}

	private void showFileList() {
		gridView = (GridView) findViewById(R.id.pdflistgrid);
		loadFileList();
		gridView.setAdapter(new PdfGridAdapter(GfPdfListActivity.this, nameList, pathList));
		gridView.setOnItemClickListener(new PdfItemClickListener(GfPdfListActivity.this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Other request codes are ignored, as is an empty result, which occurs when the request is
		// interrupted.
		if (requestCode != 100 || grantResults.length == 0)
			return;
		for (int result : grantResults) {
			// A single denial returns early, so the grid stays empty until the activity is created
			// again.
			if (result != PackageManager.PERMISSION_GRANTED)
				return;
		}
		permissionsGranted = true;
		showFileList();
	}

}
