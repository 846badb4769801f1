/*
 * Stand-in for the sample ad network SDK of the ads mediation example
 * (ad services are not rebuilt here). Nothing calls these back.
 */
package com.google.ads.mediation.sample.sdk;

public abstract class SampleAdListener {
    public void onAdFetchSucceeded() {
    }

    public void onAdFetchFailed(SampleErrorCode errorCode) {
    }

    public void onAdFullScreen() {
    }

    public void onAdClosed() {
    }
}
