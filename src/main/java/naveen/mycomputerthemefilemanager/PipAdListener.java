/*
 * Interstitial listener for PipMainActivity that both sends the user onward and keeps an ad
 * queued. When the ad closes, modeState picks the next screen: 0 opens Main, 1 opens
 * HelpMainActivity, and 2 opens ToolsPipMainActivity. After a close or a load failure, a new
 * request is made unless one is already loading or loaded. Closing also sets modeState to 333.
 */
package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class PipAdListener extends BannerAdListener3 {
    final PipMainActivity activity;

    PipAdListener(PipMainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public final void onAdClosed() {
        if (this.activity.modeState == 0) {
            Intent intent = new Intent(this.activity, Main.class);
            this.activity.startActivity(intent);
        } else if (this.activity.modeState == 1) {
            Intent intent = new Intent(this.activity, HelpMainActivity.class);
            this.activity.startActivity(intent);
        } else if (this.activity.modeState == 2) {
            // Only this launch catches ActivityNotFoundException; if the activity is missing, the
            // user stays on the current screen.
            try {
                Intent intent = new Intent().setClass(this.activity, ToolsPipMainActivity.class);
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
        // Checking both states avoids a second request while one is in flight or while an ad is
        // already waiting.
        if (!this.activity.interstitialAd.isLoading() && !this.activity.interstitialAd.isLoaded()) {
            Bundle bundle = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, bundle).build();
            this.activity.interstitialAd.loadAd(adRequest);
        }
        // 333 matches none of the branches above, so another close opens no screen until modeState
        // is set again.
        this.activity.modeState = 333;
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        if (!this.activity.interstitialAd.isLoading() && !this.activity.interstitialAd.isLoaded()) {
            Bundle bundle = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, bundle).build();
            this.activity.interstitialAd.loadAd(adRequest);
        }
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    public final void onAdOpened() {
    }
}
