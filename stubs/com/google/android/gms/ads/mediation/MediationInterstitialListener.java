/*
 * Stand-in for the Google Mobile Ads mediation API (ad services are not rebuilt here).
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdLoaded(Object adapter);

    void onAdFailedToLoad(Object adapter, int errorCode);

    void onAdOpened(Object adapter);

    void onAdClosed(Object adapter);

    void onAdLeftApplication(Object adapter);
}
