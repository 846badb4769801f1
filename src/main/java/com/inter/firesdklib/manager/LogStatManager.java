package com.inter.firesdklib.manager;

import com.inter.firesdklib.utils.LogUtils;

/**
 * 统计上报。统计服务是广告服务，不重建：这里只记日志。
 */
public class LogStatManager {

    public static void tabMore() {
        LogUtils.i("LogStat", "tabMore");
    }

    public static void clickNotify(String packageName) {
        LogUtils.i("LogStat", "clickNotify " + packageName);
    }

    public static void clickBtn(String packageName, String btn) {
        LogUtils.i("LogStat", "clickBtn " + packageName + " " + btn);
    }

    public static void btnPopupClick() {
        LogUtils.i("LogStat", "btnPopupClick");
    }

    public static void createShortcut(String packageName) {
        LogUtils.i("LogStat", "createShortcut " + packageName);
    }

    public static void downloadStart(String packageName) {
        LogUtils.i("LogStat", "downloadStart " + packageName);
    }
}
