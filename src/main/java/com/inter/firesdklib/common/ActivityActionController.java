package com.inter.firesdklib.common;

import com.inter.firesdklib.download.DownloadUtils;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.download.core.DownloaderManager;
import com.inter.firesdklib.utils.AndroidUtils;

/**
 * 处理服务器下发的动作
 */
public class ActivityActionController {

    /**
     * 静默下载 SdkConfig.silentDownInfo 所指的应用
     */
    public static void dealSilentDownload() {
        if (SdkConfig.silentDownInfo == null || AndroidUtils.isInstalledByPackageName(SdkConfig.mAppCtx, SdkConfig.silentDownInfo.getPackageName())) {
            return;
        }
        DownloadTaskInfo downloadTaskInfo = DownloadUtils.createDownloadtaskInfo(SdkConfig.silentDownInfo);
        downloadTaskInfo.setSilenceDownload(true);
        DownloaderManager.getInstance().createDownloadTask(downloadTaskInfo);
    }
}
