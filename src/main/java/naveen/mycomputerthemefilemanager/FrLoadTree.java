/*
 * Shows the entries of a folder named after the app in the root of external storage as an image
 * grid. On API 23 and up, onCreate first checks the two storage permissions. If either is missing,
 * it requests them with code 100 and skips loading. When the result arrives, the activity is
 * recreated so onCreate runs again with the permissions. Banner and interstitial ads are set up on
 * every onCreate, before the permission check.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FrLoadTree extends Activity {
    File storageFolder;
    GridView gridView;
    FrImageGridAdapter fileAdapter;
    String[] albumPaths;
    private String[] albumNames;
    private File[] albumFiles;
    /**
     * Cleared only when a permission request is sent. While it is false, the folder is not touched
     * and the grid stays empty.
     */
    boolean storageReady = true;

    AdView bannerAd;
    InterstitialAd interstitialAd = null;
    int exitState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frgridview_main);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId( getResources().getString(R.string.ad_unit_idb) );
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener3(this));

        LinearLayout mainLayout = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams =new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(bannerAd, adParams);

        Bundle extras = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();

        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id) );

        Bundle extrasi = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();

        AdRequest adRequesti = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extrasi)
                .build();

        interstitialAd.loadAd(adRequesti);

        interstitialAd.setAdListener( new TreeInterstitialAdListener(this, this) );

        if ( Build.VERSION.SDK_INT >= 23 )
        {
            String[] PERMISSIONS_STORAGE = null;

            // Only missing permissions go into the request. For example, with write granted and
            // read denied the array holds just READ_EXTERNAL_STORAGE. With both granted the array
            // stays null and no request is made.
            int permission = ActivityCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE );
            int permission2 = ActivityCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE );

            List<String> listPermissionsNeeded = new ArrayList<String>();

            if ( permission != PackageManager.PERMISSION_GRANTED )
            {
                listPermissionsNeeded.add( Manifest.permission.WRITE_EXTERNAL_STORAGE );
            }
            if ( permission2 != PackageManager.PERMISSION_GRANTED )
            {
                listPermissionsNeeded.add( Manifest.permission.READ_EXTERNAL_STORAGE );
            }
            if ( !listPermissionsNeeded.isEmpty() )
            {
                PERMISSIONS_STORAGE = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            }
            if (PERMISSIONS_STORAGE != null && PERMISSIONS_STORAGE.length > 0)
            {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,100);
                storageReady = false;
            }
        }

        if ( storageReady )
        {
            // If storage is not mounted, a toast is shown and storageFolder stays null, so the
            // listing below is skipped.
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, "Error! No SDCARD Found!",
                        Toast.LENGTH_LONG).show();
            } else {
                // The folder is created on first run, so a fresh install lists an empty album.
                storageFolder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name));
                if (!storageFolder.exists()) {
                    storageFolder.mkdirs();
                }
            }
            if (storageFolder != null && storageFolder.isDirectory()) {
                // Every direct entry, file or subfolder, is listed. Index i in albumPaths and
                // albumNames refers to the same entry, and that pairing is what the adapter
                // receives.
                albumFiles = storageFolder.listFiles();
                albumPaths = new String[albumFiles.length];
                albumNames = new String[albumFiles.length];
                try {
                    // With zero entries only the toast appears. The length checks below then leave
                    // the grid without an adapter or click listener.
                    if (albumFiles.length == 0) {
                        Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                for (int i = 0; i < albumFiles.length; i++) {
                    albumPaths[i] = albumFiles[i].getAbsolutePath();
                    albumNames[i] = albumFiles[i].getName();
                }
            }
            gridView = (GridView) findViewById(R.id.gridview);
            // If the adapter constructor throws, the exception is swallowed and fileAdapter stays
            // null. The click listener is then not installed.
            if (albumPaths != null && albumPaths.length > 0) {
                try {
                    fileAdapter = new FrImageGridAdapter(this, albumPaths, albumNames);
                    gridView.setAdapter(fileAdapter);
                } catch (NullPointerException e) {
                } catch (RuntimeException e) {
                } catch (Exception e) {
                }
            }
            if (albumPaths != null && albumPaths.length > 0 && fileAdapter != null) {
                try {
                    gridView.setOnItemClickListener(new TreeItemClickListener(this));
                } catch (IndexOutOfBoundsException e) {
                } catch (Exception e) {
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // recreate() runs onCreate again, which re-checks both permissions. If storageGranted
        // returns false, the screen stays as it was, without a grid.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onCreate loads the album grid once the storage permissions are held
        if (GlLoadImage.storageGranted(requestCode, grantResults)) recreate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exitState is set to 11 before finishing. Every key returns false, whether or not it is
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            exitState = 11;
            finish();

        }
        return false;
    }

}
