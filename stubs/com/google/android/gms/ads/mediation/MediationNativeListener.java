/*
 * Stand-in for the Google Mobile Ads mediation API (ad services are not rebuilt here).
 */
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
    void onVideoEnd(Object adapter);
}
