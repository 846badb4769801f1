package com.inter.firesdklib.download.listener;

import com.inter.firesdklib.download.core.DownloadTaskInfo;

import java.util.List;

public interface DownloadTaskChangeListener {

    void onDownloadTaskInfoFetch(DownloadTaskInfo downloadTaskInfo);

    void onDownloadTaskInfoSizeChange(DownloadTaskInfo downloadTaskInfo, int downloadSize);

    void onDownloadTaskInfoStateChange(DownloadTaskInfo downloadTaskInfo, int state);

    void onDownloadTaskInfoAdded(DownloadTaskInfo downloadTaskInfo, int resCode);

    void onDownloadTaskInfoListAdded(List<DownloadTaskInfo> downloadTaskInfoList, int resCode);

    void onDownloadTaskInfoDeleted(DownloadTaskInfo downloadTaskInfo, int resCode);

    void onDownloadTaskInfoListDeleted(List<DownloadTaskInfo> downloadTaskInfoList, int resCode);
}
