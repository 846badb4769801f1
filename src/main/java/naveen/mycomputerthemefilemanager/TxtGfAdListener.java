/*
 * Keeps the main text screen's interstitial reloaded, both after it is closed and after a failed
 * load. Neither path checks whether a load is already under way. Repeated failures therefore keep
 * issuing new requests.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class TxtGfAdListener
  extends BannerAdListener3
{
final TxtGfMainActivity activity;

TxtGfAdListener(TxtGfMainActivity txtGfMainActivity, Context context)
{
  super(context);
  this.activity = txtGfMainActivity;
}
/**
 * After the ad closes a new one is requested at once, so that the next button tap can show it.
 */
public final void onAdClosed()
{
  Bundle selected = new AdExtrasBuilder().applyDefaultFlag().applyDefaultSetting().build();
  AdRequest.Builder builder = new AdRequest.Builder();
  builder.addNetworkExtrasBundle(SampleAdapter.class, selected);
  this.activity.interstitialAd.loadAd(builder.build());
}
public final void onAdFailedToLoad(int paramInt)
{
  super.onAdFailedToLoad(paramInt);
  
  Bundle selected = new AdExtrasBuilder().applyDefaultFlag().applyDefaultSetting().build();
  AdRequest.Builder builder = new AdRequest.Builder();
  builder.addNetworkExtrasBundle(SampleAdapter.class, selected);
  
  
  this.activity.interstitialAd.loadAd(builder.build());
}
public final void onAdLoaded()
{
  super.onAdLoaded();
}
}
