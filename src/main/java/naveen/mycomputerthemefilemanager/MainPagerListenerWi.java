/*
 * Keeps the action bar of RMMainActivitywi in step with its view pager: selecting page n selects
 * navigation item n, and scroll state and offset callbacks do nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.view.ViewPager;

final class MainPagerListenerWi implements ViewPager.OnPageChangeListener{

    final RMMainActivitywi mainActivityWi;

    MainPagerListenerWi(RMMainActivitywi activity){
        mainActivityWi=activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int pixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mainActivityWi.actionBar.setSelectedNavigationItem(position);
    }
}
