package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/*
 * The GIF maker main screen's interstitial listener: asks for a new ad once one is closed or fails.
 */
final class InterstitialAdListener4 extends BannerAdListener3 {
    final GfMainActivity activity;

    InterstitialAdListener4(GfMainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public final void onAdClosed() {
        loadAd();
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        loadAd();
    }

    private void loadAd() {
        Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        activity.interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build());
    }
}
