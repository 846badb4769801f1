/*
 * Start screen for the text tools. onCreate starts loading an interstitial ad and adds a banner ad
 * built in code to the root layout. It hands this activity to two button listeners and picks a
 * temp image file: on external storage when it is mounted, or else in internal files. When a photo
 * pick returns OK, onActivityResult copies the picked content into that temp file. Back shows the
 * interstitial only if it finished loading, then finishes the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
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

public class TxtGfMainActivity extends Activity {
    final Context context = this;

    /**
     * Request code matched in onActivityResult; a result for any other code is passed on to super
     * without copying.
     */
    private static final int SELECT_PHOTO = 1;

    public static String appTag = "GifScaner";

    InterstitialAd interstitialAd = null;

    int counter = 0;



    /**
     * Copies until read returns -1, writing only bytesRead bytes each pass, so a short last read
     * of 300 bytes adds no stale buffer data. It does not close either stream; the caller owns
     * both.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
    /**
     * Assigned in onCreate, so onActivityResult depends on onCreate having run to have a
     * destination.
     */
    private File tempFile;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Cancelled or failed results skip everything, including the call to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PHOTO:
                    try {
                        // The nested try/finally blocks close the output and then the input even
                        // when the copy throws, and any failure, including a null intent or URI,
                        // ends at the log call.
                        InputStream imageStream = getContentResolver().openInputStream(
                                imageReturnedIntent.getData());
                        try {
                            FileOutputStream fos = new FileOutputStream(tempFile);
                            try {
                                copyStream(imageStream, fos);
                            } finally {
                                fos.close();
                            }
                        } finally {
                            imageStream.close();
                        }

                    } catch (Exception e) {
                        Log.e("MainActivity", "Error while creating temp file", e);
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txtmain);

        // Loading at startup gives the ad time to finish before onKeyDown checks isLoaded.
        interstitialAd = new InterstitialAd(TxtGfMainActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

        // Build an AdRequest object.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();

        // Load the InterstitialAd.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new TxtGfAdListener(this, TxtGfMainActivity.this));

        // The banner is built in code with its own unit id and listener, appended to the root
        // LinearLayout at full width, then loaded with a separate request.
        AdView ad = new AdView(this);
        ad.setAdUnitId(getResources().getString(R.string.ad_unit_idb));

        ad.setAdSize(AdSize.BANNER);
        ad.setAdListener(new BannerAdListener3(TxtGfMainActivity.this));

        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);

        layout.addView(ad, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        Bundle extrasb = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

        AdRequest adRequest2 = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extrasb)
                .build();

        // Load the AdView.
        ad.loadAd(adRequest2);


        findViewById(R.id.gallery).setOnClickListener(new TxtGfNewNoteListener(TxtGfMainActivity.this));

        findViewById(R.id.take_picture).setOnClickListener(new TxtGfPdfListListener(TxtGfMainActivity.this));

        // External storage is used only when its state is MEDIA_MOUNTED (readable and writable);
        // otherwise the app's private files directory holds a file of the same name.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // SD Card Mounted
            tempFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg");
        } else {
            // Use internal storage
            tempFile = new File(getFilesDir(), "docscan_crop.jpg");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // show is skipped if loading has not finished or has failed, and finish runs
                // either way.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                finish();
                return false;
        }
        return false;
    }

}
