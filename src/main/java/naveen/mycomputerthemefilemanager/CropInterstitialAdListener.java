/*
 * Ad listener for the crop screen that shows the activity's interstitial as soon as it reports
 * loaded. Load failures only reach the BannerAdListener3 base.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class CropInterstitialAdListener extends BannerAdListener3 {
    final PFMyCropActivity activity;

    CropInterstitialAdListener(PFMyCropActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        // show() is reached only when the ad reports it is ready.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
    }
}
