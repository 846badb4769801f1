/*
 * Banner ad listener for RMFirstActivity that passes load success and failure straight on to
 * BannerAdListener, adding nothing of its own.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class FirstActivityAdListener extends BannerAdListener 
{
	final RMFirstActivity activity;

	FirstActivityAdListener(RMFirstActivity activity,Context context)
	{
		super(context);
		this.activity=activity;
	}
	

	@Override
	public final void onAdFailedToLoad(int errorCode) 
	{
		 super.onAdFailedToLoad(errorCode);
	
	}

	@Override 
	public final void onAdLoaded() 
	{
		super.onAdLoaded();
		
		
	}

}
