package com.inter.firesdklib.bean;

/**
 * 服务器下发的配置
 */
public class Config {

    private String gpApp;
    private int gpReferreEnable;
    private int gpVersion;

    public Config(String gpApp, int gpReferreEnable, int gpVersion) {
        this.gpApp = gpApp;
        this.gpReferreEnable = gpReferreEnable;
        this.gpVersion = gpVersion;
    }

    public String getGPapp() {
        return gpApp;
    }

    public int getGpReferreEnable() {
        return gpReferreEnable;
    }

    public int getGPVersion() {
        return gpVersion;
    }
}
