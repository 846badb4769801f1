/*
 * Ad listener for the glow screen. Once the interstitial loads, it is shown only when the
 * activity's effectMode is 0; load failures are only handed to BannerAdListener.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class GlowInterstitialListener extends BannerAdListener {
    final GlGlowActivity activity;

    GlowInterstitialListener(GlGlowActivity activity, Context context) {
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
        if(this.activity.interstitialAd.isLoaded() && this.activity.effectMode == 0) {
            this.activity.interstitialAd.show();
        }

    }
}
