package com.inter.firesdklib.offer;

import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.utils.LogUtils;

/**
 * 推广跟踪。跟踪服务是广告服务，不重建：这里只记日志。
 */
public class TrackManager {

    private static TrackManager mInstance;

    public static synchronized TrackManager getInstance() {
        if (mInstance == null) {
            mInstance = new TrackManager();
        }
        return mInstance;
    }

    public void getOfferAndTack(PackageInfo packageInfo) {
        LogUtils.i("TrackManager", "offer " + packageInfo.getPackageName());
    }
}
