/*
 * Keeps the action bar's navigation in step with the view pager: when a page becomes selected, the
 * action bar selects the navigation item at the same index, and scroll events are ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.view.ViewPager;

final class MainPagerListener implements ViewPager.OnPageChangeListener{

    final RMMainActivity mainActivity;

    MainPagerListener(RMMainActivity activity1){
        mainActivity=activity1;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int pixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mainActivity.actionBar.setSelectedNavigationItem(position);

    }
}
