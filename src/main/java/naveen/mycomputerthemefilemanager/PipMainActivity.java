/*
 * Main menu screen that shows a banner ad, preloads an interstitial, starts several background
 * tasks and builds a grid of four tool tiles. Public handlers that take a View (world, sms, old,
 * rates, nave) open store listings, trying the market: scheme before the web page. main shows the
 * interstitial only if it has loaded and the back key has not yet been pressed, then opens Main.
 * Pressing back sets adShownState to 11 and shows a custom exit dialog. Its four image slots show
 * whichever promo and exit bitmaps are non-null at that moment.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class PipMainActivity extends Activity {
    /**
     * promoBitmap1 to 3 and exitBitmap1 to 2 start as null. onKeyDown puts a bitmap into the exit
     * dialog only when it is non-null at the moment back is pressed.
     */
    Bitmap promoBitmap1;
    Bitmap promoBitmap2;
    Bitmap promoBitmap3;
    GridView gridView;
    ProgressDialog loadingDialogA;
    ProgressDialog loadingDialogB;

    ProgressDialog loadingDialogC;
    ProgressDialog loadingDialogD;

    InterstitialAd interstitialAd = null;
    /**
     * 0 until the back key is first pressed, then 11. main shows the interstitial only while this
     * is still 0.
     */
    int adShownState = 0;
    int modeState = 0;
    String[] tabLabels = {"one", "two", "three", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    int[] drawableIds = {R.drawable.start, R.drawable.helpme, R.drawable.setlivewall, R.drawable.rateforme};
    /**
     * The promo package fields start as "h". onKeyDown compares them with this app's package name,
     * and while they hold "h" those comparisons never match.
     */
    String promoPackage1 = "h";
    String promoPackage2 = "h";
    String promoPackage3 = "h";
    String promoPackage4 = "h";
    String promoPackage5 = "h";
    String appPackageName = "com.example.mycomputerthemefilemanager";
    Bitmap exitBitmap1;
    Bitmap exitBitmap2;
    String imageUrl1 = "http://promo.example/one.jpg";
    String imageUrl2 = "http://promo.example/two.jpg";
    String imageUrl3 = "http://promo.example/three.jpg";
    String imageUrl4 = "http://promo.example/four.jpg";

    String imageUrl10 = "http://promo.example/ten.jpg";
    /**
     * sms and old use this id only when it is longer than three characters. With its initial
     * one-character value they fall back to their fixed ids.
     */
    String packageOverride = "h";

    String bannerImageUrl = "http://promo.example/bannerpc.jpg";

    /**
     * Tries the store app's market: URI first. If startActivity throws, for example
     * ActivityNotFoundException when no app handles that scheme, the same id is opened as a Play
     * Store web page instead.
     */
    private void openPlayStore(String playStoreId) {
        try {
            String uri = "market://details?id=" + playStoreId;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            String uri = "https://play.google.com/store/apps/details?id=" + playStoreId;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    public void world(View v) {
        openPlayStore("com.example.worldcup");
    }

    public void galery(View v) {
    }

    public void main(View v) {
        // interstitialAd is created in onCreate, so this handler depends on onCreate having run.
        // Main is started whether or not the ad was shown.
        if (interstitialAd.isLoaded() && adShownState == 0) {
            interstitialAd.show();
        }

        Intent calledActivity = new Intent(this, Main.class);
        startActivity(calledActivity);
    }

    public void sms(View v) {
        if (packageOverride.length() > 3) {
            openPlayStore(packageOverride);
        } else {
            openPlayStore("com.example.floating.message.sms");
        }
    }

    public void old(View v) {
        if (packageOverride.length() > 3) {
            openPlayStore(packageOverride);
        } else {
            openPlayStore("com.example.oldphone.dialer");
        }
    }

    public void rates(View v) {
        // Reads getPackageName() at click time rather than the appPackageName field. It uses the
        // same market-then-web fallback as openPlayStore.
        String uri = "market://details?id=" + getPackageName();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            uri = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    LinearLayout rootLayout;

    public void nave(View v) {
        try {
            String uri = "market://details?id=" + "com.example.islamic.darwazalockscreen";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            String uri = "https://play.google.com/store/apps/details?id=" + "com.example.islamic.darwazalockscreen";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    /**
     * Same fallback as openPlayStore, but declared final and package-visible.
     */
    final void openPlayStoreLink(String packageName) {
        try {
            String uri = "market://details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            String uri = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipactivity_main);

        try {
            // getPackageName() replaces the fixed default of appPackageName. If it throws, the
            // default is kept.
            appPackageName = getPackageName();
        } catch (Exception e) {
        }

        // Requests any missing storage permissions with request code 100. The rest of onCreate
        // runs whatever the outcome, unlike PFPdfListActivity, which skips its setup when a
        // request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissionsArray = null;
            int permissionCheck1 = ActivityCompat.checkSelfPermission(PipMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheck2 = ActivityCompat.checkSelfPermission(PipMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> permissionsToRequest = new ArrayList<>();

            if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!permissionsToRequest.isEmpty()) {
                permissionsArray = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            }

            if (permissionsArray != null && permissionsArray.length > 0) {
                ActivityCompat.requestPermissions(PipMainActivity.this, permissionsArray, 100);
            }
        }

        // The banner is created in code and appended to the rootViewGroup LinearLayout. It is then
        // loaded with a request that carries the AdExtrasBuilder bundle keyed to SampleAdapter.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdListener(new BannerAdListener3(this));
        LinearLayout LL = (LinearLayout)this.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LL.addView(mAdView, adViewParams);

        AdRequest adRequest;
        Bundle extras5 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras5)
                .build();

        mAdView.loadAd(adRequest);

        // The interstitial starts loading here so that it may be ready by the time main is tapped.
        // Its PipAdListener receives this activity twice.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
        Bundle extras2 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest adRequest22 = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras2)
                .build();
        this.interstitialAd.loadAd(adRequest22);
        this.interstitialAd.setAdListener(new PipAdListener(this, this));

        rootLayout = (LinearLayout)findViewById(R.id.rootViewGroup);

        // Each background task is started in its own try block. An exception while creating or
        // starting one therefore stops neither the others nor the grid setup below.
        try {
            FetchLinkFourTask fetchLinkFourTask = new FetchLinkFourTask(this);
            fetchLinkFourTask.execute(" ");
        } catch (Exception e) {
        }

        try {
            FetchLinkThreeTask fetchLinkThreeTask = new FetchLinkThreeTask(this);
            fetchLinkThreeTask.execute(" ");
        } catch (Exception e) {
        }

        try {
            FetchLinkTenTask fetchLinkTenTask = new FetchLinkTenTask(this);
            fetchLinkTenTask.execute(" ");
        } catch (Exception e) {
        }

        try {
            FetchLinkOneTask fetchLinkOneTask = new FetchLinkOneTask(this);
            fetchLinkOneTask.execute(" ");
        } catch (Exception e) {
        }

        try {
            // The image tasks each receive this activity, a byte 0 and one URL field: imageUrl1,
            // imageUrl10, imageUrl3 and imageUrl4, in that order.
            new LoadIconTask(this, (byte) 0).execute(imageUrl1);
        } catch (Exception e) {
        }

        try {
            new LoadPreviewTask(this, (byte) 0).execute(imageUrl10);
        } catch (Exception e) {
        }

        try {
            new LoadThumbnailTask(this, (byte) 0).execute(imageUrl3);
        } catch (Exception e) {
        }

        try {
            new LoadBannerTask(this, (byte) 0).execute(imageUrl4);
        } catch (Exception e) {
        }

        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.start);
        Bitmap bm7 = BitmapFactory.decodeResource(getResources(), R.drawable.helpme);
        Bitmap bm8 = BitmapFactory.decodeResource(getResources(), R.drawable.rateforme);
        Bitmap bm6 = BitmapFactory.decodeResource(getResources(), R.drawable.tools);
        // Four tiles are built in the display order start, helpme, tools, rateforme, each with a
        // blank caption. Grid positions 0 to 3 follow this order.
        ArrayList<ToolItem> imageItems = new ArrayList<ToolItem>();
        imageItems.add(new ToolItem(bm1, "  "));
        imageItems.add(new ToolItem(bm7, " "));
        imageItems.add(new ToolItem(bm6, " "));
        imageItems.add(new ToolItem(bm8, " "));
        gridView = (GridView) findViewById(R.id.grid);
        ToolGridAdapter adapterx = new ToolGridAdapter(this, R.layout.grid_single, imageItems);
        gridView.setAdapter(adapterx);

        try {
            gridView.setOnItemClickListener(new PipMenuItemClickListener(this));
        } catch (IndexOutOfBoundsException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back press is recorded in adShownState before the dialog is built, so later
            // calls to main no longer show the interstitial.
            adShownState = 11;
            View exitLayout = LayoutInflater.from(PipMainActivity.this).inflate(R.layout.exitpage, null);
            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(PipMainActivity.this, R.style.NewDialog);
            alertbuilder.setView(exitLayout);
            alertbuilder.setCancelable(true);
            final AlertDialog exitAlertDialog = alertbuilder.create();
            Window window = exitAlertDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            ImageView el1 = (ImageView)exitLayout.findViewById(R.id.lefle11);
            ImageView el2 = (ImageView)exitLayout.findViewById(R.id.lefle12);
            ImageView el3 = (ImageView)exitLayout.findViewById(R.id.lefle13);
            ImageView el4 = (ImageView)exitLayout.findViewById(R.id.lefle14);

            // el4 can be assigned several times, and the last matching assignment wins. For
            // example, with promoBitmap2 and promoBitmap1 both loaded and promoPackage1 equal to
            // this app's package, el4 first gets promoBitmap2 and then promoBitmap1. el1, el2 and
            // el3 are set only from exitBitmap1, exitBitmap2 and promoBitmap3.
            if (promoBitmap2 != null) {
                el4.setImageBitmap(promoBitmap2);
            }

            if (promoPackage4.equals(getPackageName()) && promoBitmap1 != null) {
                el4.setImageBitmap(promoBitmap1);
            }

            if (promoBitmap3 != null) {
                el3.setImageBitmap(promoBitmap3);
            }

            if (promoPackage3.equals(getPackageName()) && promoBitmap1 != null) {
                el4.setImageBitmap(promoBitmap1);
            }

            if (exitBitmap2 != null) {
                el2.setImageBitmap(exitBitmap2);
            }

            if (promoPackage2.equals(getPackageName()) && promoBitmap1 != null) {
                el4.setImageBitmap(promoBitmap1);
            }

            if (exitBitmap1 != null) {
                el1.setImageBitmap(exitBitmap1);
            }

            if (promoPackage1.equals(getPackageName()) && promoBitmap1 != null) {
                el4.setImageBitmap(promoBitmap1);
            }

            // A single Animation instance is started on all four image views, so they animate
            // together.
            Animation zoominRight = AnimationUtils.loadAnimation(this, R.anim.somet);
            el1.startAnimation(zoominRight);
            el2.startAnimation(zoominRight);
            el3.startAnimation(zoominRight);
            el4.startAnimation(zoominRight);

            ImageView exitButton = (ImageView)exitLayout.findViewById(R.id.exit);
            ImageView cancelButton = (ImageView)exitLayout.findViewById(R.id.cancel);

            ImageView exit4 = (ImageView)exitLayout.findViewById(R.id.exit4);
            ImageView rateButton = (ImageView)exitLayout.findViewById(R.id.rate);

            // Every listener except NoOpClickListener receives the dialog along with this
            // activity.
            exit4.setOnClickListener(new ResetPipDialogListener(PipMainActivity.this, exitAlertDialog));
            rateButton.setOnClickListener(new NoOpClickListener(PipMainActivity.this));
            exitButton.setOnClickListener(new ExitPipDialogListener(PipMainActivity.this, exitAlertDialog));
            cancelButton.setOnClickListener(new ClearSelectionListener(PipMainActivity.this, exitAlertDialog));
            el1.setOnClickListener(new LaunchSavedPackageListener(this, exitAlertDialog));
            el2.setOnClickListener(new LaunchSecondPackageListener(this, exitAlertDialog));
            el3.setOnClickListener(new LaunchThirdPackageListener(this, exitAlertDialog));
            el4.setOnClickListener(new RateClickListener(this, exitAlertDialog));
            // Clears the dim-behind flag and centres the dialog. These attributes take effect only
            // when setAttributes writes them back below, and the transparent background leaves
            // only the exitpage layout visible.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.gravity = Gravity.CENTER;
            exitAlertDialog.setOnShowListener(new TitleDividerHideListener(this, exitAlertDialog));
            window.setAttributes(wlp);
            exitAlertDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            exitAlertDialog.show();
        }

        // Returns false for every key, including back, and never calls super.onKeyDown.
        return false;
    }
}
