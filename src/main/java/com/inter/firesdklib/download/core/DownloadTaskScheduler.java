/*
 * Runs queued downloads on a pool of worker threads that all take from one shared blocking queue.
 * addDownloadTaskInfo enqueues a task and starts a worker while the number of live workers is
 * below the configured limit. Each worker takes a task, builds a FileDownloader for it, and runs
 * its segments only if startConnection succeeds. The singleton listens to the default preferences,
 * so a change to download_count blocks surplus workers or unblocks and adds workers. A blocked
 * worker waits before taking its next task, not in the middle of a download.
 */
package com.inter.firesdklib.download.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ConditionVariable;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadSettings;
import com.inter.firesdklib.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTaskScheduler implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static volatile DownloadTaskScheduler mInstance = null;

	private Context mContext = null;
	LinkedBlockingQueue<DownloadTaskInfo> mDownloadQueue = new LinkedBlockingQueue<DownloadTaskInfo>();
	private ArrayList<WorkThead> mWorkTheadQueue = new ArrayList<WorkThead>();

	private DownloadTaskScheduler() {
		this.mContext = SdkConfig.mAppCtx;

		SharedPreferences sharedPreferences = mContext.getSharedPreferences(PreferencesUtils.DEFAULT_PREFERENCE_NAME,
				Context.MODE_PRIVATE);
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Double-checked locking on the volatile field creates the single instance; SdkConfig.mAppCtx
	 * must be set before the first call, because the constructor reads preferences from it.
	 */
	public static DownloadTaskScheduler getInstance() {
		if (mInstance == null) {
			synchronized (DownloadTaskScheduler.class) {
				if (mInstance == null) {
					mInstance = new DownloadTaskScheduler();
				}
			}
		}
		return mInstance;
	}

	public LinkedBlockingQueue<DownloadTaskInfo> getDownloadQueue() {
		return mDownloadQueue;
	}

	public boolean addDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
		boolean bRet = false;
		try {
			// Queue membership is checked by object identity, since DownloadTaskInfo does not
			// override equals; tasks already running are checked by uniqueId below.
			if (!mDownloadQueue.contains(downloadTaskInfo)) {
				if (!checkIsDownloading(downloadTaskInfo.getUniqueId())) {
					mDownloadQueue.put(downloadTaskInfo);

					int allowMaxTasks = DownloadSettings.getDownloadCount(SdkConfig.mAppCtx);
					int size = checkAliveWorkThread();
					if (size < allowMaxTasks) {
						addWorkThread();
					}
					bRet = true;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return bRet;
	}

	/**
	 * Removes workers whose run loop has ended, e.g. after an interrupt, and returns how many
	 * remain.
	 */
	public int checkAliveWorkThread() {
		Iterator<WorkThead> iterator = mWorkTheadQueue.iterator();
		while (iterator.hasNext()) {
			WorkThead workThead = iterator.next();
			if (!workThead.isAlive()) {
				iterator.remove();
			}
		}

		return mWorkTheadQueue.size();
	}

	public void addWorkThread() {
		WorkThead workThead = new WorkThead(mDownloadQueue);
		workThead.start();
		mWorkTheadQueue.add(workThead);
	}

	/**
	 * Only removes a task still waiting in the queue; a task a worker has already taken needs
	 * stopDownloadTaskInfo instead.
	 */
	public boolean removeDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
		boolean bRet = false;
		if (downloadTaskInfo != null && mDownloadQueue.contains(downloadTaskInfo)) {
			bRet = mDownloadQueue.remove(downloadTaskInfo);
		}
		return bRet;
	}

	/**
	 * Forwards to every worker; only the worker whose current task has the same uniqueId stops it.
	 */
	public void stopDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo, boolean beforeDelete) {
		if (downloadTaskInfo != null) {
			for (WorkThead workThead : mWorkTheadQueue) {
				workThead.stopDownloadTaskInfo(downloadTaskInfo, beforeDelete);
			}
		}
	}

	// 检测是否正在下载中
	public boolean checkIsDownloading(String uniqueId) {
		boolean bRet = false;
		// A worker's current task is null between tasks, so only tasks being downloaded can match.
		for (WorkThead workThead : mWorkTheadQueue) {
			synchronized (workThead) {
				DownloadTaskInfo downloadTaskInfo = workThead.getDownloadTaskInfo();
				if (downloadTaskInfo != null) {
					if (downloadTaskInfo.getUniqueId().equals(uniqueId)) {
						bRet = true;
						break;
					}
				}
			}
		}
		return bRet;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		// Example: with 5 live workers, all unblocked, and the limit lowered to 3, the first two
		// unblocked workers are blocked. With 5 live workers, 2 of them blocked, and the limit
		// raised to 7, both are unblocked and 2 new workers are added, giving 7 unblocked workers.
		// A missing value reads as 5.
		if ("download_count".equals(key)) {
			int allowMaxTasks = sp.getInt(key, 5);
			int workThreadSize = checkAliveWorkThread();
			int workingThreadSize = 0;
			for (int i = 0; i < workThreadSize; i++) {
				if (mWorkTheadQueue.get(i).isBlock() == false) {
					workingThreadSize++;
				}
			}

			if (workingThreadSize > allowMaxTasks) {
				int offect = workingThreadSize - allowMaxTasks;
				for (int i = 0; i < workThreadSize && offect > 0; i++) {
					if (!mWorkTheadQueue.get(i).isBlock()) {
						mWorkTheadQueue.get(i).setBlock(true);
						offect--;
					}
				}
			} else if (workingThreadSize < allowMaxTasks) {
				// Zero here means no worker is blocked, so the whole shortfall is met with new
				// threads.
				int offect = workThreadSize - workingThreadSize;
				if (offect == 0) {
					offect = allowMaxTasks - workingThreadSize;
					for (int i = 0; i < offect; i++) {
						addWorkThread();
					}
				} else {
					int unblockCount = allowMaxTasks - workingThreadSize;
					offect = allowMaxTasks - workThreadSize;
					for (int i = 0; i < workThreadSize && unblockCount > 0; i++) {
						if (mWorkTheadQueue.get(i).isBlock()) {
							mWorkTheadQueue.get(i).setBlock(false);
							unblockCount--;
						}
					}

					for (int i = 0; i < offect; i++) {
						addWorkThread();
					}
				}
			}
		}
	}

	static class WorkThead extends Thread {
		private ConditionVariable mConditionVariable = new ConditionVariable();
		private FileDownloader mFileDownloader;
		private LinkedBlockingQueue<DownloadTaskInfo> queue;
		private DownloadTaskInfo mDownloadTaskInfo;
		static final AtomicInteger mCount = new AtomicInteger(0);

		/**
		 * Read by run before each take; when true the thread waits on the condition variable until
		 * setBlock(false) opens it.
		 */
		private boolean isBlock = false;

		public WorkThead(LinkedBlockingQueue<DownloadTaskInfo> queue) {
			this.queue = queue;
			this.setName("WorkThead" + " #" + mCount.getAndIncrement());
		}

		public boolean isBlock() {
			return isBlock;
		}

		public void setBlock(boolean isBlock) {
			if (this.isBlock != isBlock) {
				this.isBlock = isBlock;
				if (!this.isBlock) {
					mConditionVariable.open();
				} else {
					mConditionVariable.close();
				}
			}
		}

		@Override
		public void run() {
			try {
				while (!isInterrupted()) {
					if (isBlock) {
						mConditionVariable.block();
					}
					// Blocks while the queue is empty; an interrupt here ends the loop and the
					// thread.
					mDownloadTaskInfo = queue.take();
					mFileDownloader = new FileDownloader(mDownloadTaskInfo);
					if (mFileDownloader.startConnection()) {
						mFileDownloader.startSegRunnable();
					}
					// Cleared so that checkIsDownloading and stopDownloadTaskInfo see no current
					// task between downloads.
					mFileDownloader = null;
					mDownloadTaskInfo = null;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		public DownloadTaskInfo getDownloadTaskInfo() {
			return mDownloadTaskInfo;
		}

		public void stopDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo, boolean beforeDelete) {
			if (mFileDownloader != null && mDownloadTaskInfo != null) {
				if (mDownloadTaskInfo.getUniqueId().equals(downloadTaskInfo.getUniqueId())) {
					mFileDownloader.stopDownload(beforeDelete);
				}
			}
		}
	}
}
