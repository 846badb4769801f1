package com.inter.firesdklib.download.listener;

/**
 * 下载任务数量监听(无回调方法)
 */
public interface DownloadTaskCountListener {
}
