package naveen.mycomputerthemefilemanager;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/*
    Ad listener base of the start, glow, settings and SMS shortcut screens'
    listeners, which call super.onAdLoaded() / super.onAdFailedToLoad(int).
*/
public class BannerAdListener extends AdListener {
    final Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }
}
