package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

/*
 * The GIF maker's "gallery" button: opens the frames screen, and shows the interstitial ad when one
 * has loaded (else asks for one).
 */
final class GalleryClickListener implements View.OnClickListener {
    final GfMainActivity activity;

    GalleryClickListener(GfMainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GfAndroidCustomGalleryActivity.class));
        if (activity.interstitialAd.isLoaded()) {
            if (activity.counter == 0)
                activity.interstitialAd.show();
        } else {
            Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
            activity.interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build());
        }
    }
}
