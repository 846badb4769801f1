/*
 * Forwards the end of video playback from a sample SDK media view to the mediation native
 * listener, tagged with the adapter. onVideoEnd is the only media event it passes on.
 */
package naveen.mycomputerthemefilemanager;

import com.google.ads.mediation.sample.sdk.SampleMediaView;
import com.google.ads.mediation.sample.sdk.SampleMediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;

// A simple media listener passing media view status callbacks to mediation.
public final class NativeMediaViewListener implements SampleMediaViewListener {
    private MediationNativeListener listener;
    private SampleAdapter adapter;
    private SampleMediaView mediaView;

    public NativeMediaViewListener(
            MediationNativeListener listener, SampleAdapter adapter, SampleMediaView mediaView) {
        this.listener = listener;
        this.adapter = adapter;
        this.mediaView = mediaView;
    }

    @Override
    public void onVideoEnd() {
        // The adapter argument tells mediation which adapter's video finished.
        this.listener.onVideoEnd(adapter);
    }
}
