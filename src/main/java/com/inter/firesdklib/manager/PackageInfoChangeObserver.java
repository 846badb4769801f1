package com.inter.firesdklib.manager;

public interface PackageInfoChangeObserver {

    void onRestPackageInfos();

    void onAddPackageInfo(android.content.pm.PackageInfo installedPackage);

    void onRemovePackageInfo(String packageName);
}
