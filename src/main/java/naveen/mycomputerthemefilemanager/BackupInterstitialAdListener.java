/*
 * Shows the activity's interstitial ad as soon as it reports loaded; load failures are only passed
 * to the BannerAdListener3 base.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class BackupInterstitialAdListener extends BannerAdListener3
{
    final BKAppBackupActivity activity;

    BackupInterstitialAdListener(BKAppBackupActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        // The isLoaded check keeps show() from being called on an ad that is not ready.
        if(activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();
    }
}
