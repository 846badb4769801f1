package naveen.mycomputerthemefilemanager;

import android.support.v4.view.dj;

final class MainPagerListener implements dj{

    final RMMainActivity mainActivity;

    MainPagerListener(RMMainActivity activity1){
        mainActivity=activity1;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(int i, float v) {

    }

    @Override
    public void b(int position) {
        mainActivity.actionBar.setSelectedNavigationItem(position);

    }
}
