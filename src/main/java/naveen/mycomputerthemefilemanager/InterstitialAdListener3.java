/*
 * Connects sample SDK interstitial events to the mediation interstitial listener. Each callback
 * forwards one or two events tagged with the adapter. Error translation matches the banner
 * listener.
 */
package naveen.mycomputerthemefilemanager;

import com.google.ads.mediation.sample.sdk.SampleAdListener;
import com.google.ads.mediation.sample.sdk.SampleErrorCode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

// Pass through listener for interstitial ad callbacks, forwarding them to the
// mediation listener together with the adapter instance.
public final class InterstitialAdListener3 extends SampleAdListener {
    private MediationInterstitialListener listener;
    private SampleAdapter adapter;

    public InterstitialAdListener3(MediationInterstitialListener listener,
                                  SampleAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdFetchFailed(SampleErrorCode errorCode) {
        // NO_INVENTORY becomes ERROR_CODE_NO_FILL, and so on; unlisted codes reach the listener as
        // nothing.
        switch (errorCode) {
            case UNKNOWN:
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_INTERNAL_ERROR);
                break;
            case BAD_REQUEST:
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_INVALID_REQUEST);
                break;
            case NETWORK_ERROR:
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_NETWORK_ERROR);
                break;
            case NO_INVENTORY:
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_NO_FILL);
                break;
        }
    }

    @Override
    public void onAdFetchSucceeded() {
        listener.onAdLoaded(adapter);
    }

    /**
     * Unlike the banner listener, no click is reported here: full screen gives open, then leaving
     * the application.
     */
    @Override
    public void onAdFullScreen() {
        listener.onAdOpened(adapter);
        listener.onAdLeftApplication(adapter);
    }
}
