package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class TreeInterstitialAdListener extends BannerAdListener3 {
	final FrLoadTree activity;

	TreeInterstitialAdListener(FrLoadTree activity, Context context) {
		super(context);
		this.activity = activity;
	}

	private void reload() {
		final Bundle extras = (new AdExtrasBuilder()).setIncomeLimit().enableAwesomeSauce().toBundle();
		this.activity.interstitialAd.loadAd((new AdRequest.Builder())
				.addNetworkExtrasBundle(SampleAdapter.class, extras).build());
	}

	@Override
	public final void onAdClosed() {
		reload();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		reload();
	}
}
