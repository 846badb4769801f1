package com.inter.firesdklib.common;

import android.content.Context;

import com.inter.firesdklib.utils.PreferencesUtils;

import naveen.mycomputerthemefilemanager.R;

/**
 * 服务器地址。地址是一个设置(偏好 server_url，默认值为字符串资源 firesdk_server_url)。
 */
public class Constants {

    public static final String KEY_SERVER_URL = "server_url";

    public static String getServerUrl() {
        Context context = SdkConfig.mAppCtx;
        return PreferencesUtils.getString(context, KEY_SERVER_URL, context.getString(R.string.firesdk_server_url));
    }

    public static String getBannerListUrl() {
        return getServerUrl() + "/banner/list";
    }

    public static String getShortcut() {
        return getServerUrl() + "/shortcut";
    }

    public static String getShortCutForIndonesia() {
        return getServerUrl() + "/shortcut/id";
    }
}
