package com.inter.firesdklib.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 推荐应用信息
 */
public class PackageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String packageName;
    private String title;
    private String iconUrl;
    private int size;
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private int rateScore;
    private int tagId;
    private String gpUrl;
    private String jumpUrl;
    private String sdkSummary;

    public void setGeneralParams(JSONObject json) {
        id = json.optInt("id");
        packageName = json.optString("packageName");
        title = json.optString("title");
        iconUrl = json.optString("iconUrl");
        size = json.optInt("size");
        versionCode = json.optInt("versionCode");
        versionName = json.optString("versionName");
        downloadUrl = json.optString("downloadUrl");
        rateScore = json.optInt("rateScore");
        tagId = json.optInt("tagId");
        gpUrl = json.optString("gpUrl");
        jumpUrl = json.optString("jumpUrl");
        sdkSummary = json.optString("sdkSummary");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSize() {
        return size;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getRateScore() {
        return rateScore;
    }

    public int getTagId() {
        return tagId;
    }

    public String getGpUrl() {
        return gpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSdkSummary() {
        return sdkSummary;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageInfo && ((PackageInfo) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
