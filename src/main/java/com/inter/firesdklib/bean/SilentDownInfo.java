package com.inter.firesdklib.bean;

/**
 * 静默下载信息
 */
public class SilentDownInfo {

    private int downloadType;
    private int id;
    private String downloadUrl;
    private String iconUrl;
    private String title;
    private int versionCode;
    private String versionName;
    private String packageName;

    public SilentDownInfo(int downloadType, int id, String downloadUrl, String iconUrl, String title, int versionCode, String versionName, String packageName) {
        this.downloadType = downloadType;
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.iconUrl = iconUrl;
        this.title = title;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.packageName = packageName;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getId() {
        return id;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }
}
