package com.inter.firesdklib.download;

import android.content.Context;
import android.text.TextUtils;

import com.inter.firesdklib.download.DownloadConstants.DownloadErrorTag;
import com.inter.firesdklib.download.DownloadConstants.DownloadResTypeTag;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.utils.FileUtils;
import com.inter.firesdklib.utils.PreferencesUtils;
import com.inter.firesdklib.utils.SdcardUtils;

import java.io.File;
import java.io.IOException;

/**
 * 下载设置，存储下载所需要的配置值
 */
public class DownloadSettings {
    /** HTTP连接超时时长，10秒 */
    public static final int CONNECT_TIME_OUT = 10 * 1000;

    /** 连接超时后重试连接间隔 */
    public static final int RETRY_CONNECT_INTERVAL = 5;

    /** 连接超时后重试连接次数 */
    public static final int REPEAT_CONNECT_TIMES = 500;

    /** HTTP请求读取数据超时时长，30秒 */
    public static final int READ_TIME_OUT = 30 * 1000;

    /** 下载根目录 */
    public static final String PATH_DOWNLOADER = "/downloader";

    public static final String PATH_TMP = "/downloader/tmp";

    /** apk的缓存目录 */
    public static final String PATH_APK = "/downloader/apk";

    public static final String SUFFIX_TMP = ".tmp";
    public static final String SUFFIX_APK = ".apk";
    public static final String UNDERLINE = "_";

    /** 同时下载线程的最大数 */
    public static final int DOWNLOAD_MAX_COUNT = 5;

    /** 默认同时下载线程数 */
    public static final int DEFAULT_DOWNLOAD_COUNT = 3;

    /** 同时下载线程数的配置键 */
    public static final String KEY_DOWNLOAD_COUNT = "download_count";

    /** 设置下载完成后自动安装 */
    private static final String KEY_AUTO_INSTALL = "auto_install";

    /** 设置下载安装后自动删除apk 默认true */
    private static final String KEY_DELETE_APK_AFTER_INSTALLATION = "auto_delete_apk_after";

    // /////// Support Methods ///////
    /**
     * 获取同时下载线程的最大数
     * 
     * @param context
     * @return
     */
    public static final int getDownloadCount(Context context) {
        return PreferencesUtils.getInt(context, KEY_DOWNLOAD_COUNT, DEFAULT_DOWNLOAD_COUNT);
    }

    /**
     * 设置同时下载线程的最大数
     * 
     * @param context
     * @param count
     */
    public static final void setDownloadCount(Context context, int count) {
        PreferencesUtils.putInt(context, KEY_DOWNLOAD_COUNT, count);
    }

    /**
     * 获取apk安装之后是否删除安装包
     * 
     * @param context
     * @return
     */
    public static final boolean getDeleteApkAfterInstallation(Context context) {
        return PreferencesUtils.getBoolean(context, KEY_DELETE_APK_AFTER_INSTALLATION, true);
    }

    public static String getTmpDirPath() {
        StringBuilder sb = new StringBuilder();
        String saveRoot = SdcardUtils.getDownloadRootDirPath();
        sb.append(saveRoot);
        sb.append(PATH_TMP);
        return sb.toString();
    }

    /**
     * 根据{@link DownloadResTypeTag}类型获取下载文件存放所对应的本地存储路径
     * 
     * @param resType
     * @return
     */
    public static String getResTypeDirPath(int resType) {
        String dirPath = null;
        String saveRoot = SdcardUtils.getDownloadRootDirPath();
        if (saveRoot != null) {
            switch (resType) {
                case DownloadResTypeTag.RES_TYPE_APK:
                    dirPath = saveRoot + PATH_APK;
                    break;
            }
        }
        return dirPath;
    }

    /**
     * 创建下载任务逻辑下载文件名
     * 
     * @param dInfo
     * @return
     */
    public static String getDownloadFileName(DownloadTaskInfo dInfo) {
        StringBuilder sb = new StringBuilder();
        String fileName = null;
        switch (dInfo.getResType()) {
            case DownloadResTypeTag.RES_TYPE_APK:
                fileName = sb.append(dInfo.getPackageName()).append(UNDERLINE).append(dInfo.getVersionName())
                        .append(UNDERLINE).append(dInfo.getVersionCode()).append(SUFFIX_APK).toString();
                break;
        }
        return fileName;
    }

    /**
     * 创建下载任务逻辑下载文件路径
     * 
     * @param dInfo
     * @return
     */
    public static String getDownloadFileLocalPath(DownloadTaskInfo dInfo) {
        String saveDir = getResTypeDirPath(dInfo.getResType());
        String fileName = getDownloadFileName(dInfo);
        String filePathName = saveDir + File.separator + fileName;
        return filePathName;
    }

    /**
     * 创建下载文件临时存储文件路径
     * 
     * @param dInfo
     * @return
     */
    public static String getDownloadFileTmpPath(DownloadTaskInfo dInfo) {
        String fTmpPath = null;
        if (TextUtils.isEmpty(dInfo.getLocalPath())) {
            return null;
        }

        fTmpPath = getTmpDirPath() + File.separator;

        String fPureName = new File(dInfo.getLocalPath()).getName();
        fTmpPath += (fPureName + SUFFIX_TMP);
        return fTmpPath;
    }

    /**
     * 检查临时文件是否存在，若不存在则创建一个新的临时文件
     * 
     * @param dInfo
     * @return
     */
    public static int checkDownloadTmpFile(DownloadTaskInfo dInfo) {
        int errno = DownloadErrorTag.ERR_NONE;
        String tmpFilePath = dInfo.getTmpPath();

        java.io.File fTmp = new File(tmpFilePath);

        if (fTmp == null || !fTmp.exists()) {
            try {
                FileUtils.makeDirs(tmpFilePath);
                fTmp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                String errorEn = e.getMessage();
                if (errorEn != null
                        && (errorEn.contains("ENOSPC") || errorEn.contains("No space"))) {
                    errno = DownloadErrorTag.ERR_NO_SPACE;
                } else {
                    errno = DownloadErrorTag.ERR_FILE_CREATE;
                }
            }
        }
        return errno;
    }
}
