package naveen.mycomputerthemefilemanager;

import android.content.Context;

/*
 * The GIF frames screen's interstitial listener: shows the ad once it has loaded.
 */
final class GalleryInterstitialAdListener extends BannerAdListener3 {
    final GfAndroidCustomGalleryActivity activity;

    GalleryInterstitialAdListener(GfAndroidCustomGalleryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
