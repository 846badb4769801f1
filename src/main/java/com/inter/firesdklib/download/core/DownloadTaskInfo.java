/*
 * Holds one download task's record: URL, paths, sizes, state and error code as plain fields, plus
 * optional extras kept in an Android Bundle. writeExtendMap flattens the extras into a single
 * string and parseExtendMap rebuilds them from one. Both use the typed key arrays to decide which
 * Bundle getter or putter handles each key. The state checks compare the numeric state against
 * fixed codes, reset clears progress and deletes the files, and a list of speed samples feeds the
 * average, minimum and maximum helpers.
 */
package com.inter.firesdklib.download.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.inter.firesdklib.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadTaskInfo {

	long id;
	String uniqueId;
	String downloadUrl;
	String iconUrl;
	int fileSize;
	int downloadSize;
	String localPath;
	String tempPath;
	String showName;
	int resType;
	int state;
	long time;
	int errCode;
	boolean bpSupport;
	String extendMap;

	/**
	 * Backing store for the extras accessors below; a key that was never put reads back as null
	 * for strings and 0 or false for numbers and flags.
	 */
	Bundle bundle = new Bundle();
	/**
	 * The five typed key arrays set the order and the type used when writing and parsing the
	 * extras string; a key listed in none of them is neither written nor parsed, so it does not
	 * survive a round trip.
	 */
	String[] DATA_STRING_KEYS = new String[] { DATA_PACKAGE_NAME, DATA_VERSION_NAME, DATA_STICKER_SHAREURL,
			DATA_STICKER_UPDATETIME, DATA_STICKER_SHARE_HOME_URL, DATA_APP_TYPE, };

	String[] DATA_INT_KEYS = new String[] { DATA_VERSION_CODE, DATA_ACTION_TYPE, };

	String[] DATA_LONG_KEYS = new String[] { DATA_PUBLIC_ID, };

	String[] DATA_BOOLEAN_KEYS = new String[] { DATA_WIFI_ONLY, DATA_FREE_DOWNLOAD, DATA_FREE_BUSINESS,
			DATA_SILENCE_DOWNLOAD, };

	String[] DATA_DOUBLE_KEYS = new String[] { DATA_DOWNLOAD_SPEED, };

	public static final String DATA_PACKAGE_NAME = "package_name";
	public static final String DATA_VERSION_NAME = "version_name";
	public static final String DATA_VERSION_CODE = "version_code";
	public static final String DATA_DOWNLOAD_SPEED = "download_speed";
	public static final String DATA_WIFI_ONLY = "wifi_only";// 是否仅在WIFI网路下载
	public static final String DATA_STICKER_UPDATETIME = "sticker_updatetime";
	public static final String DATA_STICKER_SHAREURL = "sticker_shareUrl";
	public static final String DATA_STICKER_SHARE_HOME_URL = "sticker_share_home_Url";
	public static final String DATA_ACTION_TYPE = "action_type";// 下载的动作类型
	public static final String DATA_PUBLIC_ID = "public_id";
	public static final String DATA_FREE_DOWNLOAD = "free_download";// 默认是false
	public static final String DATA_FREE_BUSINESS = "free_business";// 默认是false
	public static final String DATA_SILENCE_DOWNLOAD = "silence_download";
	public static final String DATA_APP_TYPE = "app_type";// 下载应用的类型
	/**
	 * Separators of the extras string: SPLIT_KEY goes between entries and SPLIT_VALUE between a
	 * key and its value, e.g. version_code-->3<>wifi_only-->true.
	 */
	public static final String SPLIT_KEY = "<>";
	public static final String SPLIT_VALUE = "-->";
	/**
	 * Speed samples appended by addSpeedInfo; reset does not clear them.
	 */
	ArrayList<Double> speedInfos = new ArrayList<Double>();

	public long getId() {
		return id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getFileSize() {
		return fileSize;
	}

	public int getDownloadSize() {
		return downloadSize;
	}

	public String getLocalPath() {
		return localPath;
	}

	public String getTmpPath() {
		return tempPath;
	}

	public String getShowName() {
		return showName;
	}

	public int getResType() {
		return resType;
	}

	public int getState() {
		return state;
	}

	public long getTime() {
		return time;
	}

	public int getErrCode() {
		return errCode;
	}

	public boolean isBpSupport() {
		return bpSupport;
	}

	public String getExtendMap() {
		return extendMap;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setDownloadSize(int downloadSize) {
		this.downloadSize = downloadSize;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setBpSupport(boolean bpSupport) {
		this.bpSupport = bpSupport;
	}

	public void setExtendMap(String extendMap) {
		this.extendMap = extendMap;
	}

	/**
	 * Returns true for states 1 and 2; the overload below applies the same test to a given state
	 * instead of this task's own.
	 */
	public boolean isDownloading() {
		switch (getState()) {
		case 1:
		case 2:
			return true;
		default:
			return false;
		}
	}

	public boolean isDownloading(int state) {
		switch (state) {
		case 1:
		case 2:
			return true;
		default:
			return false;
		}
	}

	public boolean isCompleted() {
		return getState() == 5;
	}

	public boolean isCompleted(int state) {
		return state == 5;
	}

	public boolean isErrored() {
		return getState() == 6;
	}

	public boolean isErrored(int state) {
		return state == 6;
	}

	public boolean isStoped() {
		return getState() == 3;
	}

	public boolean isStoped(int state) {
		return state == 3;
	}

	/**
	 * Deletes the temp file every time and the local file only when asked; a path must be non-null
	 * when its File is built, because File rejects a null path, and a failed delete is ignored.
	 */
	public void deleteFiles(boolean deletLocalFile) {
		File tmpFile = new File(getTmpPath());
		if (tmpFile.exists()) {
			tmpFile.delete();
		}

		if (deletLocalFile) {
			File localFile = new File(getLocalPath());
			if (localFile.exists()) {
				localFile.delete();
			}
		}
	}

	/**
	 * Returns the task to state 0 with zero sizes and error code, resume support off and the
	 * current time, then deletes both the temp and the local file, so a later download starts from
	 * nothing.
	 */
	public void reset() {
		setFileSize(0);
		setDownloadSize(0);
		setBpSupport(false);
		setState(0);
		setErrCode(0);
		setTime(System.currentTimeMillis());
		deleteFiles(true);
	}

	/**
	 * 处理下载的bundle数据
	 ****/
	public String getPackageName() {
		return bundle.getString(DATA_PACKAGE_NAME);
	}

	public void setPackageName(String packageName) {
		bundle.putString(DATA_PACKAGE_NAME, packageName);
	}

	public String getVersionName() {
		return bundle.getString(DATA_VERSION_NAME);
	}

	public void setVersionName(String versionName) {
		bundle.putString(DATA_VERSION_NAME, versionName);
	}

	public int getVersionCode() {
		return bundle.getInt(DATA_VERSION_CODE);
	}

	public void setVersionCode(int versionCode) {
		bundle.putInt(DATA_VERSION_CODE, versionCode);
	}

	public double getDownloadSpeed() {
		return bundle.getDouble(DATA_DOWNLOAD_SPEED);
	}

	public void setDownloadSpeed(double speed) {
		bundle.putDouble(DATA_DOWNLOAD_SPEED, speed);
	}

	public boolean isWifiOnly() {
		return bundle.getBoolean(DATA_WIFI_ONLY, false);
	}

	public void setWifiOnly(boolean wifiOnly) {
		bundle.putBoolean(DATA_WIFI_ONLY, wifiOnly);
	}

	public void setActionType(int actionType) {
		bundle.putInt(DATA_ACTION_TYPE, actionType);
	}

	public int getActionType() {
		return bundle.getInt(DATA_ACTION_TYPE);
	}

	public long getPublicId() {
		return bundle.getLong(DATA_PUBLIC_ID);
	}

	public void setPublic(long publicId) {
		bundle.putLong(DATA_PUBLIC_ID, publicId);
	}

	public void setFreeDownload(boolean isFree) {
		bundle.putBoolean(DATA_FREE_DOWNLOAD, isFree);
	}

	public boolean isFreeDownload() {
		return bundle.getBoolean(DATA_FREE_DOWNLOAD, false);
	}

	public void setBussiness(boolean isFree) {
		bundle.putBoolean(DATA_FREE_BUSINESS, isFree);
	}

	public boolean isBussiness() {
		return bundle.getBoolean(DATA_FREE_BUSINESS, false);
	}

	public boolean isSilenceDownload() {
		return bundle.getBoolean(DATA_SILENCE_DOWNLOAD, false);
	}

	public void setSilenceDownload(boolean isSilence) {
		bundle.putBoolean(DATA_SILENCE_DOWNLOAD, isSilence);
	}

	public void setAppType(String type) {
		bundle.putString(DATA_APP_TYPE, type);
	}

	public String getAppType() {
		return bundle.getString(DATA_APP_TYPE);
	}

	/**
	 * Splits on SPLIT_KEY, then splits each entry on SPLIT_VALUE and keeps only entries with
	 * exactly one separator, so a value that itself contains --> is dropped. Known keys are then
	 * stored as typed Bundle entries and unknown keys are ignored. Bundle entries not named in the
	 * string are kept, and a null or empty string leaves the Bundle unchanged.
	 */
	public void parseExtendMap(String extendMap) {
		long startTime = System.currentTimeMillis();
		if (!TextUtils.isEmpty(extendMap)) {
			Map<String, String> map = new HashMap<String, String>();
			String[] extendKeyValues = extendMap.split(SPLIT_KEY);
			for (String extendKeyValue : extendKeyValues) {
				String[] strArray = extendKeyValue.split(SPLIT_VALUE);
				if (strArray.length == 2) {
					map.put(strArray[0], strArray[1]);
				}
			}
			for (String key : DATA_STRING_KEYS) {
				String value = map.get(key);
				if (value != null) {
					bundle.putString(key, value);
				}
			}
			for (String key : DATA_INT_KEYS) {
				String value = map.get(key);
				if (value != null) {
					// A non-numeric value throws NumberFormatException out of this method, and
					// keys from the later arrays are then left unparsed.
					bundle.putInt(key, Integer.valueOf(value));
				}
			}
			for (String key : DATA_LONG_KEYS) {
				String value = map.get(key);
				if (value != null) {
					bundle.putLong(key, Long.valueOf(value));
				}
			}

			for (String key : DATA_BOOLEAN_KEYS) {
				String value = map.get(key);
				if (value != null) {
					// Boolean.valueOf yields true only for "true" in any letter case; any other
					// text stores false.
					bundle.putBoolean(key, Boolean.valueOf(value));
				}
			}

			for (String key : DATA_DOUBLE_KEYS) {
				String value = map.get(key);
				if (value != null) {
					bundle.putDouble(key, Double.valueOf(value));
				}
			}
			long endTime = System.currentTimeMillis();
			LogUtils.i("parseExtendMap cost time:" + (endTime - startTime));
		}
	}

	/**
	 * Builds the string that parseExtendMap reads. String keys are written only when non-empty,
	 * but every int, long, boolean and double key is always written, using the Bundle default when
	 * unset. For example, an untouched task yields
	 * version_code-->0<>action_type-->0<>public_id-->0<>wifi_only-->false<>...<>download_speed-->0.0.
	 */
	public String writeExtendMap() {
		long startTime = System.currentTimeMillis();
		StringBuilder stringBuilder = new StringBuilder();
		for (String extendKey : DATA_STRING_KEYS) {
			String value = bundle.getString(extendKey);
			if (!TextUtils.isEmpty(value)) {
				// The separator goes only between entries, never before the first one.
				if (stringBuilder.length() > 0) {
					stringBuilder.append(SPLIT_KEY);
				}
				stringBuilder.append(extendKey);
				stringBuilder.append(SPLIT_VALUE);
				stringBuilder.append(value);
			}
		}
		for (String extendKey : DATA_INT_KEYS) {
			int value = bundle.getInt(extendKey);
			if (stringBuilder.length() > 0) {
				stringBuilder.append(SPLIT_KEY);
			}
			stringBuilder.append(extendKey);
			stringBuilder.append(SPLIT_VALUE);
			stringBuilder.append(value);
		}
		for (String extendKey : DATA_LONG_KEYS) {
			long value = bundle.getLong(extendKey);
			if (stringBuilder.length() > 0) {
				stringBuilder.append(SPLIT_KEY);
			}
			stringBuilder.append(extendKey);
			stringBuilder.append(SPLIT_VALUE);
			stringBuilder.append(value);
		}
		for (String extendKey : DATA_BOOLEAN_KEYS) {
			boolean value = bundle.getBoolean(extendKey);
			if (stringBuilder.length() > 0) {
				stringBuilder.append(SPLIT_KEY);
			}
			stringBuilder.append(extendKey);
			stringBuilder.append(SPLIT_VALUE);
			stringBuilder.append(value);
		}
		for (String extendKey : DATA_DOUBLE_KEYS) {
			double value = bundle.getDouble(extendKey);
			if (stringBuilder.length() > 0) {
				stringBuilder.append(SPLIT_KEY);
			}
			stringBuilder.append(extendKey);
			stringBuilder.append(SPLIT_VALUE);
			stringBuilder.append(value);
		}
		long endTime = System.currentTimeMillis();
		LogUtils.i("writeExtendMap cost time:" + (endTime - startTime));
		return stringBuilder.toString();
	}

	/** 计算下载的速度 ****/

	public void addSpeedInfo(double speed) {
		speedInfos.add(speed);
	}

	/**
	 * Arithmetic mean of all samples, e.g. 100, 200 and 300 give 200; with no samples it returns 0
	 * instead of dividing by zero.
	 */
	public double getAverageSpeed() {
		int size = speedInfos.size();
		double averageSize = 0.0;
		for (int i = 0; i < size; i++) {
			averageSize += speedInfos.get(i);
		}
		if (size == 0) {
			return 0;
		} else {
			return averageSize / size;
		}
	};

	/**
	 * Seeds the minimum with the first sample and then keeps the smallest, e.g. 300, 100 and 200
	 * give 100; with no samples it returns 0.0.
	 */
	private double getMinSpeed() {
		double currentSize = 0.0;
		int size = speedInfos.size();
		for (int i = 0; i < size; i++) {
			if (i == 0) {
				currentSize = speedInfos.get(i);
			}
			if (speedInfos.get(i) < currentSize) {
				currentSize = speedInfos.get(i);
			}
		}
		return currentSize;
	}

	/**
	 * Starts from 0.0 and keeps the largest sample, e.g. 100, 300 and 200 give 300; with no
	 * samples, or only negative ones, it returns 0.0.
	 */
	public double getMaxSzie() {
		int size = speedInfos.size();
		double currentSize = 0.0;
		for (int i = 0; i < size; i++) {
			if (speedInfos.get(i) > currentSize) {
				currentSize = speedInfos.get(i);
			}
		}
		return currentSize;
	}

}
