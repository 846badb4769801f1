/*
 * Banner listener for the custom shortcut screen. Besides the parent's handling, a loaded banner
 * also shows the screen's interstitial if that interstitial has finished loading.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class SpsmsCustomAdListener extends BannerAdListener {

    final SPSMSCustomAc customActivity;

    SpsmsCustomAdListener(SPSMSCustomAc customActivity,Context context){
        super(context);
        this.customActivity=customActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // An interstitial still loading at this moment is skipped, not shown later from here.
        if (customActivity.interstitialAd.isLoaded()) {
            customActivity.interstitialAd.show();
        }
    }
}
