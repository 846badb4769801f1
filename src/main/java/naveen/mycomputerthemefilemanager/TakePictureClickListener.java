package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

/*
 * The GIF maker's "take_picture" button: opens the list of GIFs made, and shows the interstitial ad when one
 * has loaded (else asks for one).
 */
final class TakePictureClickListener implements View.OnClickListener {
    final GfMainActivity activity;

    TakePictureClickListener(GfMainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GfPdfListActivity.class));
        if (activity.interstitialAd.isLoaded()) {
            if (activity.counter == 0)
                activity.interstitialAd.show();
        } else {
            Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
            activity.interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build());
        }
    }
}
