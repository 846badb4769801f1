package com.inter.firesdklib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.inter.firesdklib.common.SdkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用的查询和安装、卸载的分发
 */
public class PackageInfoManager extends BroadcastReceiver {

    private static PackageInfoManager mInstance;
    private final List<PackageInfoChangeObserver> mObservers = new ArrayList<PackageInfoChangeObserver>();

    private PackageInfoManager() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        SdkConfig.mAppCtx.registerReceiver(this, filter);
    }

    public static synchronized PackageInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new PackageInfoManager();
        }
        return mInstance;
    }

    public boolean containsPackageInfo(String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            SdkConfig.mAppCtx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public synchronized void registerObserver(PackageInfoChangeObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void unregisterObserver(PackageInfoChangeObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        List<PackageInfoChangeObserver> observers;
        synchronized (this) {
            observers = new ArrayList<PackageInfoChangeObserver>(mObservers);
        }
        for (PackageInfoChangeObserver observer : observers) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    observer.onAddPackageInfo(info);
                } catch (PackageManager.NameNotFoundException e) {
                    observer.onRestPackageInfos();
                }
            } else {
                observer.onRemovePackageInfo(packageName);
            }
        }
    }
}
