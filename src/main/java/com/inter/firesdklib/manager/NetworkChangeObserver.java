package com.inter.firesdklib.manager;

public interface NetworkChangeObserver {

    void onNetWorkStateConnected(int curNetworkType);

    void onNetWorkStateDisConnected();
}
