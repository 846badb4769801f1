/*
 * Binds the activity's shared PackageInfo list to app rows and drives each row's download
 * controls. Rows show icon, title, size, summary and rating, or a progress and state panel when
 * the app has a download task. Task state comes from a map keyed by unique id, filled from
 * DownloaderManager and updated by the activity through setDownloadData and
 * updateDownloadItemStatus. Clicks on a row or its button are dispatched by task state to start,
 * pause, resume or install through the download service.
 */
package com.inter.firesdklib.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.download.DownloadUtils;
import com.inter.firesdklib.download.ServiceConnectionManager;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.download.core.DownloaderManager;
import com.inter.firesdklib.image.core.ImageLoader;
import com.inter.firesdklib.manager.LogStatManager;
import com.inter.firesdklib.offer.TrackManager;
import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.AssetsUtil;
import com.inter.firesdklib.utils.NetworkUtils;
import com.inter.firesdklib.utils.StringUtils;
import com.inter.firesdklib.widget.AppListItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AppListAdapter extends BaseAdapter implements View.OnClickListener {
	private Context mContext;
	private List<PackageInfo> mPackageInfo;
	/**
	 * Holder last bound to each app id; after recycling, a holder can still sit under an old id,
	 * so updates check the button tag before drawing.
	 */
	private HashMap<String, ViewHolder> mViewHolder = new HashMap<String, ViewHolder>();
	/**
	 * Known download tasks keyed by unique id; getView looks them up with the app id as a string,
	 * so the two must match.
	 */
	HashMap<String, DownloadTaskInfo> mDownloadTaskInfoMap = new HashMap<String, DownloadTaskInfo>();

	public AppListAdapter(Context context, List<PackageInfo> packageInfo) {
		mContext = context;
		mPackageInfo = packageInfo;
		// Passing null loads the full task map once at construction.
		setDownloadData(null);
	}

	public void setDownloadData(DownloadTaskInfo downloadTaskInfo) {
		// Null reloads every task from DownloaderManager and replaces the map; a task adds or
		// replaces one entry under its unique id.
		if (null == downloadTaskInfo) {
			HashMap<String, DownloadTaskInfo> taskinfos = DownloaderManager.getInstance().getDownloadTaskInfoExtMap();
			mDownloadTaskInfoMap.clear();
			if (null != taskinfos && !taskinfos.isEmpty()) {
				mDownloadTaskInfoMap.putAll(taskinfos);
			}
		} else {
			mDownloadTaskInfoMap.put(downloadTaskInfo.getUniqueId(), downloadTaskInfo);
		}
	}

	public void updateDownloadItemStatus(DownloadTaskInfo downloadTaskInfo) {
		ViewHolder holder = mViewHolder.get(downloadTaskInfo.getUniqueId());
		if (null != holder) {
			// Redraws only if this holder is still bound to the same app, since a recycled row may
			// now show another one.
			PackageInfo tag = (PackageInfo) holder.downBtnView.getTag();
			if (null != tag && String.valueOf(tag.getId()).equals(downloadTaskInfo.getUniqueId())) {
				setDownState(holder, downloadTaskInfo);
			}

			// A completed task starts installation when its file exists, but only if a holder for
			// it has been bound.
			if (downloadTaskInfo.isCompleted()) {
				// 下载完成自动安装
				File apkFile = new File(downloadTaskInfo.getLocalPath());
				if (apkFile.exists()) {
					AndroidUtils.installedApk(mContext, apkFile);
				}
			}
		}
	}

	@Override
	public int getCount() {
		// A null or empty list yields zero rows.
		if (null != mPackageInfo && !mPackageInfo.isEmpty()) {
			return mPackageInfo.size();
		}
		return 0;
	}

	@Override
	public PackageInfo getItem(int position) {
		return mPackageInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PackageInfo appDetails = getItem(position);
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = initView(holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Records the holder under this app's id so that progress callbacks can find the row
		// without a full refresh.
		mViewHolder.put(String.valueOf(appDetails.getId()), holder);
		// 显示Icon
		if (!TextUtils.isEmpty(appDetails.getIconUrl())&&appDetails.getIconUrl().startsWith("com_iinmobi_adsdk")) {
			holder.iconView.setImageBitmap(AssetsUtil.getBitmap(appDetails.getIconUrl()));
		} else {
			ImageLoader.getInstance().displayImage(appDetails.getIconUrl(), holder.iconView);
		}
		holder.appNameView.setText(appDetails.getTitle());
		// Tag id 1 shows the hot badge; other ids clear the drawable so a recycled view does not
		// keep a previous row's badge.
		if (1 == appDetails.getTagId()) {
			holder.appNameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_hot"), null);
		} else {
			holder.appNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		// 应用大小
		holder.appSizeView.setText(" | " + StringUtils.getAppSize(appDetails.getSize()));
		// 应用描述
		holder.appDescView.setText(appDetails.getSdkSummary());
		// 应用评分
		holder.ratingView.setRating(StringUtils.dealWithStars(appDetails.getRateScore()));
		// 下载状态
		DownloadTaskInfo taskInfo = mDownloadTaskInfoMap.get(String.valueOf(appDetails.getId()));
		// A null task shows the detail panel and the Download label.
		setDownState(holder, taskInfo);
		convertView.setOnClickListener(this);
		holder.downBtnView.setOnClickListener(this);
		// The button tag carries the row's PackageInfo; onClick and updateDownloadItemStatus both
		// read it back.
		holder.downBtnView.setTag(appDetails);
		return convertView;
	}

	private final class ViewHolder {
		public ImageView iconView;
		public TextView appNameView;
		public RelativeLayout appDetailLayout;
		public RatingBar ratingView;
		public TextView appSizeView;
		public TextView appDescView;

		public RelativeLayout appDownLayout;
		public ProgressBar downProgress;
		public TextView downTextView;
		public ImageView downBtnView;
		public TextView downStateView;
	}

	/**
	 * 初始化View
	 */
	private View initView(ViewHolder holder) {
		AppListItem convertView = new AppListItem(mContext);
		holder.iconView = convertView.getIconView();
		holder.appNameView = convertView.getAppNameView();
		holder.appDetailLayout = convertView.getAppDetailLayout();
		holder.ratingView = convertView.getRatingView();
		holder.appSizeView = convertView.getAppSizeView();
		holder.appDescView = convertView.getAppDescView();
		holder.appDownLayout = convertView.getAppDownLayout();
		holder.downProgress = convertView.getDownProgress();
		holder.downTextView = convertView.getDownTextView();
		holder.downBtnView = convertView.getDownBtnView();
		holder.downStateView = convertView.getDownStateView();
		return convertView;
	}

	@Override
	public void onClick(View v) {
		ImageView btnView;
		// Row clicks and button clicks share this handler; a row click is mapped to its button so
		// the same tag is read.
		if (v instanceof AppListItem) {
			AppListItem item = ((AppListItem) v);
			btnView = item.getDownBtnView();

		} else {
			btnView = (ImageView) v;
		}
		if (null != btnView.getTag()) {
			PackageInfo appDetails = (PackageInfo) btnView.getTag();
			// A task is looked up by the app id; if none is stored, a new one is built from the
			// app details and dispatched on whatever state it carries.
			DownloadTaskInfo taskInfo = DownloaderManager.getInstance().queryDownloadTaskInfoByUniqueId(
					String.valueOf(appDetails.getId()));
			if (null == taskInfo) {
				taskInfo = DownloadUtils.createDownloadtaskInfo(appDetails);
			}
			// States 0 and 7 start a download, 1 and 2 pause, 3 and 6 resume, 5 installs; starting
			// and resuming first check the network.
			switch (taskInfo.getState()) {
			case 0:
			case 7:
				// 判断网络
				if (!NetworkUtils.networkIsAvailable(mContext)) { // 网络连接不可用
					Toast.makeText(mContext, "Network Unavailable.", Toast.LENGTH_SHORT).show();
				} else {
					startDownload(taskInfo, appDetails);
				}
				break;
			case 1:
			case 2:// 停止下载
				// A row click never pauses; only the button does.
				if (!(v instanceof AppListItem)) {// 仅点击按钮时暂停
					LogStatManager.clickBtn(taskInfo.getPackageName(), "btn_pause");
					ServiceConnectionManager.getInstance().getDownloadService().stopDownloadTask(taskInfo);
				}
				break;
			case 3: // 继续下载
			case 6: // 出错需要重新下载
				if (!NetworkUtils.networkIsAvailable(mContext)) { // 网络连接不可用
					Toast.makeText(mContext, "Network Unavailable.", Toast.LENGTH_SHORT).show();
				} else {
					LogStatManager.clickBtn(taskInfo.getPackageName(), "btn_continue");
					ServiceConnectionManager.getInstance().getDownloadService().resumeDownloadTask(taskInfo);
				}
				break;
			case 5: // 安装
				File apkFile = new File(taskInfo.getLocalPath());
				if (apkFile.exists()) {
					LogStatManager.clickBtn(taskInfo.getPackageName(), "btn_install");
					AndroidUtils.installedApk(mContext, apkFile);
				} else {
					// A missing file only shows a toast; no download is started from here.
					Toast.makeText(mContext, "The file has been deleted, it will donwload again!", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 开始下载
	 */
	private void startDownload(DownloadTaskInfo taskInfo, PackageInfo appDetails) {
		// Creates the task in the download service, logs the click, then hands the app to
		// TrackManager.
		ServiceConnectionManager.getInstance().getDownloadService().createDownloadTask(taskInfo);
		LogStatManager.clickBtn(taskInfo.getPackageName(), "btn_click");
		TrackManager.getInstance().getOfferAndTack(appDetails);
	}

	/**
	 * 设置下载状态
	 */
	private void setDownState(ViewHolder holder, DownloadTaskInfo taskInfo) {
		if (null == taskInfo) {
			holder.appDetailLayout.setVisibility(View.VISIBLE);
			holder.appDownLayout.setVisibility(View.GONE);
			holder.downBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_start"));
			holder.downStateView.setText("Download");
		} else {
			holder.appDetailLayout.setVisibility(View.GONE);
			holder.appDownLayout.setVisibility(View.VISIBLE);
			int progress = 0;
			// A file size of 0 leaves progress at 0 rather than dividing by zero; 100L keeps the
			// math in long, so 512 of 2048 gives 25 without int overflow on large files.
			if (0 != taskInfo.getFileSize()) {
				progress = (int) (100L * taskInfo.getDownloadSize() / taskInfo.getFileSize());
			}

			holder.downProgress.setProgress(progress);
			holder.downTextView.setText(progress + "%");
			// Labels follow the same state groups as onClick, so the shown label matches what a
			// click will do.
			switch (taskInfo.getState()) {
			case 0:
			case 7:
				holder.downBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_start"));
				holder.downStateView.setText("Download");
				break;
			case 1:
			case 2:// 停止下载
				holder.downBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_stop"));
				holder.downStateView.setText("Stop");
				break;
			case 3: // 继续下载
			case 6: // 出错需要重新下载
				holder.downBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_contine"));
				holder.downStateView.setText("Continue");
				break;
			case 5:
				holder.downBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_install"));
				holder.downStateView.setText("Install");
				break;
			default:
				break;
			}
		}
	}
}
