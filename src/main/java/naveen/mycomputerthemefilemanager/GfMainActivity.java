/*
 * Sets up the start screen by loading an interstitial and a banner ad and attaching click
 * listeners to the gallery and take-picture views. It also chooses a temp file named
 * docscan_crop.jpg, on external storage when that is mounted and in the app's private files
 * directory otherwise. When a result arrives for request code 1, onActivityResult copies the
 * returned content into that temp file through copyStream. tempImageFile is assigned at the end of
 * onCreate, so it is ready only for results delivered after creation.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GfMainActivity extends Activity{
    final Context context = this;
	InterstitialAd interstitialAd = null;
	int counter=0;
	public static String appFolderName="GifScaner";
	
	private File tempImageFile;	
	
	/**
	 * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read so a
	 * short last chunk is not padded; neither stream is closed here.
	 */
	private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1)
        {
            output.write(buffer, 0, bytesRead);
        }
    }
   
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored entirely, and in that case the superclass
        // method is not called either.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Both streams close automatically; any failure while opening or copying is
                    // only logged and leaves the temp file as it was.
                    try (InputStream is = getContentResolver().openInputStream(data.getData());
                            FileOutputStream fos = new FileOutputStream(tempImageFile)) {
                        copyStream(is, fos);
                    } catch (Exception e) {
                        Log.e("MainActivity", "Error while creating temp file", e);
                    }
                    break;
                default:
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gfmain);
		
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    // The same extras bundle is built once for each ad request, and each request attaches it
	    // as network extras for SampleAdapter.
	    Bundle e2 = new AdExtrasBuilder()
		.setIncomeLimit()
		.enableAwesomeSauce()
		.toBundle();
	   
	    AdRequest e1 = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, e2).build();
	    interstitialAd.loadAd(e1);	
	    // The interstitial listener gets both the activity and context, which here are the same
	    // object.
	    interstitialAd.setAdListener(new InterstitialAdListener4(this,context));
	    
	    AdView adView2 = new AdView(this);
        adView2.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView2.setAdSize(AdSize.BANNER);
        adView2.setAdListener(new BannerAdListener3(context));

        // Add the adView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.rootViewGroup);
        // The banner is added to rootViewGroup, full width and as tall as its content.
        layout2.addView(adView2, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Create an ad request.
        Bundle e2b = new AdExtrasBuilder()
		.setIncomeLimit()
		.enableAwesomeSauce()
		.toBundle();
	    
	    AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, e2b).build();

        // Start loading the ad in the background.
        adView2.loadAd(adRequest2);
		
		
		findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(this));
		findViewById(R.id.take_picture).setOnClickListener(new TakePictureClickListener(this));
				
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempImageFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg");
        } else {
            tempImageFile = new File(getFilesDir(), "docscan_crop.jpg");
        }
	}
	
}
