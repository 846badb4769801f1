/*
 * Full-screen viewer for one image out of a list of file paths passed in the intent ("patharr"
 * with a starting index "pos"). The image is decoded at a power-of-two reduction fitted to the
 * screen, and the next and previous listeners move through the same path array. A banner ad is
 * added to the root layout, and an interstitial is loaded and shown when back is pressed. set()
 * stores the current path in the "cube2settings" preferences and then asks the system to switch to
 * the KissWallpaper live wallpaper.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FrGaleryListImageshow extends Activity {
    Button setWallpaperButton, nextButton, prevButton;
    ImageView imageView;
    String[] imagePaths;
    int position;
    AdView bannerAd;
    InterstitialAd interstitialAd = null;
    int interstitialShown = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frgaleryimage_zoomdialog);

        // The banner is built in code, appended at full width to the root layout and loaded with a
        // request carrying SampleAdapter network extras.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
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

        // The interstitial is loaded now so it can be ready when the user presses back.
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

        interstitialAd.setAdListener( new InterstitialAdListener(this, this) );

        setWallpaperButton = (Button) findViewById(R.id.bt);
        imageView = (ImageView) findViewById(R.id.imageView1);
        nextButton = (Button) findViewById(R.id.next);
        prevButton = (Button) findViewById(R.id.prev);

        // Both extras are required: without them imagePaths stays null and the decode below
        // throws.
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            position = extras2.getInt("pos");
            imagePaths = extras2.getStringArray("patharr");
        }
        Bitmap bitmap = decodeSampled(imagePaths[position]);
        imageView.setImageBitmap(bitmap);

        setWallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));

        nextButton.setOnClickListener(new NextImageClickListener(this));

        prevButton.setOnClickListener(new PrevImageClickListener(this));

    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, and the second decodes with the
     * chosen inSampleSize. The sample keeps doubling while halving once more would still leave a
     * side at least as large as the screen's longer side. Example: a 4000x3000 file on a 1080x1920
     * screen (maxSize 1920) moves to 2 because 4000/2 = 2000 ≥ 1920, and stops there because
     * 4000/4 = 1000 and 3000/4 = 750 are both smaller, so the bitmap is decoded at 2000x1500. A
     * file that cannot be decoded makes the second decodeFile return null.
     */
    Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSize = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxSize
                || options.outHeight / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the interstitial is shown only if it has loaded and interstitialShown is still
        // 0; the activity finishes either way.
        if(keyCode == KeyEvent.KEYCODE_BACK) {

            if ( interstitialAd.isLoaded() && interstitialShown == 0 ) {
                interstitialAd.show();
            }

            this.finish();
        }
        // Returns false for every key, back included.
        return false;
    }

    /**
     * Stores the chosen image for the wallpaper under the keys "is", "set_background" and
     * "pathsownkiss".
     */
    public void set(View v) {
        SharedPreferences cube2sharedpreference = getSharedPreferences("cube2settings", 0);
        cube2sharedpreference.edit();

        SharedPreferences.Editor editor = getSharedPreferences("cube2settings", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("set_background", "paths");
        editor.putString("pathsownkiss", imagePaths[position]);
        // commit writes synchronously, so the values are stored before the wallpaper activity is
        // launched.
        editor.commit();

        Intent intent = new Intent();
        try {
            // API 16 and up can open the preview for this package's KissWallpaper directly. If no
            // activity handles that, the general live-wallpaper chooser opens instead, with a hint
            // toast. Older versions always go to the chooser.
            if (Build.VERSION.SDK_INT >= 16) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(FrGaleryListImageshow.class.getPackage()
                        .getName(), KissWallpaper.class.getCanonicalName()));
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(chooserIntent);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                }
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intent2);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                }
            }
        } catch (Exception e) {
        }
    }

}
