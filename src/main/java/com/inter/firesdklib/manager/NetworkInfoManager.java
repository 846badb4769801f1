package com.inter.firesdklib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.inter.firesdklib.common.SdkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态变化的分发
 */
public class NetworkInfoManager extends BroadcastReceiver {

    private static NetworkInfoManager mInstance;
    private final List<NetworkChangeObserver> mObservers = new ArrayList<NetworkChangeObserver>();

    private NetworkInfoManager() {
        SdkConfig.mAppCtx.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized NetworkInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkInfoManager();
        }
        return mInstance;
    }

    public synchronized void registerObserver(NetworkChangeObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void unregisterObserver(NetworkChangeObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        List<NetworkChangeObserver> observers;
        synchronized (this) {
            observers = new ArrayList<NetworkChangeObserver>(mObservers);
        }
        for (NetworkChangeObserver observer : observers) {
            if (info != null && info.isConnected()) {
                observer.onNetWorkStateConnected(info.getType());
            } else {
                observer.onNetWorkStateDisConnected();
            }
        }
    }
}
