package com.inter.firesdklib.download;

import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.bean.SilentDownInfo;
import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadConstants.DownloadActionTag;
import com.inter.firesdklib.download.DownloadConstants.DownloadResTypeTag;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.utils.AndroidUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载工具类
 */
public class DownloadUtils {

	/**
	 * 由PackageInfo对象创建下载任务信息DownloadTaskInfo对象
	 * 
	 * @param packageInfo
	 *            PackageInfo信息对象
	 * @return DownloadTaskInfo
	 */
	public static DownloadTaskInfo createDownloadtaskInfo(PackageInfo packageInfo) {
		DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo();

		downloadTaskInfo.setUniqueId(String.valueOf(packageInfo.getId()));
		downloadTaskInfo.setDownloadUrl(packageInfo.getDownloadUrl());
		downloadTaskInfo.setIconUrl(packageInfo.getIconUrl());

		downloadTaskInfo.setShowName(packageInfo.getTitle());
		downloadTaskInfo.setResType(DownloadResTypeTag.RES_TYPE_APK);

		downloadTaskInfo.setActionType(DownloadActionTag.ACTION_TYPE_INSTALLE_APK);
		downloadTaskInfo.setVersionCode(packageInfo.getVersionCode() > 0 ? packageInfo.getVersionCode() : 0);
		downloadTaskInfo.setVersionName(packageInfo.getVersionName());
		downloadTaskInfo.setPackageName(packageInfo.getPackageName());

		downloadTaskInfo.setPublic(packageInfo.getId());

		return downloadTaskInfo;
	}

	/**
	 * 由DownloadTaskInfo对象创建PackageInfo软件包信息对象
	 * 
	 * @param downloadTaskInfo
	 *            DownloadTaskInfo, 下载任务信息对象表
	 * @return PackageInfo
	 */
	public static PackageInfo swapDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.setId(Integer.parseInt(downloadTaskInfo.getUniqueId()));

		// 下载信息设置
		packageInfo.setDownloadUrl(downloadTaskInfo.getDownloadUrl());
		packageInfo.setIconUrl(downloadTaskInfo.getIconUrl());

		packageInfo.setTitle(downloadTaskInfo.getShowName());

		packageInfo.setVersionCode(downloadTaskInfo.getVersionCode());
		packageInfo.setVersionName(downloadTaskInfo.getVersionName());
		packageInfo.setPackageName(downloadTaskInfo.getPackageName());

		return packageInfo;
	}

	/**
	 * 由SilentDownInfo对象创建下载任务信息DownloadTaskInfo对象
	 * 
	 * @param adItem
	 *            SilentDownInfo信息对象
	 * @return DownloadTaskInfo
	 */
	public static DownloadTaskInfo createDownloadtaskInfo(SilentDownInfo adItem) {
		DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo();

		downloadTaskInfo.setUniqueId(String.valueOf(adItem.getId()));
		downloadTaskInfo.setDownloadUrl(adItem.getDownloadUrl());
		downloadTaskInfo.setIconUrl(adItem.getIconUrl());

		downloadTaskInfo.setShowName(adItem.getTitle());
		downloadTaskInfo.setResType(DownloadResTypeTag.RES_TYPE_APK);

		downloadTaskInfo.setActionType(DownloadActionTag.ACTION_TYPE_INSTALLE_APK);
		downloadTaskInfo.setVersionCode(adItem.getVersionCode() > 0 ? adItem.getVersionCode() : 0);
		downloadTaskInfo.setVersionName(adItem.getVersionName());
		downloadTaskInfo.setPackageName(adItem.getPackageName());

		downloadTaskInfo.setPublic(adItem.getId());

		return downloadTaskInfo;
	}

	/**
	 * 创建HTTP连接
	 * 
	 * @param url
	 * @return 网络连接
	 * @throws IOException
	 */
	public static HttpURLConnection createHttpURLConnection(URL url) throws IOException {
		HttpURLConnection conn = null;
		if (SdkConfig.mAppCtx == null) {
			return null;
		}

		conn = (HttpURLConnection) url.openConnection();

		// make user-agent
		int versionCode = AndroidUtils.getVersionCode(SdkConfig.mAppCtx);
		String versionName = AndroidUtils.getVersionName(SdkConfig.mAppCtx);
		String subver = "adsdk";

		final String CLIENT_NAME = "ANDROID";
		final String CLIENT_PRODUCT = "9AppsClient";
		String userAgent = CLIENT_NAME + "/" + CLIENT_PRODUCT + "/" + versionCode + "/" + versionName + "/" + subver;
		conn.addRequestProperty("User-Agent", userAgent);
		conn.addRequestProperty("Accept", "text/xml," + "text/javascript," + "text/html," + "*/*");

		conn.setReadTimeout(DownloadSettings.READ_TIME_OUT);
		conn.setConnectTimeout(DownloadSettings.CONNECT_TIME_OUT);
		conn.setInstanceFollowRedirects(true);

		conn.setDoInput(true);
		// 保持连接
		conn.setRequestProperty("Connection", "Keep-Alive");

		return conn;
	}
}
