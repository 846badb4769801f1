/*
 * Ad listener for the crop screen that shows the activity's interstitial as soon as it loads; load
 * failures are only passed up to BannerAdListener3.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class CropInterstitialListener extends BannerAdListener3 {
    final GfMyCropActivity activity;

    CropInterstitialListener(GfMyCropActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The isLoaded check keeps show() from being called on an ad that is not ready.
        if(this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }

    }
}
