package naveen.mycomputerthemefilemanager;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/*
    Banner ad listener; the base of the app's interstitial and banner listeners,
    which call super.onAdLoaded() / super.onAdFailedToLoad(int).
*/
public class BannerAdListener3 extends AdListener {
    final Context context;

    public BannerAdListener3(Context context) {
        this.context = context;
    }
}
