package com.inter.firesdklib.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.utils.LogUtils;

/**
 * Download Service连接管理类
 */
public class ServiceConnectionManager {
	// Downloader services
	private DownloadService mDownloadService;
	boolean mDownloadServiceBound = false;
	private boolean mBindRequested = false;

	private Context mContext;

	// 单例句柄
	private static volatile ServiceConnectionManager mInstance = null;

	/**
	 * Defines callbacks for service binding, passed to bindService()
	 */
	private ServiceConnection mDownloadServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			LogUtils.i("onServiceConnected");

			// We've bound to DownloadService, cast the IBinder and get
			// DownloadService instance
			DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service;
			mDownloadService = binder.getService();
			mDownloadServiceBound = true;

			// Resume all error download tasks
			mDownloadService.resumeAllErrorDownloadTaskInfo();
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			LogUtils.i("onServiceDisconnected");
			mDownloadServiceBound = false;
			mDownloadService = null;
		}
	};

	/**
	 * 私有构造函数
	 * 
	 */
	private ServiceConnectionManager() {
		mContext = SdkConfig.mAppCtx;
	}

	/**
	 * 获取DownloadService实例
	 */
	public DownloadService getDownloadService() {
		return mDownloadService;
	}

	/**
	 * 获取单例对象
	 */
	public static ServiceConnectionManager getInstance() {
		// 多线程情况下保证初始化一次
		if (mInstance == null) {
			synchronized (ServiceConnectionManager.class) {

				// 多线程情况下两次判断
				if (mInstance == null) {
					mInstance = new ServiceConnectionManager();
				}
			}
		}

		return mInstance;
	}

	/**
	 * 绑定下载服务
	 */
	public void bindDownloadService() {
		if (mContext != null) {
			LogUtils.i("bindDownloadService");
			Intent downloadServiceIntent = new Intent(mContext, DownloadService.class);
			if (mContext.bindService(downloadServiceIntent, mDownloadServiceConnection, Context.BIND_AUTO_CREATE)) {
				mBindRequested = true;
			}
		}
	}

	/**
	 * 解除下载服务绑定
	 */
	public void unbindDownloadService() {
		if (mBindRequested) {
			mContext.unbindService(mDownloadServiceConnection);
			mBindRequested = false;
			mDownloadServiceBound = false;
		}
	}
}
