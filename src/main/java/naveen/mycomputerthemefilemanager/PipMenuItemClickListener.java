/*
 * Routes taps on the activity's menu by item position, first saving that position in modeState.
 * For positions 0 to 2, a loaded interstitial ad takes the place of the screen and is shown only
 * when adShownState is 0. With no ad loaded, the matching screen opens. Positions 6 to 8 request a
 * new interstitial and open their screen at once. Position 3 opens this app's own store link, 4
 * opens a screen directly, and 45 tries the live wallpaper picker. Any other position only updates
 * modeState.
 */
package naveen.mycomputerthemefilemanager;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class PipMenuItemClickListener implements AdapterView.OnItemClickListener {
    final PipMainActivity activity;

    PipMenuItemClickListener(PipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint(value={"ResourceType"})
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        // The position is stored for every tap, including positions that no branch handles.
        activity.modeState = n;
        if (n == 0) {
            // While an ad is loaded, the screen is never opened from here. For example, with the
            // ad loaded and adShownState at 1, the tap has no visible effect.
            if (activity.interstitialAd.isLoaded()) {
                if (activity.adShownState == 0) {
                    activity.interstitialAd.show();
                }
            } else {
                Intent intent = new Intent(activity, Main.class);
                activity.startActivity(intent);
            }
        } else if (n == 1) {
            if (activity.interstitialAd.isLoaded()) {
                if (activity.adShownState == 0) {
                    activity.interstitialAd.show();
                }
            } else {
                Intent intent = new Intent(activity, HelpMainActivity.class);
                activity.startActivity(intent);
            }
        } else if (n == 2) {
            // Only ActivityNotFoundException is caught, so any other failure while showing the ad
            // or starting the activity still propagates.
            try {
                if (activity.interstitialAd.isLoaded()) {
                    if (activity.adShownState == 0) {
                        activity.interstitialAd.show();
                    }
                } else {
                    Intent intent = new Intent().setClass(activity, ToolsPipMainActivity.class);
                    activity.startActivity(intent);
                }
            }
            catch (ActivityNotFoundException e) {
            }
        } else if (n == 4) {
            Intent intent = new Intent(activity, MainActivityT.class);
            activity.startActivity(intent);
        } else if (n == 6) {
            try {
                // Each request carries a SampleAdapter extras bundle built by AdExtrasBuilder.
                // loadAd starts loading without waiting, so the new screen opens before the ad is
                // ready.
                Bundle bundle = new AdExtrasBuilder()
                        .setIncomeLimit().enableAwesomeSauce()
                        .toBundle();
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, bundle).build();
                activity.interstitialAd.loadAd(adRequest);
                Intent intent = new Intent().setClass(activity, CopyOfCropActivity.class);
                intent.putExtra("pips", "college");
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
            }
        } else if (n == 8) {
            try {
                // Same ad request as position 6, but this one is followed by the FrLoadTree screen
                // with no extras.
                Bundle bundle = new AdExtrasBuilder()
                        .setIncomeLimit().enableAwesomeSauce()
                        .toBundle();
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, bundle).build();
                activity.interstitialAd.loadAd(adRequest);
                Intent intent = new Intent().setClass(activity, FrLoadTree.class);
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
            }
        } else if (n == 7) {
            try {
                // Same ad request as position 6, but this one is followed by the DryDatabase
                // screen.
                Bundle bundle = new AdExtrasBuilder()
                        .setIncomeLimit().enableAwesomeSauce()
                        .toBundle();
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, bundle).build();
                activity.interstitialAd.loadAd(adRequest);
                Intent intent = new Intent().setClass(activity, DryDatabase.class);
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
            }
        } else if (n == 3) {
            // Opens the store page for this app's own package name.
            activity.openPlayStoreLink(activity.getPackageName().toString());
        } else if (n == 45) {
            Intent intent = new Intent();
            try {
                // On API 16 and later, the intent names this app's KissWallpaper service directly
                // through the change-live-wallpaper action. Older versions go straight to the
                // generic chooser and show a hint toast.
                if (Build.VERSION.SDK_INT >= 16) {
                    intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    // The component is built from PipMainActivity's Java package name and
                    // KissWallpaper's canonical class name.
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(PipMainActivity.class.getPackage().getName(), KissWallpaper.class.getCanonicalName()));
                    try {
                        activity.startActivityForResult(intent, 0);
                    }
                    catch (ActivityNotFoundException e) {
                        // The retry reuses the same intent, extra included, with only the action
                        // changed. If it also finds no activity, the exception escapes this block
                        // and the outer catch shows the error toast.
                        intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        activity.startActivity(intent);
                    }
                } else {
                    try {
                        intent = new Intent();
                        intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        activity.startActivity(intent);
                        // The hint toast appears only after the chooser starts. If starting it
                        // throws, the inner catch swallows the exception and no toast is shown.
                        Toast.makeText(activity.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                    }
                    catch (ActivityNotFoundException e) {
                        // empty catch block
                    }
                }
            }
            catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(), "Unable to open live wallpaper settings", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
