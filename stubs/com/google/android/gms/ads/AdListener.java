/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here).
 * The base of the app's ad listeners; every callback does nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
