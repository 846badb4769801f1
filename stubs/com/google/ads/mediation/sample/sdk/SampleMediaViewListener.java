/*
 * Stand-in for the sample ad network SDK (ad services are not rebuilt here).
 */
package com.google.ads.mediation.sample.sdk;

public interface SampleMediaViewListener {
    void onVideoEnd();
}
