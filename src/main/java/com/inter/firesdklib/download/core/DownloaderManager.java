/*
 * Keeps download tasks and their segment records in two in-memory maps keyed by unique id, loads
 * both from DownloadDataBase, and moves tasks between numeric states. Creation, deletion and
 * restart run on one SerialExecutor, and so does every database write, while in-memory fields
 * change at once on the caller's thread. Tasks go to DownloadTaskScheduler to be queued, run or
 * stopped. Changes are reported to DownloadListenerManager through SdkConfig.post. Both maps stay
 * null until their load tasks have run, so lookups fall back to the database until then.
 */
package com.inter.firesdklib.download.core;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadSettings;
import com.inter.firesdklib.download.listener.DownloadListenerManager;
import com.inter.firesdklib.manager.LogStatManager;
import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.FileUtils;
import com.inter.firesdklib.utils.LogUtils;
import com.inter.firesdklib.utils.SdcardUtils;
import com.inter.firesdklib.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 下载引擎管理器，下载任务的管理入口类
 */
public class DownloaderManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly built object.
     */
    private static volatile DownloaderManager mInstance = null;
    private DownloadDataBase mDownloadDataBase;
    private DownloadListenerManager mDownloadListenerManager;
    /**
     * Holds the queue of waiting tasks and stops running ones; addDownloadTaskInfoToQueue,
     * stopDownloadTaskInfo and handleNetworkDisConnected all go through it.
     */
    DownloadTaskScheduler mDownloadTaskScheduler;
    /**
     * Every database access below, apart from the fallback reads in the two query methods, is
     * wrapped in a Runnable and queued here.
     */
    ThreadPoolUtil.SerialExecutor mSerialExecutor;

    /**
     * Stays null until the load task queued by the constructor runs, and the whole reference is
     * then replaced at once; entries are added only after a database insert returns 0.
     */
    private HashMap<String, DownloadTaskInfo> mDownloadTaskInfoMap = null;//内存当中维护的下载任务
    /**
     * Same null-until-loaded rule as the task map; an entry is dropped when its task reaches state
     * 4 or is deleted, and only if the segment rows were deleted with result 0.
     */
    private HashMap<String, List<DownloadTaskSegInfo>> mDownloadTaskSegInfoMap = null;//内存当中维护的下载任务的线程

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from building two instances.
     */
    public static DownloaderManager getInstance() {
        if (mInstance == null) {
            synchronized (DownloaderManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloaderManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * The two loads are queued before modifiedDownloadTaskInfoState, which reads
     * mDownloadTaskInfoMap, so the fix-up depends on the executor running tasks in submission
     * order.
     */
    private DownloaderManager() {
        LogUtils.i("DownloaderManager()!@!@@!!@!@@!");
        mDownloadDataBase = DownloadDataBase.getInstance();
        mDownloadListenerManager = DownloadListenerManager.getInstance();
        mDownloadTaskScheduler = DownloadTaskScheduler.getInstance();
        mSerialExecutor = new ThreadPoolUtil.SerialExecutor();
        requestAllDownloadTaskInfo();
        requestAllDownloadTaskSegInfo();
        modifiedDownloadTaskInfoState();
    }

    /**
     * Returns the shared map itself, not a copy, and returns null before the load has run.
     */
    public HashMap<String, DownloadTaskInfo> getDownloadTaskInfoMap() {
        return mDownloadTaskInfoMap;
    }

    /**
     * Builds a new filtered map: it drops null values, tasks in state 7 (the state set on
     * deletion) and silent downloads. If the main map is not loaded yet it returns null rather
     * than an empty map. Example: A in state 4, B in state 7 and C marked silent yield a map
     * holding only A.
     */
    public HashMap<String, DownloadTaskInfo> getDownloadTaskInfoExtMap() {
        HashMap<String, DownloadTaskInfo> mDownloadTaskInfoExtMap = new HashMap<>();
        if (mDownloadTaskInfoMap == null) {
            mDownloadTaskInfoExtMap = null;
        } else {
            for (String key : mDownloadTaskInfoMap.keySet()
            ) {
                DownloadTaskInfo info = mDownloadTaskInfoMap.get(key);
                if (info != null && info.getState() != 7 && !info.isSilenceDownload()) {
                    mDownloadTaskInfoExtMap.put(key, info);
                }
            }
        }

        return mDownloadTaskInfoExtMap;
    }

    public HashMap<String, List<DownloadTaskSegInfo>> getDownloadTaskSegInfoMap() {
        return mDownloadTaskSegInfoMap;
    }

    /**
     * 从数据库初始化所有下载任务(DownloadTaskInfo)的内存
     */
    public void requestAllDownloadTaskInfo() {
        // The query result is assigned in one step, so readers see either null or the full map
        // loaded from the database.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, DownloadTaskInfo> taskInfoMap = mDownloadDataBase.queryAllDownloadTaskInfo();
                mDownloadTaskInfoMap = taskInfoMap;
            }
        });
    }

    /**
     * 修改内存当中下载任务的状态：未结束的任务置为出错，已下载完的任务置为完成
     */
    public void modifiedDownloadTaskInfoState() {
        LogUtils.i("modifiedDownloadTaskInfoState");
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor after the load tasks queued before it.
                for (String key : mDownloadTaskInfoMap.keySet()) {
                    DownloadTaskInfo downloadTaskInfo = mDownloadTaskInfoMap.get(key);
                    int state = downloadTaskInfo.getState();
                    // Tasks saved in state 1 or 2 become state 6 with error code 13;
                    // updateDownloadTaskInfoState notifies listeners and queues the database
                    // write.
                    if (state == 1 || state == 2) {
                        updateDownloadTaskInfoState(downloadTaskInfo, 6, 13);
                    }
                    // Compares against the state read before the previous step, so a task just set
                    // to 6 can still move to 4 if all its bytes are present. State 4 then triggers
                    // the rename and the move to 5 inside updateDownloadTaskInfoState, and
                    // excluding 5 keeps that from repeating. The fileSize check keeps a task with
                    // both sizes at 0 from counting as complete. Example: state 2 with 1024 of
                    // 1024 bytes goes to 6, then 4, then 5.
                    if (downloadTaskInfo.getDownloadSize() == downloadTaskInfo.getFileSize() && downloadTaskInfo.getFileSize() != 0 && state != 5) {
                        updateDownloadTaskInfoState(downloadTaskInfo, 4, 0);
                    }
                }
            }
        });
    }

    /**
     * 从数据库初始化所下载任务(DownloadTaskInfo)执行线程的内存
     */
    public void requestAllDownloadTaskSegInfo() {
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Assigned the same way as the task map, in a single step.
                HashMap<String, List<DownloadTaskSegInfo>> taskSegInfoMap = mDownloadDataBase.queryAllDownloadTaskSegInfo();
                mDownloadTaskSegInfoMap = taskSegInfoMap;
            }
        });
    }


    /**
     * 下载任务创建
     *
     * @param downloadTaskInfo
     */
    public void createDownloadTask(final DownloadTaskInfo downloadTaskInfo) {
        // The whole creation runs on the executor, so the duplicate check and the insert do not
        // interleave with other queued creations or deletions.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("Downloader", "createDownloadTask");
                if (downloadTaskInfo == null) {
                    LogUtils.e("Downloader", "downloadTaskInfo is null");
                    return;
                }

                // A missing URL is reported with code 1, the same code used below for a missing SD
                // card and a failed insert.
                if (TextUtils.isEmpty(downloadTaskInfo.getDownloadUrl())) {
                    postDownloadTaskAdded(downloadTaskInfo, 1);
                    LogUtils.e("Downloader", "downloadUrl is null");
                    return;
                }

                // A duplicate is reported with code 2 and the task already stored, not the object
                // that was passed in.
                DownloadTaskInfo existTask = queryDownloadTaskInfoByUniqueId(downloadTaskInfo.getUniqueId());
                if (existTask != null) {
                    postDownloadTaskAdded(existTask, 2);
                    LogUtils.e("Downloader", downloadTaskInfo.getShowName() + " is exist");
                    return;
                }

                //检查sd卡是否插入
                if (SdcardUtils.isSdcardAvaliable() == false) {
                    postDownloadTaskAdded(downloadTaskInfo, 1);
                    return;
                }

                // Paths and creation time are set before the insert so the stored row carries
                // them.
                downloadTaskInfo.setLocalPath(DownloadSettings.getDownloadFileLocalPath(downloadTaskInfo));
                downloadTaskInfo.setTempPath(DownloadSettings.getDownloadFileTmpPath(downloadTaskInfo));
                downloadTaskInfo.setTime(System.currentTimeMillis());
                // The memory map, the notification with code 3, the start statistic and the
                // queueing all happen only when the insert returns 0, so a failed insert leaves
                // nothing in memory.
                int resCode = mDownloadDataBase.insertDownloadTaskInfo(downloadTaskInfo);
                if (resCode == 0) {
                    mDownloadTaskInfoMap.put(downloadTaskInfo.getUniqueId(), downloadTaskInfo);
                    postDownloadTaskAdded(downloadTaskInfo, 3);
                    if(!downloadTaskInfo.isSilenceDownload()){
                        LogStatManager.downloadStart(downloadTaskInfo.getPackageName());
                    }
                    LogUtils.i("Downloader", downloadTaskInfo.getShowName() + " is create successful");
                    // Sets state 1 only if the scheduler accepts the task; otherwise the task
                    // stays in the database and the map with its existing state.
                    addDownloadTaskInfoToQueue(downloadTaskInfo);
                } else {
                    postDownloadTaskAdded(downloadTaskInfo, 1);
                    LogUtils.e("Downloader", downloadTaskInfo.getShowName() + " is create fail");
                }
            }
        });
    }

    /**
     * 重新下载任务
     *
     * @param downloadTaskInfo
     */
    public void restartDownloadTaskInfo(final DownloadTaskInfo downloadTaskInfo) {
        // The restart takes three executor hops: this task queues the delete work, then queues
        // reset and recreate behind it. A direct call to reset and createDownloadTask here would
        // run before the queued delete.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deleteDownloadTask(downloadTaskInfo, true);
                mSerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // reset clears the task before createDownloadTask queues its own work,
                        // which runs its duplicate check after the delete has removed the map
                        // entry.
                        downloadTaskInfo.reset();
                        createDownloadTask(downloadTaskInfo);
                    }
                });
            }
        });
    }

    /**
     * 批量创建下载任务列表
     *
     * @param downloadTaskInfoList
     */
    public void createDownloadTaskList(final List<DownloadTaskInfo> downloadTaskInfoList) {
        // Batch version of createDownloadTask: there is one database insert for all accepted
        // entries, and listeners get one notification for the list instead of one per task.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // When no SD card is available, the whole input list, including any null entries,
                // is reported with code 11.
                if (SdcardUtils.isSdcardAvaliable() == false) {
                    postBatchDownloadTaskAdded(downloadTaskInfoList, 11);
                    return;
                }

                List<DownloadTaskInfo> filterList = new ArrayList<DownloadTaskInfo>();
                HashMap<String, DownloadTaskInfo> filterMap = new HashMap<String, DownloadTaskInfo>();
                // Null entries, entries without a URL and entries already present are skipped and
                // only logged, so listeners never hear about them. Entries that share a unique id
                // within the same list are not checked against each other, because the map is
                // updated only after the insert. filterList keeps both of them and filterMap keeps
                // the later one.
                for (DownloadTaskInfo downloadTaskInfo : downloadTaskInfoList) {
                    if (downloadTaskInfo == null) {
                        LogUtils.e("Downloader", "downloadTaskInfo is null");
                        continue;
                    }

                    if (TextUtils.isEmpty(downloadTaskInfo.getDownloadUrl())) {
                        LogUtils.e("Downloader", "downloadUrl is null");
                        continue;
                    }

                    DownloadTaskInfo existTask = queryDownloadTaskInfoByUniqueId(downloadTaskInfo.getUniqueId());
                    if (existTask == null) {
                        downloadTaskInfo.setLocalPath(DownloadSettings.getDownloadFileLocalPath(downloadTaskInfo));
                        downloadTaskInfo.setTempPath(DownloadSettings.getDownloadFileTmpPath(downloadTaskInfo));
                        downloadTaskInfo.setTime(System.currentTimeMillis());
                        filterList.add(downloadTaskInfo);
                        filterMap.put(downloadTaskInfo.getUniqueId(), downloadTaskInfo);
                    }

                }

                // If every entry was filtered out, nothing is inserted and no listener is
                // notified.
                if (filterList.isEmpty() == false) {
                    int resCode = mDownloadDataBase.batchInsertDownloadTaskInfo(filterList);
                    if (resCode == 0) {
                        // The accepted tasks enter memory, are reported with code 4 and are queued
                        // only when the batch insert returns 0; otherwise they are reported with
                        // code 11.
                        mDownloadTaskInfoMap.putAll(filterMap);
                        postBatchDownloadTaskAdded(filterList, 4);
                        for (DownloadTaskInfo downloadTaskInfo : filterList) {
                            addDownloadTaskInfoToQueue(downloadTaskInfo);
                        }
                    } else {
                        postBatchDownloadTaskAdded(filterList, 11);
                    }
                }
            }
        });
    }


    /**
     * Looks the id up on the caller's thread; an unknown id gives null, which the overload reports
     * with code 7.
     */
    public void deleteDownloadTask(String uniqueId, boolean deleteLocalFile) {
        DownloadTaskInfo downloadTaskInfo = queryDownloadTaskInfoByUniqueId(uniqueId);
        deleteDownloadTask(downloadTaskInfo, deleteLocalFile);
    }


    /**
     * 删除下载成功的任务
     *
     * @param downloadTaskInfoList
     * @param deleteLocalFile
     */
    public void deleteAllDownloadedTask(final List<DownloadTaskInfo> downloadTaskInfoList, final boolean deleteLocalFile) {
        // One batch delete for the whole list. On success each task gets state 7 directly, with no
        // state notification and no database update for each task, and its files are removed. Its
        // entry in mDownloadTaskInfoMap is removed too, but segment rows and
        // mDownloadTaskSegInfoMap are left as they are. The list is then reported with code 9, or
        // with 10 if the delete failed.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int resCode = mDownloadDataBase.batchDeleteDownloadTaskInfo(downloadTaskInfoList);
                if (resCode == 0) {
                    for (DownloadTaskInfo downloadTaskInfo : downloadTaskInfoList) {
                        downloadTaskInfo.setState(7);
                        downloadTaskInfo.deleteFiles(deleteLocalFile);
                        mDownloadTaskInfoMap.remove(downloadTaskInfo.getUniqueId());
                    }
                    postBatchDownloadTaskDeleted(downloadTaskInfoList, 9);
                } else {
                    postBatchDownloadTaskDeleted(downloadTaskInfoList, 10);
                }
            }
        });
    }


    /**
     * 删除对应的下载任务
     *
     * @param downloadTaskInfo
     * @param deleteLocalFile
     */
    public void deleteDownloadTask(final DownloadTaskInfo downloadTaskInfo, final boolean deleteLocalFile) {
        // A task that is still downloading is stopped first, with beforeDelete true passed through
        // to the scheduler.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (downloadTaskInfo != null) {
                    LogUtils.i("Downloader", "deleteDownloadTask");
                    if (downloadTaskInfo.isDownloading()) {
                        stopDownloadTaskInfo(downloadTaskInfo.getUniqueId(), true);
                    }

                    // State 7 is set and posted to listeners before the row is deleted, so a task
                    // keeps state 7 in memory even when the delete fails and code 6 is reported.
                    updateDownloadTaskInfoState(downloadTaskInfo, 7, 0);
                    int resCode = mDownloadDataBase.deleteDownloadTaskInfo(downloadTaskInfo.getUniqueId());


                    // Files are removed only after the task row is deleted. The segment map entry
                    // goes only if the segment rows were also deleted with result 0, while the
                    // task entry is removed either way.
                    if (resCode == 0) {
                        downloadTaskInfo.deleteFiles(deleteLocalFile);
                        int segResCode = mDownloadDataBase.deleteDownloadTaskSegInfo(downloadTaskInfo.getUniqueId());
                        if (segResCode == 0) {
                            mDownloadTaskSegInfoMap.remove(downloadTaskInfo.getUniqueId());
                        }
                        int taskResCode = resCode; // the row is already deleted above
                        if (taskResCode == 0) {
                            mDownloadTaskInfoMap.remove(downloadTaskInfo.getUniqueId());
                        }
                        LogUtils.i("DownloadTaskChangeTag.DELETE_DTASK_SUCCESS");
                        postDownloadTaskDeleted(downloadTaskInfo, 8);
                    } else {
                        LogUtils.i("DownloadTaskChangeTag.DELETE_DTASK_FAILED");
                        postDownloadTaskDeleted(downloadTaskInfo, 6);
                    }
                } else {
                    LogUtils.i("DownloadTaskChangeTag.DELETE_DTASK_NOT_EXIST");
                    // A null task, for example one not found by the uniqueId overload, is reported
                    // with code 7 and a null task.
                    postDownloadTaskDeleted(null, 7);
                }
            }
        });
    }


    /**
     * 根据uniqueId查询对应待下载任务
     *
     * @param uniqueId
     * @return
     */
    public DownloadTaskInfo queryDownloadTaskInfoByUniqueId(String uniqueId) {

        // Before the load runs, the lookup falls back to the database. After it, only memory is
        // searched, so a row that exists only in the database returns null.
        return mDownloadTaskInfoMap != null ? mDownloadTaskInfoMap.get(uniqueId) : mDownloadDataBase.queryDownloadTaskInfoByUniqueId(uniqueId);
    }

    /**
     * 根据uniqueId查询对应下载任务的执行线程
     *
     * @param uniqueId
     * @return
     */
    public List<DownloadTaskSegInfo> queryDownloadTaskSegInfoListByUniqueId(String uniqueId) {
        // Same memory-first rule as the task lookup, but for segment lists; this returns null for
        // a task with no segments.
        return mDownloadTaskSegInfoMap != null ? mDownloadTaskSegInfoMap.get(uniqueId) : mDownloadDataBase.queryDownloadTaskSegInfoListByUniqueId(uniqueId);
    }

    /**
     * 根据uniqueId停止下载任务
     *
     * @param uniqueId
     * @param beforeDelete
     */
    public void stopDownloadTaskInfo(String uniqueId, boolean beforeDelete) {
        // An unknown id gives null, which the overload ignores without notifying anyone.
        DownloadTaskInfo downloadTaskInfo = queryDownloadTaskInfoByUniqueId(uniqueId);
        stopDownloadTaskInfo(downloadTaskInfo, beforeDelete);
    }

    /**
     * 根据downloadTaskInfo.getState()来判定需要采取哪个停止下载任务的操作
     *
     * @param downloadTaskInfo
     * @param beforeDelete
     */
    public void stopDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo, boolean beforeDelete) {
        // Runs on the caller's thread, not the executor. States other than 1 and 2 are ignored.
        if (downloadTaskInfo != null) {
            LogUtils.i("Downloader", "stop download : " + downloadTaskInfo.getShowName() + " state:" + downloadTaskInfo.getState());
            switch (downloadTaskInfo.getState()) {
                case 1: {
                    // In state 1 the task is first removed from the scheduler's waiting queue, and
                    // if that works it only needs state 3. If removal fails the scheduler no
                    // longer holds it as waiting, so it is asked to stop the task instead.
                    if (mDownloadTaskScheduler.removeDownloadTaskInfo(downloadTaskInfo) == true) {
                        updateDownloadTaskInfoState(downloadTaskInfo, 3, 0);
                    } else {
                        mDownloadTaskScheduler.stopDownloadTaskInfo(downloadTaskInfo, beforeDelete);
                    }
                }
                break;

                case 2:
                    mDownloadTaskScheduler.stopDownloadTaskInfo(downloadTaskInfo, beforeDelete);
                    break;
            }
        }
    }


    /**
     * 添加下载任务至下载队列
     *
     * @param downloadTaskInfo
     */
    public void addDownloadTaskInfoToQueue(DownloadTaskInfo downloadTaskInfo) {
        // State 1 is set and notified only when the scheduler accepts the task; a rejected task
        // keeps its state and no listener hears about it.
        if (mDownloadTaskScheduler.addDownloadTaskInfo(downloadTaskInfo) == true) {
            updateDownloadTaskInfoState(downloadTaskInfo, 1, 0);
        }
    }


    /**
     * Only tasks in state 3 or 6 are queued again; any other state, including one already running
     * or finished, is left alone. This runs on the caller's thread.
     */
    public void resumeDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
        if (downloadTaskInfo != null) {
            LogUtils.i("Downloader", "resume download : " + downloadTaskInfo.getShowName() + " state:" + downloadTaskInfo.getState());
            // 只有暂停或出错的任务重新加入下载队列
            switch (downloadTaskInfo.getState()) {
                case 3:
                case 6: {
                    addDownloadTaskInfoToQueue(downloadTaskInfo);
                }
                break;

                default:
                    break;
            }
        }
    }

    /**
     * 继续下载暂停的下载任务
     */
    public void resumeDownloadTaskInfoList(List<DownloadTaskInfo> downloadTaskInfoList) {
        // Each entry goes through resumeDownloadTaskInfo, so entries in states other than 3 or 6
        // are skipped silently.
        for (DownloadTaskInfo downloadTaskInfo : downloadTaskInfoList) {
            resumeDownloadTaskInfo(downloadTaskInfo);
        }
    }

    /**
     * 继续下载所有出错的下载任务
     */
    public void resumeAllErrorDownloadTaskInfo() {
        // Walks the shared map on the executor, where creation and deletion also change it, rather
        // than on the caller's thread.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (mDownloadTaskInfoMap != null) {
                    mDownloadTaskInfoMap.entrySet();
                    Iterator<Map.Entry<String, DownloadTaskInfo>> iter = mDownloadTaskInfoMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, DownloadTaskInfo> entry = iter.next();
                        DownloadTaskInfo downloadTaskInfo = entry.getValue();
                        // A task that isErrored selects is still queued only if its state is 3 or
                        // 6, because resumeDownloadTaskInfo checks the state again.
                        if (downloadTaskInfo.isErrored()) {
                            resumeDownloadTaskInfo(downloadTaskInfo);
                        }
                    }
                }

            }
        });
    }

    /**
     * 处理网络断开
     */
    public void handleNetworkDisConnected() {
        // drainTo empties the scheduler's waiting queue in one call, and each drained task becomes
        // state 6 with error code 1. Only tasks still waiting in that queue are touched.
        LinkedBlockingQueue<DownloadTaskInfo> downloadQueue = mDownloadTaskScheduler.getDownloadQueue();
        List<DownloadTaskInfo> downloadTaskInfos = new ArrayList<DownloadTaskInfo>();
        downloadQueue.drainTo(downloadTaskInfos);
        for (DownloadTaskInfo downloadTaskInfo : downloadTaskInfos) {
            updateDownloadTaskInfoState(downloadTaskInfo, 6, 1);
        }
    }

    /**
     * 更新下载任务状态
     *
     * @param downloadTaskInfo
     * @param state
     * @param errorCode
     */
    public void updateDownloadTaskInfoState(final DownloadTaskInfo downloadTaskInfo, final int state, final int errorCode) {
        // The in-memory state, the error code and the listener post take effect at once on the
        // caller's thread, while the database write waits its turn on the executor.
        downloadTaskInfo.setState(state);
        downloadTaskInfo.setErrCode(errorCode);
        postDownloadTaskInfoStateChange(downloadTaskInfo, state);
        LogUtils.i("Downloader", "update state : " + downloadTaskInfo.getShowName() + " state:" + state + " errorCode:" + errorCode);
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The extend map is written with the state, and the follow-up steps run only when
                // this update returns 0.
                int resCode = mDownloadDataBase.updateDownloadTaskInfoState(downloadTaskInfo.getUniqueId(), state, errorCode, downloadTaskInfo.writeExtendMap());
                if (resCode == 0) {
                    // Reaching state 4 starts the completion work: segment rows are dropped, the
                    // temp file is renamed to the local path and package info may be read. A
                    // second call then sets state 5, which queues another write that skips this
                    // branch, so the chain 4 then 5 ends there.
                    if (state == 4) {
                        LogUtils.e("Downloader", "下载完成:" + downloadTaskInfo.getShowName() + " speed:" + String.format("%.2f", downloadTaskInfo.getAverageSpeed()));
                        //下载完成后清空对应下载任务的执行线程map
                        int segResCode = mDownloadDataBase.deleteDownloadTaskSegInfo(downloadTaskInfo.getUniqueId());
                        if (segResCode == 0) {
                            mDownloadTaskSegInfoMap.remove(downloadTaskInfo.getUniqueId());
                        }
                        //将文件重命名为原文件
                        FileUtils.renameFileOrDir(downloadTaskInfo.getTmpPath(), downloadTaskInfo.getLocalPath());

                        // Only resType 0 files that exist after the rename are read as package
                        // archives. Package name and version are copied onto the task before the
                        // state 5 call, so listeners told of state 5 see them.
                        if (downloadTaskInfo.getResType() == 0 && FileUtils.isFileExist(downloadTaskInfo.getLocalPath())) {
                            PackageInfo packageInfo = AndroidUtils.getPackageArchiveInfo(SdkConfig.mAppCtx, downloadTaskInfo.getLocalPath());
                            if (packageInfo != null) {
                                downloadTaskInfo.setPackageName(packageInfo.packageName);
                                downloadTaskInfo.setVersionName(packageInfo.versionName);
                                downloadTaskInfo.setVersionCode(packageInfo.versionCode);
                            }
                        }

                        //下载完成
                        updateDownloadTaskInfoState(downloadTaskInfo, 5, 0);
                    }
                }
            }
        });
    }

    /**
     * 更新任务下载进度
     *
     * @param downloadTaskInfo
     * @param downloadSize
     * @param speed
     */
    public void updateDownloadTaskInfoSize(final DownloadTaskInfo downloadTaskInfo, final int downloadSize, final double speed) {
        // The progress is stored in memory and posted at once, while the database write is queued
        // and its result is ignored.
        downloadTaskInfo.setDownloadSize(downloadSize);
        downloadTaskInfo.setDownloadSpeed(speed);
        postDownloadTaskInfoSizeChange(downloadTaskInfo, downloadSize);

        LogUtils.i("Downloader", "update progress : " + downloadTaskInfo.getShowName() + " downloadSize:" + downloadSize + " speed:" + String.format("%.2f", speed));
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDownloadDataBase.updateDownloadTaskInfoDownloadSize(downloadTaskInfo.getUniqueId(), downloadSize);
            }
        });
    }

    /**
     * 更新任务文件大小和是否支持断点续传
     *
     * @param downloadTaskInfo
     * @param fileSize
     * @param bpSupport
     */
    public void updateDownloadTaskInfoSizeAndBP(final DownloadTaskInfo downloadTaskInfo, final int fileSize, final boolean bpSupport) {
        // Listeners are not told about the new size directly; postDownloadTaskInfoFetch runs only
        // after the database write returns 0.
        downloadTaskInfo.setFileSize(fileSize);
        downloadTaskInfo.setBpSupport(bpSupport);

        LogUtils.i("Downloader", "update SizeAndBP : " + downloadTaskInfo.getShowName() + " fileSize:" + fileSize + " bpSupport:" + bpSupport);
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int resCode = mDownloadDataBase.updateDownloadTaskInfoSizeAndBP(downloadTaskInfo.getUniqueId(), fileSize, bpSupport);
                if (resCode == 0) {
                    LogUtils.e("Downloader", "下载开始:" + downloadTaskInfo.getShowName());
                    postDownloadTaskInfoFetch(downloadTaskInfo);
                } else {
                    LogUtils.e("Downloader", "下载开始发生写入数据错误:" + downloadTaskInfo.getShowName());
                }
            }
        });
    }


    /**
     * 新建DownloadTaskSegInfo内存
     *
     * @param uniqueId
     * @param downloadTaskSegInfoList
     */
    public void createDownloadTaskSegInfoList(String uniqueId, final List<DownloadTaskSegInfo> downloadTaskSegInfoList) {
        // The in-memory list is stored at once, so queryDownloadTaskSegInfoListByUniqueId sees it
        // before the queued insert runs, and it stays there even if that insert fails.
        mDownloadTaskSegInfoMap.put(uniqueId, downloadTaskSegInfoList);
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDownloadDataBase.batchInsertDownloadTaskSegInfo(downloadTaskSegInfoList);
            }
        });
    }

    /**
     * 更新数据库中的DownloadTaskSegInfo
     *
     * @param downloadTaskSegInfoList
     */
    public void updateDownloadTaskSegInfo(final List<DownloadTaskSegInfo> downloadTaskSegInfoList) {
        // Only the database is written here; mDownloadTaskSegInfoMap is not changed.
        mSerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDownloadDataBase.batchUpdateDownloadTaskSegInfo(downloadTaskSegInfoList);
            }
        });
    }

    /**
     * 下载任务添加
     *
     * @param downloadTaskInfo
     * @param resCode
     */
    public void postDownloadTaskAdded(final DownloadTaskInfo downloadTaskInfo, final int resCode) {
        // Like every post helper below, this hands the listener call to SdkConfig.post rather than
        // calling it on the executor or the caller's thread. The arguments are captured when the
        // helper is called.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoAdded(downloadTaskInfo, resCode);
            }
        });
    }

    /**
     * 下载任务删除
     *
     * @param downloadTaskInfo
     * @param resCode
     */
    public void postDownloadTaskDeleted(final DownloadTaskInfo downloadTaskInfo, final int resCode) {
        // resCode values used by the callers above are 6 for a failed delete, 7 for a missing task
        // and 8 for success.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoDeleted(downloadTaskInfo, resCode);
            }
        });
    }

    /**
     * 批量任务添加
     *
     * @param downloadTaskInfoList
     * @param resCode
     */
    public void postBatchDownloadTaskAdded(final List<DownloadTaskInfo> downloadTaskInfoList, final int resCode) {
        // Callers pass 4 for a successful batch insert and 11 for a missing SD card or a failed
        // insert.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoListAdded(downloadTaskInfoList, resCode);
            }
        });
    }

    /**
     * 批量任务删除
     *
     * @param downloadTaskInfoList
     * @param resCode
     */
    public void postBatchDownloadTaskDeleted(final List<DownloadTaskInfo> downloadTaskInfoList, final int resCode) {
        // Callers pass 9 when the batch delete returned 0 and 10 otherwise.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoListDeleted(downloadTaskInfoList, resCode);
            }
        });
    }

    /**
     * 获取任务信息
     *
     * @param downloadTaskInfo
     */
    public void postDownloadTaskInfoFetch(final DownloadTaskInfo downloadTaskInfo) {
        // Posted only after the file size and resume support have been saved.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoFetch(downloadTaskInfo);
            }
        });
    }

    /**
     * 任务状态改变
     *
     * @param downloadTaskInfo
     * @param state
     */
    public void postDownloadTaskInfoStateChange(final DownloadTaskInfo downloadTaskInfo, final int state) {
        // Posts the task object itself, so a listener reads its fields when the post runs, which
        // may be after later changes made by other calls.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoStateChange(downloadTaskInfo, state);
            }
        });
    }

    /**
     * 更新下载进度
     *
     * @param downloadTaskInfo
     * @param downloadSize
     */
    public void postDownloadTaskInfoSizeChange(final DownloadTaskInfo downloadTaskInfo, final int downloadSize) {
        // The size is captured at call time and passed separately, so the listener gets that value
        // even if the task's field has changed by the time the post runs.
        SdkConfig.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListenerManager.notifyDownloadTaskInfoSizeChange(downloadTaskInfo, downloadSize);
            }
        });
    }
}
