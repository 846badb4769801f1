package com.inter.firesdklib.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个推荐位及其应用
 */
public class BannerInfo {

    private List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();

    public BannerInfo(JSONObject json) {
        JSONArray packages = json.optJSONArray("packages");
        if (packages != null) {
            for (int i = 0; i < packages.length(); i++) {
                PackageInfo packageInfo = new PackageInfo();
                packageInfo.setGeneralParams(packages.optJSONObject(i));
                packageInfos.add(packageInfo);
            }
        }
    }

    public List<PackageInfo> getPackageInfos() {
        return packageInfos;
    }
}
