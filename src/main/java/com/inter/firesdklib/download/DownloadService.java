package com.inter.firesdklib.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadConstants.DownloadResTypeTag;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.download.core.DownloaderManager;
import com.inter.firesdklib.download.core.WriteThreadManager;
import com.inter.firesdklib.manager.NetworkChangeObserver;
import com.inter.firesdklib.manager.NetworkInfoManager;
import com.inter.firesdklib.utils.FileUtils;
import com.inter.firesdklib.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 下载服务
 */
public class DownloadService extends Service implements NetworkChangeObserver {

    private final IBinder mBinder = new LocalBinder();
    private DownloaderManager mDownloaderManager;
    private WriteThreadManager mWriteThreadManager;

    /** 9appspro测试下载 */
    public static final String ACTION_9APPSPRO_TEST_DOWNLOAD = "action_9appspro_test_download";

    /** 9appspro测试删除 */
    public static final String ACTION_9APPSPRO_TEST_DELETE = "action_9appspro_test_delete";

    public class LocalBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("DownloadService:onCreate()");
        SdkConfig.init(this);

        // 下载任务初始化
        this.mDownloaderManager = DownloaderManager.getInstance();
        this.mWriteThreadManager = WriteThreadManager.getInstance();

        // 注册接收网络变化广播
        NetworkInfoManager.getInstance().registerObserver(this);
    }

    @Override
    public void onDestroy() {
        // 注销接收网络变化广播
        NetworkInfoManager.getInstance().unregisterObserver(this);

        LogUtils.i("DownloadService:onDestroy()");
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.i("DownloadService:onUnbind()");
        return super.onUnbind(intent);
    }

    /**
     * onStartCommand 接口 Intent 是Context 启动下载Service组件的Intent，其中包含了进行下载的Action，
     * Action中的数据包含了DownloadTaskInfo基本信息
     * 
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();

            if (action != null) {
                if (action.equals(ACTION_9APPSPRO_TEST_DOWNLOAD)) {
                    // 构建下载任务
                    String downloadUrl = intent.getStringExtra("downloadUrl");
                    String fileName = FileUtils.getFileNameFromUrl(downloadUrl);
                    String showName = FileUtils.getFileNameWithoutExtension(fileName);

                    int downloadResType = intent.getIntExtra("downloadResType", DownloadResTypeTag.RES_TYPE_APK);

                    DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo();
                    downloadTaskInfo.setUniqueId(downloadUrl);
                    downloadTaskInfo.setDownloadUrl(downloadUrl);
                    downloadTaskInfo.setShowName(showName);
                    downloadTaskInfo.setResType(downloadResType);
                    downloadTaskInfo.setVersionCode(1);
                    downloadTaskInfo.setVersionName("1.0.0");
                    downloadTaskInfo.setPackageName(showName);

                    // 创建下载任务
                    createDownloadTask(downloadTaskInfo);
                } else if (action.equals(ACTION_9APPSPRO_TEST_DELETE)) {
                    // 删除下载任务
                    String downloadUrl = intent.getStringExtra("downloadUrl");

                    deleteDownloadTask(downloadUrl, true);
                }
            }
        }
        return START_STICKY;
    }

    /**
     * 创建下载任务
     * 
     * @param downloadTaskInfo
     */
    public void createDownloadTask(DownloadTaskInfo downloadTaskInfo) {
        this.mDownloaderManager.createDownloadTask(downloadTaskInfo);
    }

    /**
     * 重新开始下载
     */
    public void restartDownloadTaskInfo(DownloadTaskInfo info) {
        mDownloaderManager.restartDownloadTaskInfo(info);
    }

    /**
     * 暂停下载
     */
    public void stopDownloadTask(String uniqueId) {
        mDownloaderManager.stopDownloadTaskInfo(uniqueId, false);
    }

    /**
     * 暂停下载
     */
    public void stopDownloadTask(DownloadTaskInfo info) {
        mDownloaderManager.stopDownloadTaskInfo(info, false);
    }

    /**
     * 继续下载
     */
    public void resumeDownloadTask(DownloadTaskInfo info) {
        mDownloaderManager.resumeDownloadTaskInfo(info);
    }

    /**
     * 删除下载任务
     * 
     * @param uniqueId 待删除的下载任务ID
     * @param needDeleteFile 是否同时需要删除本地文件
     */
    public void deleteDownloadTask(String uniqueId, boolean needDeleteFile) {
        mDownloaderManager.deleteDownloadTask(uniqueId, needDeleteFile);
    }

    /**
     * 删除下载任务
     * 
     * @param packageName 待删除的软件包名
     * @param needDeleteFile 是否同时需要删除本地文件
     */
    public void deleteDownloadTaskByPackageName(String packageName, boolean needDeleteFile) {
        // 遍历下载任务信息表，删除第一个包名匹配的任务
        HashMap<String, DownloadTaskInfo> downloadTaskInfoMap = DownloaderManager.getInstance().getDownloadTaskInfoMap();
        if (downloadTaskInfoMap != null) {
            for (String uniqueId : downloadTaskInfoMap.keySet()) {
                DownloadTaskInfo downloadTaskInfo = downloadTaskInfoMap.get(uniqueId);
                if (downloadTaskInfo.getPackageName() != null && downloadTaskInfo.getPackageName().equals(packageName)) {
                    mDownloaderManager.deleteDownloadTask(downloadTaskInfo.getUniqueId(), needDeleteFile);
                    return;
                }
            }
        }
    }

    /**
     * 删除所有下载完成的任务
     * 
     * @param needDeleteFile 是否同时需要删除本地文件
     */
    public void deleteAllDownloadedTask(List<DownloadTaskInfo> completedTaskList, boolean needDeleteFile) {
        mDownloaderManager.deleteAllDownloadedTask(completedTaskList, needDeleteFile);
    }

    // 创建下载任务列表
    public void createDownloadTaskList(List<DownloadTaskInfo> downloadTaskInfoList) {
        this.mDownloaderManager.createDownloadTaskList(downloadTaskInfoList);
    }

    // 继续下载任务列表
    public void resumeDownloadTaskInfoList(List<DownloadTaskInfo> downloadTaskInfoList) {
        mDownloaderManager.resumeDownloadTaskInfoList(downloadTaskInfoList);
    }

    /**
     * 继续所有出错的任务
     */
    public void resumeAllErrorDownloadTaskInfo() {
        mDownloaderManager.resumeAllErrorDownloadTaskInfo();
    }

    /*
     * 网络变化事件
     */
    @Override
    public void onNetWorkStateConnected(int curNetworkType) {
        mDownloaderManager.resumeAllErrorDownloadTaskInfo();
    }

    @Override
    public void onNetWorkStateDisConnected() {
        mDownloaderManager.handleNetworkDisConnected();
    }
}
