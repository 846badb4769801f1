/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here).
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
