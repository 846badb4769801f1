package com.inter.firesdklib.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.bean.SilentDownInfo;
import com.inter.firesdklib.utils.FileUtils;

import java.util.List;

/**
 * SDK全局配置：应用上下文、渠道号、静默下载信息
 */
public class SdkConfig {

    public static Context mAppCtx;

    public static String channelId = "";

    public static int isGP = 0;

    public static SilentDownInfo silentDownInfo;

    private static Handler mHandler;

    /**
     * 由SDK的入口(Activity、Service)调用，保存应用上下文
     */
    public static void init(Context context) {
        mAppCtx = context.getApplicationContext();
    }

    /**
     * 缓存的推荐应用列表
     */
    public static List<PackageInfo> getAppList() {
        return mAppCtx == null ? null : FileUtils.getAppList(mAppCtx);
    }

    /**
     * 在主线程执行
     */
    public static void post(Runnable runnable) {
        synchronized (SdkConfig.class) {
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
        }
        mHandler.post(runnable);
    }
}
