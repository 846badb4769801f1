package com.inter.firesdklib.download.listener;

import com.inter.firesdklib.download.core.DownloadTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载事件的分发(在主线程调用)
 */
public class DownloadListenerManager {

    private static DownloadListenerManager mInstance;
    private final List<DownloadTaskChangeListener> mChangeListeners = new ArrayList<DownloadTaskChangeListener>();
    private final List<DownloadTaskCountListener> mCountListeners = new ArrayList<DownloadTaskCountListener>();

    public static synchronized DownloadListenerManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadListenerManager();
        }
        return mInstance;
    }

    public void registerDownloadTaskChangeListener(DownloadTaskChangeListener listener) {
        if (!mChangeListeners.contains(listener)) {
            mChangeListeners.add(listener);
        }
    }

    public void unregisterDownloadTaskChangeListener(DownloadTaskChangeListener listener) {
        mChangeListeners.remove(listener);
    }

    public void registerDownloadTaskCountListener(DownloadTaskCountListener listener) {
        if (!mCountListeners.contains(listener)) {
            mCountListeners.add(listener);
        }
    }

    public void unregisterDownloadTaskCountListener(DownloadTaskCountListener listener) {
        mCountListeners.remove(listener);
    }

    private List<DownloadTaskChangeListener> listeners() {
        return new ArrayList<DownloadTaskChangeListener>(mChangeListeners);
    }

    public void notifyDownloadTaskInfoAdded(DownloadTaskInfo info, int resCode) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoAdded(info, resCode);
        }
    }

    public void notifyDownloadTaskInfoDeleted(DownloadTaskInfo info, int resCode) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoDeleted(info, resCode);
        }
    }

    public void notifyDownloadTaskInfoListAdded(List<DownloadTaskInfo> list, int resCode) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoListAdded(list, resCode);
        }
    }

    public void notifyDownloadTaskInfoListDeleted(List<DownloadTaskInfo> list, int resCode) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoListDeleted(list, resCode);
        }
    }

    public void notifyDownloadTaskInfoFetch(DownloadTaskInfo info) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoFetch(info);
        }
    }

    public void notifyDownloadTaskInfoStateChange(DownloadTaskInfo info, int state) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoStateChange(info, state);
        }
    }

    public void notifyDownloadTaskInfoSizeChange(DownloadTaskInfo info, int downloadSize) {
        for (DownloadTaskChangeListener listener : listeners()) {
            listener.onDownloadTaskInfoSizeChange(info, downloadSize);
        }
    }
}
