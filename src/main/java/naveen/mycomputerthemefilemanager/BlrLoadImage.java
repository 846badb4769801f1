package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * Grid of the saved blur photos (the Photo Blur folder BlrBlurACtivity.saveImage writes); a tap
 * opens BlrViewImage (ImageItemClickListener). Twin of GlLoadImage.
 */
public class BlrLoadImage extends Activity {
	File galleryDir;
	String[] filePaths;
	String[] fileNames;
	GridView gridView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gl_gridview_main);

		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		layout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class,
				new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle()).build());

		if (Build.VERSION.SDK_INT >= 23) {
			List<String> permissions = new ArrayList<String>();
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			if (!permissions.isEmpty()) {
				ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 100);
				return;
			}
		}
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			return;
		}
		galleryDir = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU" + File.separator + "Photo Blur");
		if (!galleryDir.exists()) {
			galleryDir.mkdirs();
		}
		File[] files = galleryDir.listFiles();
		if (files == null || files.length == 0) {
			return;
		}
		filePaths = new String[files.length];
		fileNames = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			filePaths[i] = files[i].getAbsolutePath();
			fileNames[i] = files[i].getName();
		}
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageGridAdapter(this, filePaths, fileNames));
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// onCreate loads the grid once the storage permissions are held
		if (GlLoadImage.storageGranted(requestCode, grantResults)) recreate();
	}
}
