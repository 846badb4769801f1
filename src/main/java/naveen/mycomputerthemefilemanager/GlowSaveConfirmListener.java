/*
 * On confirmation, saves a capture of drawView, starts loading an interstitial whose request
 * carries extras for SampleAdapter, and then finishes the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class GlowSaveConfirmListener implements DialogInterface.OnClickListener {
    final GlowSaveClickListener owner;

    GlowSaveConfirmListener(GlowSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The view is captured and saved before finish() is called at the end of this handler.
        GlGlowActivity.saveBitmap(GlGlowActivity.captureView(this.owner.activity.drawView));
        // The bundle from AdExtrasBuilder is attached to the request as the network extras for
        // SampleAdapter.
        Bundle extras = (new AdExtrasBuilder()).setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest request = (new AdRequest.Builder()).addNetworkExtrasBundle(SampleAdapter.class, extras).build();
        this.owner.activity.interstitialAd.loadAd(request);
        this.owner.activity.finish();
    }
}
