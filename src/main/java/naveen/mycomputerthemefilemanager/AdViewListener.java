/*
 * Receives banner ad load results for a MainActivityT and passes each callback straight to the
 * BannerAdListener3 implementation with no extra handling.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class AdViewListener extends BannerAdListener3 {
    final MainActivityT activity;

    AdViewListener(MainActivityT activity1, Context context) {
        super(context);
        activity = activity1;
    }

    @Override
    public final void onAdFailedToLoad(int errorcode) {
        super.onAdFailedToLoad(errorcode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
