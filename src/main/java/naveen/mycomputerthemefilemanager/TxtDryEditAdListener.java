/*
 * Shows the edit screen's interstitial as soon as it has loaded. A failed load goes only to the
 * base class, and no reload is requested.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class TxtDryEditAdListener
  extends BannerAdListener3
{
final TxtDryEditNote note;

TxtDryEditAdListener(TxtDryEditNote txtDryEditNote, Context context)
{
  super(context);
  this.note = txtDryEditNote;
}
public final void onAdFailedToLoad(int paramInt)
{
  super.onAdFailedToLoad(paramInt);
}
public final void onAdLoaded()
{
  super.onAdLoaded();
  if (this.note.interstitialAd.isLoaded())
    this.note.interstitialAd.show();
}
}
