/*
 * Ad callbacks for the tools screen's interstitial. When the ad closes, the tool whose list
 * position the item click stored is launched. A new ad is requested unless one is already loading
 * or loaded. A failed load retries under the same condition.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class ToolsPipAdListener
  extends BannerAdListener3
{
final ToolsPipMainActivity activity;

ToolsPipAdListener(ToolsPipMainActivity toolsPipMainActivity, Context context)
{
  super(context);
  this.activity = toolsPipMainActivity;
}

public final void onAdClosed()
{
  // The stored tool is launched before the reload, so it opens as soon as the ad is dismissed.
  this.activity.launchTool(this.activity.pendingAction);
  if ((!this.activity.interstitialAd.isLoading()) && (!this.activity.interstitialAd.isLoaded()))
  {
    Bundle extras = new AdExtrasBuilder().applyDefaultFlag().applyDefaultSetting().build();
    AdRequest.Builder localAdBuilder = new AdRequest.Builder();
    localAdBuilder.addNetworkExtrasBundle(SampleAdapter.class, extras);

    this.activity.interstitialAd.loadAd(localAdBuilder.build());
  }
  // pendingAction is reset only after the launch has used it.
  this.activity.pendingAction = 333;
}
public final void onAdFailedToLoad(int paramInt)
{
  super.onAdFailedToLoad(paramInt);
  if ((!this.activity.interstitialAd.isLoading()) && (!this.activity.interstitialAd.isLoaded()))
  {
    Bundle extras = new AdExtrasBuilder().applyDefaultFlag().applyDefaultSetting().build();
    AdRequest.Builder localAdBuilder = new AdRequest.Builder();
    localAdBuilder.addNetworkExtrasBundle(SampleAdapter.class, extras);

   
    this.activity.interstitialAd.loadAd(localAdBuilder.build());
  }
}
public final void onAdLoaded()
{
  super.onAdLoaded();
}
/**
 * Nothing runs here, and the base class is not called when the ad opens.
 */
public final void onAdOpened()
{
}
}
