/*
 * Shows the images saved in the app's glow-drawing folder on external storage as a grid, with a
 * banner ad added above it. On API 23 and later it first checks the two storage permissions. If
 * either is missing, it requests it and skips loading; onRequestPermissionsResult then recreates
 * the activity once all are granted, so onCreate runs again with access. The folder's files become
 * parallel arrays of absolute paths and names that are passed to the grid adapter.
 */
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

public class GlLoadImage extends Activity {
	/**
	 * Stays null when storage is not mounted or loading was skipped, which in turn skips the
	 * listing.
	 */
	File galleryDir;

	private File[] files;
	GlImageGridAdapter imageAdapter;
	String[] imageNames;
    String[] imagePaths;
    GridView gridView;
	/**
	 * Cleared once a permission request is sent, so this run shows no gallery and waits for the
	 * result.
	 */
	boolean storageReady=true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gl_gridview_main);
		
		
		
		AdView adView = new AdView(this);
	    AdSize adSize=AdSize.BANNER;
	    adView.setAdUnitId(getResources().getString(
			R.string.ad_unit_idb));
	    adView.setAdSize(adSize);
	    adView.setAdListener(new BannerAdListener(this));

	    // Add the AdView to the layout and load a request.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
	    layout.addView(adView, new RelativeLayout.LayoutParams(
		    RelativeLayout.LayoutParams.MATCH_PARENT,
		    RelativeLayout.LayoutParams.WRAP_CONTENT));
	    AdRequest request=new AdRequest.Builder()
	    .addNetworkExtrasBundle(SampleAdapter.class, new AdExtrasBuilder()
		    .setIncomeLimit()
		    .enableAwesomeSauce().toBundle()).build();
	    adView.loadAd(request);
	    if (Build.VERSION.SDK_INT >= 23) {
			int permissionCheck1 = ActivityCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int permissionCheck2 = ActivityCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE);

			// Only missing permissions are requested: with read granted and write denied, for
			// example, the array holds just WRITE_EXTERNAL_STORAGE.
			List<String> permissions = new ArrayList<String>();
			if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			String[] requestPermission = null;
			if (!permissions.isEmpty()) {
				requestPermission = new String[permissions.size()];
				requestPermission = permissions.toArray(requestPermission);
			}
			if (requestPermission != null && requestPermission.length > 0) {
				// Code 100 is the value storageGranted checks before recreating.
				ActivityCompat.requestPermissions(this, requestPermission, 100);
				storageReady = false;
			}
		}
		// Below API 23 this stays true, since storage permissions are granted at install time
		// there.
		if (storageReady) {
	            if (!Environment.getExternalStorageState().equals(
			    Environment.MEDIA_MOUNTED)) {
		    Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
			    .show();
	
	        } else {
		    // Locate the image folder in your SD Card
		    galleryDir = new File(Environment.getExternalStorageDirectory()
			    + "/MyComputer Acme" + File.separator + "GlowPaintView");
		    // Creating the folder on first run lets the isDirectory check pass; if mkdirs fails,
		    // that check skips the listing.
		    if (!galleryDir.exists()) {
			galleryDir.mkdirs();
		    }
	
	        }
	
		if (galleryDir != null && galleryDir.isDirectory()) {
			files = galleryDir.listFiles();
			// Index i of both arrays refers to the same file, in whatever order listFiles returns.
			imagePaths = new String[files.length];
			imageNames = new String[files.length];
	
			for (int i = 0; i < files.length; i++) {
		            imagePaths[i] = files[i].getAbsolutePath();
		            imageNames[i] = files[i].getName();
	
	     }
	
	}
	
	// Locate the GridView
	gridView =  (GridView)findViewById(R.id.gridview);
	// Pass the path and name arrays to the adapter
	if(imagePaths!=null&&imagePaths.length>0)
	{
	 // No adapter is set for an empty folder, and any exception while setting up the grid is
	 // swallowed, leaving the grid empty.
	 try{	
	 imageAdapter =new GlImageGridAdapter(this, imagePaths,imageNames);
		// Set the adapter on the GridView
		gridView.setAdapter(imageAdapter);
		// Capture gridview item click
		gridView.setOnItemClickListener(new GlItemClickListener(this));}
	 catch(NullPointerException ne)
	 {
	 }catch(Exception ee)
	 {
	 }
		  }}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// onCreate loads the gallery once the storage permissions are held
		if (storageGranted(requestCode, grantResults)) recreate();
	}

	/** True when the storage request (100) came back with every permission granted. */
	static boolean storageGranted(int requestCode, int[] grantResults) {
		// Android returns empty result arrays when the request is cancelled, which counts as not
		// granted; a result of {GRANTED, DENIED} also returns false.
		if (requestCode != 100 || grantResults.length == 0) return false;
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) return false;
		}
		return true;
	}
}
