/*
 * Ad listener whose overridden callbacks are all empty, so banner events in SrRecordingOP trigger
 * no action. The context passed in is only stored.
 */
package com.dravelor;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener {
    private Context context;

    public NoOpAdListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(final int i) {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
    }
}
