/*
 * Listens for banner ad events, forwarding each one to the parent listener, and after a banner
 * loads shows the activity's interstitial ad if it is ready.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class AdLoadListener extends BannerAdListener3 {
    final SHMainActivity activity;

    AdLoadListener(SHMainActivity sHMainActivity, Context context) {
        super(context);
        this.activity = sHMainActivity;
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The interstitial is shown only when it has already finished loading; otherwise nothing
        // more happens for this banner load.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
    }
}
