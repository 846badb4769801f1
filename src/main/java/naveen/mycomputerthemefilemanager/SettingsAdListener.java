/*
 * Banner ad listener for the settings screen. Both overrides only defer to BannerAdListener, so it
 * behaves like its parent while keeping a reference to the settings activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class SettingsAdListener extends BannerAdListener {

    final STCustomsettings settings;

    SettingsAdListener(STCustomsettings settings,Context context){
        super(context);
        this.settings=settings;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }


}
