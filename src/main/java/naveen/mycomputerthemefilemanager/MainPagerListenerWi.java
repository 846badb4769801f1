package naveen.mycomputerthemefilemanager;

import android.support.v4.view.dj;

final class MainPagerListenerWi implements dj{

    final RMMainActivitywi mainActivityWi;

    MainPagerListenerWi(RMMainActivitywi activity){
        mainActivityWi=activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(int i, float v) {

    }

    @Override
    public void b(int position) {
        mainActivityWi.actionBar.setSelectedNavigationItem(position);
    }
}
