/*
 * Extends BannerAdListener3 for the crop activity. Once loading finishes, it shows the activity's
 * interstitial ad if the ad reports itself loaded.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class InterstitialAdListener2 extends BannerAdListener3 {
final MyCropActivity activity;
InterstitialAdListener2(MyCropActivity myCropActivity, Context context) {
 super(context);
 this.activity = myCropActivity;  }
@Override
public final void onAdFailedToLoad(int n) {
 super.onAdFailedToLoad(n);  }
@Override
public final void onAdLoaded() {
 super.onAdLoaded();
 if (activity.interstitialAd.isLoaded()) {
  activity.interstitialAd.show();  }
 }
}
