/*
 * Persists download tasks and their segments in a local SQLite database with two tables: one row
 * per task, and one row per segment linked to its task by unique_id. A lazily created singleton
 * opens the database once and keeps the handle in mSqLiteDatabase, which every query and write
 * uses. Model objects are turned into ContentValues by fillTaskValues and fillSegValues before an
 * insert or update. Rows read with select * are mapped back by fixed column positions, so the
 * index constants must follow the CREATE TABLE order. Write methods return 0 on success, -1 when
 * no row was written or matched, and -2 when an exception was caught; batch methods run in one
 * transaction that is committed only when every item succeeds.
 */
package com.inter.firesdklib.download.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.inter.firesdklib.common.SdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载信息数据库类
 */

public class DownloadDataBase extends BaseDatabase {

	/**
	 * Declared volatile so that the double-checked locking in getInstance hands other threads a
	 * fully constructed instance, not a partly built one.
	 */
	private static volatile DownloadDataBase mInstance = null;
	public static String TABLE_NAME_DOWNLOAD_TASK = "dowload_task";
	public static String TABLE_NAME_DOWNLOAD_SEG = "dowload_seg";

	public static final String DATABASE_NAME = "downloader";
	/**
	 * Passed to the base constructor along with the name; onUpgrade steps from the stored version
	 * up to this value.
	 */
	public static final int VERSION = 1;

	/**
	 * 下载信息对应的数据库操作者，静态单例实现。
	 */
	public static DownloadDataBase getInstance() {
		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both saw null from each building an instance. SdkConfig.mAppCtx must
		// already be set on the first call, because the instance is built with whatever context it
		// holds at that moment.
		if (mInstance == null) {
			synchronized (DownloadDataBase.class) {
				if (mInstance == null)
					mInstance = new DownloadDataBase(SdkConfig.mAppCtx);
			}
		}
		return mInstance;
	}

	/**
	 * 下载信息数据库构造执行构造方法，创建数据库
	 */
	private DownloadDataBase(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
		// The handle is fetched once here and reused by every method below, so no method opens the
		// database itself.
		mSqLiteDatabase = getDataBase();
	}

	/**
	 * 根据表名创建指定数据库表
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order here fixes the positions read through
		// DownloadTaskInfoColumn.COLUMN_INDEX_*, because the queries use select *. A new column
		// has to be appended at the end and given a matching index. unique_id carries no UNIQUE
		// constraint, so several rows can share one id.
		db.execSQL("CREATE TABLE " + TABLE_NAME_DOWNLOAD_TASK
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "unique_id TEXT, "
				+ "download_url TEXT, "
				+ "local_path TEXT, "
				+ "temp_path TEXT, "
				+ "icon_url TEXT, "
				+ "show_name TEXT, "
				+ "file_size INTEGER, "
				+ "download_size INTEGER, "
				+ "res_type INTEGER, "
				+ "state INTEGER, "
				+ "time BIGINT, "
				+ "err_code INTEGER, "
				+ "bp_support BOOLEAN, "
				+ "extend_map TEXT);");

		// Each row describes one segment of a task and is addressed by unique_id plus segId. The
		// same positional rule applies, here through DownloadTaskSegInfoColumn.
		db.execSQL("CREATE TABLE " + TABLE_NAME_DOWNLOAD_SEG
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "unique_id TEXT, "
				+ "segId INTEGER, "
				+ "offset INTEGER, "
				+ "segSize INTEGER, "
				+ "downloadSize INTEGER, "
				+ "state INTEGER);");
	}

	/**
	 * 根据版本号升级数据库
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 数据库更新逻辑
		for (int v = oldVersion + 1; v <= newVersion; v++) {
			// Applies one version step at a time, so each upgradeTo call handles only its own
			// change; for example, oldVersion 1 and newVersion 3 calls upgradeTo(db, 2) and then
			// upgradeTo(db, 3).
			upgradeTo(db, v);
		}
	}

	private void upgradeTo(SQLiteDatabase db, int version) {
	}

	/**
	 * The names match the task table columns, and each COLUMN_INDEX_* value is that column's
	 * position in a select * row.
	 */
	public static final class DownloadTaskInfoColumn {

		public static final String COLUMN_ID = "_id";
		public static final String COLUMN_UNIQUE_ID = "unique_id";
		public static final String COLUMN_DOWNLOAD_URL = "download_url";
		public static final String COLUMN_LOCAL_PATH = "local_path";
		public static final String COLUMN_TEMP_PATH = "temp_path";
		public static final String COLUMN_ICON_URL = "icon_url";
		public static final String COLUMN_SHOW_NAME = "show_name";
		public static final String COLUMN_FILE_SIZE = "file_size";
		public static final String COLUMN_DOWNLOAD_SIZE = "download_size";
		public static final String COLUMN_RES_TYPE = "res_type";
		public static final String COLUMN_STATE = "state";
		public static final String COLUMN_TIME = "time";
		public static final String COLUMN_ERR_CODE = "err_code";
		public static final String COLUMN_BP_SUPPORT = "bp_support";
		public static final String COLUMN_EXTEND_MAP = "extend_map";

		/**
		 * These positions hold only while queries use select * and the table keeps the column
		 * order of onCreate.
		 */
		public static final int COLUMN_INDEX_ID = 0;
		public static final int COLUMN_INDEX_UNIQUE_ID = 1;
		public static final int COLUMN_INDEX_DOWNLOAD_URL = 2;
		public static final int COLUMN_INDEX_LOCAL_PATH = 3;
		public static final int COLUMN_INDEX_TEMP_PATH = 4;
		public static final int COLUMN_INDEX_ICON_URL = 5;
		public static final int COLUMN_INDEX_SHOW_NAME = 6;
		public static final int COLUMN_INDEX_FILE_SIZE = 7;
		public static final int COLUMN_INDEX_DOWNLOAD_SIZE = 8;
		public static final int COLUMN_INDEX_RES_TYPE = 9;
		public static final int COLUMN_INDEX_STATE = 10;
		public static final int COLUMN_INDEX_TIME = 11;
		public static final int COLUMN_INDEX_ERR_CODE = 12;
		public static final int COLUMN_INDEX_BP_SUPPORT = 13;
		public static final int COLUMN_INDEX_EXTEND_MAP = 14;

	}

	/**
	 * Segment table names and positions, under the same select * positional rule as the task
	 * columns.
	 */
	public static class DownloadTaskSegInfoColumn {
		public static final String COLUMN_ID = "_id";
		public static final String COLUMN_UNIQUE_ID = "unique_id";
		public static final String COLUMN_SEG_ID = "segId";
		public static final String COLUMN_OFFSET = "offset";
		public static final String COLUMN_SEG_SIZE = "segSize";
		public static final String COLUMN_DOWNLOAD_SIZE = "downloadSize";
		public static final String COLUMN_STATE = "state";

		/**
		 * The positions for _id and unique_id are 0 and 1, the same as in the task table.
		 */
		public static final int COLUMN_INDEX_ID = 0;
		public static final int COLUMN_INDEX_UNIQUE_ID = 1;
		public static final int COLUMN_INDEX_SEG_ID = 2;
		public static final int COLUMN_INDEX_OFFSET = 3;
		public static final int COLUMN_INDEX_SEG_SIZE = 4;
		public static final int COLUMN_INDEX_DOWNLOAD_SIZE = 5;
		public static final int COLUMN_INDEX_STATE = 6;
	}

	/**
	 * 将下载信息任务参数填充入数据库
	 *
	 * @param downloadTaskInfo 下载信息任务
	 */
	public static ContentValues fillTaskValues(DownloadTaskInfo downloadTaskInfo) {
		// _id is left out, so an insert gets a new AUTOINCREMENT key and an update never rewrites
		// the existing key.
		ContentValues contentValues = new ContentValues();
		contentValues.put(DownloadTaskInfoColumn.COLUMN_UNIQUE_ID, downloadTaskInfo.getUniqueId());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_DOWNLOAD_URL, downloadTaskInfo.getDownloadUrl());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_LOCAL_PATH, downloadTaskInfo.getLocalPath());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_TEMP_PATH, downloadTaskInfo.getTmpPath());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_ICON_URL, downloadTaskInfo.getIconUrl());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_SHOW_NAME, downloadTaskInfo.getShowName());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_FILE_SIZE, downloadTaskInfo.getFileSize());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_DOWNLOAD_SIZE, downloadTaskInfo.getDownloadSize());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_RES_TYPE, downloadTaskInfo.getResType());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_STATE, downloadTaskInfo.getState());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_TIME, downloadTaskInfo.getTime());
		contentValues.put(DownloadTaskInfoColumn.COLUMN_ERR_CODE, downloadTaskInfo.getErrCode());
		// A Boolean is stored as 1 or 0, and cursorToMap turns it back into a boolean with getInt
		// > 0.
		contentValues.put(DownloadTaskInfoColumn.COLUMN_BP_SUPPORT, downloadTaskInfo.isBpSupport());
		// Stores the extend map as the string that writeExtendMap produces; cursorToMap hands this
		// string back to parseExtendMap.
		contentValues.put(DownloadTaskInfoColumn.COLUMN_EXTEND_MAP, downloadTaskInfo.writeExtendMap());
		return contentValues;
	}

	/**
	 * 将下载信息分段任务信息填充入数据库
	 *
	 * @param downloadTaskSegInfo 下载信息分段任务
	 */
	public static ContentValues fillSegValues(DownloadTaskSegInfo downloadTaskSegInfo) {
		// _id is again omitted, so segment inserts get their key from SQLite and updates leave it
		// alone.
		ContentValues contentValues = new ContentValues();
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_UNIQUE_ID, downloadTaskSegInfo.getUniqueId());
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_SEG_ID, downloadTaskSegInfo.getSegId());
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_OFFSET, downloadTaskSegInfo.getOffset());
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_SEG_SIZE, downloadTaskSegInfo.getSegSize());
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_DOWNLOAD_SIZE, downloadTaskSegInfo.getDownloadSize());
		contentValues.put(DownloadTaskSegInfoColumn.COLUMN_STATE, downloadTaskSegInfo.getState());
		return contentValues;
	}

	/**
	 * 查询所有的下载信息任务
	 *
	 * @return 所有的下载信息任务
	 */
	public HashMap<String, DownloadTaskInfo> queryAllDownloadTaskInfo() {
		// Stays null if rawQuery or the mapping throws. Callers therefore get null on error, but
		// an empty map when the table has no rows.
		HashMap<String, DownloadTaskInfo> downloadTaskInfoHashMap = null;
		Cursor cursor = null;
		try {
			cursor = mSqLiteDatabase.rawQuery("select * from " + TABLE_NAME_DOWNLOAD_TASK, null);
			downloadTaskInfoHashMap = cursorToMap(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed on both the success path and the exception path; by then
			// cursorToMap has already copied every row into objects.
			if (cursor != null)
				cursor.close();
		}
		return downloadTaskInfoHashMap;
	}

	/**
	 * 根据唯一id查询下载信息任务
	 *
	 * @return 唯一id对应的下载信息任务
	 */
	public DownloadTaskInfo queryDownloadTaskInfoByUniqueId(String uniqueId) {
		Cursor cursor = null;
		try {
			// String.valueOf turns a null uniqueId into the text "null". A null argument therefore
			// searches for rows whose id is that text, rather than throwing.
			cursor = mSqLiteDatabase.rawQuery("select * from " + TABLE_NAME_DOWNLOAD_TASK
					+ " where unique_id = ?", new String[]{String.valueOf(uniqueId)});
			HashMap<String, DownloadTaskInfo> downloadTaskInfoMap = cursorToMap(cursor);
			// cursorToMap keys by unique id, so if several rows share the id, the last one read is
			// returned. Null is returned when no row matches or an exception occurs.
			return downloadTaskInfoMap.get(uniqueId);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * 将数据库游标指定下载信息任务转化为具体下载信息任务并添加入hash表中
	 *
	 * @param cursor 数据游标
	 * @return 游标指定下载信息任务生成的hash表
	 */
	public HashMap<String, DownloadTaskInfo> cursorToMap(Cursor cursor) {
		// Reading starts with moveToNext, which relies on the cursor sitting before the first row,
		// as a fresh rawQuery cursor does. Each row becomes one DownloadTaskInfo.
		HashMap<String, DownloadTaskInfo> downloadTaskInfoHashMap = new HashMap<>();
		while (cursor.moveToNext()) {
			DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo();
			downloadTaskInfo.setId(cursor.getLong(DownloadTaskInfoColumn.COLUMN_INDEX_ID));
			downloadTaskInfo.setUniqueId(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_UNIQUE_ID));
			downloadTaskInfo.setDownloadUrl(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_DOWNLOAD_URL));
			downloadTaskInfo.setLocalPath(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_LOCAL_PATH));
			downloadTaskInfo.setIconUrl(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_ICON_URL));
			// Sizes are read with getInt, so they come back as 32-bit values, matching the int
			// parameters of the size update methods.
			downloadTaskInfo.setFileSize(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_FILE_SIZE));
			downloadTaskInfo.setDownloadSize(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_DOWNLOAD_SIZE));
			downloadTaskInfo.setTempPath(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_TEMP_PATH));
			downloadTaskInfo.setShowName(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_SHOW_NAME));
			downloadTaskInfo.setResType(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_RES_TYPE));
			downloadTaskInfo.setState(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_STATE));
			downloadTaskInfo.setTime(cursor.getLong(DownloadTaskInfoColumn.COLUMN_INDEX_TIME));
			downloadTaskInfo.setErrCode(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_ERR_CODE));
			// bp_support holds 1 or 0, and any positive value is read as true.
			downloadTaskInfo.setBpSupport(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_BP_SUPPORT) > 0);
			String extendMapJson = cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_EXTEND_MAP);
			// Keeps the raw extend-map string on the object and also parses it into the object's
			// map form.
			downloadTaskInfo.setExtendMap(extendMapJson);
			downloadTaskInfo.parseExtendMap(extendMapJson);
			// A later row with the same unique id replaces an earlier one. A row whose unique_id
			// is null goes under the map's single null key.
			downloadTaskInfoHashMap.put(downloadTaskInfo.getUniqueId(), downloadTaskInfo);
		}
		return downloadTaskInfoHashMap;
	}

	/**
	 * 查询所有下载信息任务的Segment任务信息map表
	 *
	 * @return Map<String , List<DownloadTaskSegInfo>>表
	 */
	public HashMap<String, List<DownloadTaskSegInfo>> queryAllDownloadTaskSegInfo() {
		Cursor cursor = null;
		try {
			cursor = mSqLiteDatabase.rawQuery("select * from " + TABLE_NAME_DOWNLOAD_SEG, null);
			// Groups segments under their task's unique id. Each list keeps the order in which the
			// cursor returned the rows; with no ORDER BY, SQL does not define that order.
			HashMap<String, List<DownloadTaskSegInfo>> downloadTaskSegInfoMap = new HashMap<>();
			while (cursor.moveToNext()) {
				DownloadTaskSegInfo downloadTaskSegInfo = new DownloadTaskSegInfo();
				// Reads _id and unique_id through the task index constants; positions 0 and 1 hold
				// the same columns in the segment table.
				downloadTaskSegInfo.setId(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_ID));
				downloadTaskSegInfo.setUniqueId(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_UNIQUE_ID));
				downloadTaskSegInfo.setSegId(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_SEG_ID));
				downloadTaskSegInfo.setDownloadSize(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_DOWNLOAD_SIZE));
				downloadTaskSegInfo.setOffset(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_OFFSET));
				downloadTaskSegInfo.setSegSize(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_SEG_SIZE));
				downloadTaskSegInfo.setState(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_STATE));
				String uniqueId = downloadTaskSegInfo.getUniqueId();
				List<DownloadTaskSegInfo> downTaskSegList = downloadTaskSegInfoMap.get(uniqueId);
				// The first segment seen for an id creates that id's list; later segments for the
				// same id are appended to it.
				if (null == downTaskSegList) {
					downTaskSegList = new ArrayList<>();
					downloadTaskSegInfoMap.put(uniqueId, downTaskSegList);
				}
				downTaskSegList.add(downloadTaskSegInfo);
			}
			return downloadTaskSegInfoMap;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// Reached only after an exception, so callers can tell an error (null) from an empty
		// segment table (empty map).
		return null;
	}

	/**
	 * 根据唯一id查询对应下载信息分段任务信息列表
	 *
	 * @param uniqueId 下载信息任务唯一id
	 * @return 对应下载信息分段任务信息列表
	 */
	public List<DownloadTaskSegInfo> queryDownloadTaskSegInfoListByUniqueId(String uniqueId) {
		Cursor cursor = null;
		try {
			cursor = mSqLiteDatabase.rawQuery("select * from " + TABLE_NAME_DOWNLOAD_SEG
					+ " where unique_id = ?", new String[]{String.valueOf(uniqueId)});
			// The list is created only when the first row arrives. A task with no segment rows
			// therefore yields null rather than an empty list, and callers must check for null.
			List<DownloadTaskSegInfo> downloadTaskSegList = null;
			while (cursor.moveToNext()) {
				if (downloadTaskSegList == null)
					downloadTaskSegList = new ArrayList<>();
				DownloadTaskSegInfo downloadTaskSegInfo = new DownloadTaskSegInfo();
				downloadTaskSegInfo.setId(cursor.getInt(DownloadTaskInfoColumn.COLUMN_INDEX_ID));
				downloadTaskSegInfo.setUniqueId(cursor.getString(DownloadTaskInfoColumn.COLUMN_INDEX_UNIQUE_ID));
				downloadTaskSegInfo.setSegId(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_SEG_ID));
				downloadTaskSegInfo.setDownloadSize(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_DOWNLOAD_SIZE));
				downloadTaskSegInfo.setOffset(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_OFFSET));
				downloadTaskSegInfo.setSegSize(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_SEG_SIZE));
				downloadTaskSegInfo.setState(cursor.getInt(DownloadTaskSegInfoColumn.COLUMN_INDEX_STATE));
				downloadTaskSegList.add(downloadTaskSegInfo);
			}
			return downloadTaskSegList;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * 插入下载信息任务
	 *
	 * @param downloadTaskInfo 下载信息任务
	 * @return 0：succ -1：insert failed -2：exception
	 */
	public int insertDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
		try {
			ContentValues values = fillTaskValues(downloadTaskInfo);
			// insert returns the new row id, or -1 on failure. On success the id is copied onto
			// the object so that it carries its database key.
			long ret = mSqLiteDatabase.insert(TABLE_NAME_DOWNLOAD_TASK, null, values);
			if (ret != -1) {
				downloadTaskInfo.setId(ret);
				return 0;
			}
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * 批量插入下载信息任务列表
	 *
	 * @param downloadTaskInfoList 下载信息任务列表
	 * @return 0：succ -1：insert failed -2：exception
	 */
	public int batchInsertDownloadTaskInfo(List<DownloadTaskInfo> downloadTaskInfoList) {
		try {
			// All inserts share one transaction. Returning -1 inside the loop skips
			// setTransactionSuccessful, so the endTransaction in finally rolls back rows inserted
			// earlier in the batch. An empty list commits nothing and returns 0.
			mSqLiteDatabase.beginTransaction();
			for (DownloadTaskInfo taskInfo : downloadTaskInfoList) {
				ContentValues values = fillTaskValues(taskInfo);
				long ret = mSqLiteDatabase.insert(TABLE_NAME_DOWNLOAD_TASK, null, values);
				if (ret != -1) {
					taskInfo.setId(ret);
				} else {
					return -1;
				}
			}
			mSqLiteDatabase.setTransactionSuccessful();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every exit path, including the early return -1, and closes the transaction
			// begun above.
			mSqLiteDatabase.endTransaction();
		}
		return -2;
	}

	/**
	 * 根据唯一id删除对应下载信息任务
	 *
	 * @param uniqueId 唯一id
	 * @return 0：succ -1：delete failed -2：exception
	 */
	public int deleteDownloadTaskInfo(String uniqueId) {
		try {
			// Deletes every row with this id and returns 0 when at least one row went, or -1 when
			// none matched. Exceptions are swallowed without logging and give -2.
			int ret = mSqLiteDatabase.delete(TABLE_NAME_DOWNLOAD_TASK, "unique_id=?", new String[]{String.valueOf(uniqueId)});
			if (ret > 0)
				return 0;
			return -1;
		} catch (Exception e) {
		}
		return -2;
	}

	/**
	 * 批量删除下载信息任务列表
	 *
	 * @param downloadTaskInfoList 下载信息任务列表
	 * @return 0：succ -1：delete failed -2：exception
	 */
	public int batchDeleteDownloadTaskInfo(List<DownloadTaskInfo> downloadTaskInfoList) {
		try {
			// The deletes share one transaction. The first task whose id matches no row makes the
			// method return -1 and roll back the earlier deletes. Segment rows are not touched
			// here; deleteDownloadTaskSegInfo removes them separately.
			mSqLiteDatabase.beginTransaction();
			for (DownloadTaskInfo taskInfo : downloadTaskInfoList) {
				long ret = mSqLiteDatabase.delete(TABLE_NAME_DOWNLOAD_TASK, "unique_id=?", new String[]{String.valueOf(taskInfo.getUniqueId())});
				if (ret <= 0)
					return -1;
			}
			mSqLiteDatabase.setTransactionSuccessful();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mSqLiteDatabase.endTransaction();
		}
		return -2;
	}

	/**
	 * 根据指定下载信息唯一id更新下载信息任务数据表
	 *
	 * @param uniqueId 下载信息唯一id
	 * @param values   下载信息任务值
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskInfo(String uniqueId, ContentValues values) {
		try {
			// Only the columns present in values change. Every row sharing uniqueId is updated,
			// and the result is 0 when at least one row matched.
			int ret = mSqLiteDatabase.update(TABLE_NAME_DOWNLOAD_TASK, values, "unique_id=?", new String[]{String.valueOf(uniqueId)});
			if (ret > 0)
				return 0;
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * 根据指定下载信息任务值更新下载信息任务数据表
	 *
	 * @param downloadTaskInfo 指定的下载信息任务值
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskInfo(DownloadTaskInfo downloadTaskInfo) {
		try {
			// Rewrites every column except _id from the object. The row is matched by the object's
			// unique id, not by its stored _id.
			int ret = mSqLiteDatabase.update(TABLE_NAME_DOWNLOAD_TASK, fillTaskValues(downloadTaskInfo), "unique_id=?", new String[]{String.valueOf(downloadTaskInfo.getUniqueId())});
			if (ret > 0)
				return 0;
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * 根据指定下载信息唯一id更新文件大小以及断点支持
	 *
	 * @param uniqueId    下载信息唯一id
	 * @param fileSize    文件大小
	 * @param bpSupported 断点支持
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskInfoSizeAndBP(String uniqueId, int fileSize, boolean bpSupported) {
		ContentValues values = new ContentValues();
		// A partial update: only file_size and bp_support are set, and the other columns of the
		// row stay as they were.
		values.put(DownloadTaskInfoColumn.COLUMN_FILE_SIZE, fileSize);
		values.put(DownloadTaskInfoColumn.COLUMN_BP_SUPPORT, bpSupported);
		return updateDownloadTaskInfo(uniqueId, values);
	}

	/**
	 * 根据指定下载信息唯一id更新下载大小
	 *
	 * @param uniqueId     下载信息唯一id
	 * @param downloadSize 下载大小
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskInfoDownloadSize(String uniqueId, int downloadSize) {
		ContentValues values = new ContentValues();
		// Only download_size is written, so this can be called repeatedly while a download
		// progresses without resending the whole task.
		values.put(DownloadTaskInfoColumn.COLUMN_DOWNLOAD_SIZE, downloadSize);
		return updateDownloadTaskInfo(uniqueId, values);
	}

	/**
	 * 根据指定下载信息唯一id更新状态、错误代码以及扩展项
	 *
	 * @param uniqueId 下载信息唯一id
	 * @param state 状态
	 * @param errCode 错误代码
	 * @param writeExtendMap 扩展项
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskInfoState(String uniqueId, int state, int errCode, String writeExtendMap) {
		ContentValues contentValues = new ContentValues();
		// state, err_code and extend_map are written together in one update, so a reader never
		// sees the new state with the old error code.
		contentValues.put(DownloadTaskInfoColumn.COLUMN_STATE, state);
		contentValues.put(DownloadTaskInfoColumn.COLUMN_ERR_CODE, errCode);
		contentValues.put(DownloadTaskInfoColumn.COLUMN_EXTEND_MAP, writeExtendMap);
		return updateDownloadTaskInfo(uniqueId, contentValues);
	}

	/**
	 * 插入下载信息分段任务信息
	 *
	 * @param downloadTaskSegInfo 下载信息分段任务信息
	 * @return 0：succ -1：insert failed -2：exception
	 */
	public int insertDownloadTaskSegInfo(DownloadTaskSegInfo downloadTaskSegInfo) {
		try {
			ContentValues values = fillSegValues(downloadTaskSegInfo);
			// Same scheme as the task insert: on success the new segment row id is copied onto the
			// object.
			long ret = mSqLiteDatabase.insert(TABLE_NAME_DOWNLOAD_SEG, null, values);
			if (ret != -1) {
				downloadTaskSegInfo.setId(ret);
				return 0;
			}
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * 批量插入下载信息分段任务信息数据表
	 *
	 * @param downloadTaskSegInfoList 下载信息分段任务信息数据表
	 * @return 0：succ -1：insert failed -2：exception
	 */
	public int batchInsertDownloadTaskSegInfo(List<DownloadTaskSegInfo> downloadTaskSegInfoList) {
		try {
			// Same transaction scheme as batchInsertDownloadTaskInfo: the first failed insert
			// returns -1 and rolls back the segments already inserted in this batch.
			mSqLiteDatabase.beginTransaction();
			for (DownloadTaskSegInfo info : downloadTaskSegInfoList) {
				ContentValues values = fillSegValues(info);
				long ret = mSqLiteDatabase.insert(TABLE_NAME_DOWNLOAD_SEG, null, values);
				if (ret != -1) {
					info.setId(ret);
				} else {
					return -1;
				}
			}
			mSqLiteDatabase.setTransactionSuccessful();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mSqLiteDatabase.endTransaction();
		}
		return -2;
	}

	/**
	 * 根据下载信息任务唯一id和分段任务id更新下载信息分段任务数据表
	 *
	 * @param uniqueId 下载信息任务唯一id
	 * @param segId 分段任务id
	 * @param values 下载分段信息任务值
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskSegInfo(String uniqueId, int segId, ContentValues values) {
		try {
			// segId is an int concatenated into the where clause, while uniqueId is bound as an
			// argument; for uniqueId "a" and segId 2, the clause becomes "unique_id=? and segId=2"
			// with argument "a".
			int ret = mSqLiteDatabase.update(TABLE_NAME_DOWNLOAD_SEG, values, "unique_id=? and segId=" + segId, new String[]{String.valueOf(uniqueId)});
			if (ret > 0)
				return 0;
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

	/**
	 * 批量更新下载信息分段任务信息数据表
	 *
	 * @param downloadTaskSegInfoList 下载信息分段任务信息数据表
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int batchUpdateDownloadTaskSegInfo(List<DownloadTaskSegInfo> downloadTaskSegInfoList) {
		try {
			mSqLiteDatabase.beginTransaction();
			for (DownloadTaskSegInfo info : downloadTaskSegInfoList) {
				ContentValues values = fillSegValues(info);
				// Each segment row is rewritten from fillSegValues and matched by unique id plus
				// segId. The first segment with no matching row returns -1, and the whole batch
				// rolls back.
				long ret = mSqLiteDatabase.update(TABLE_NAME_DOWNLOAD_SEG, values, "unique_id=? and segId=" + info.getSegId(), new String[]{String.valueOf(info.getUniqueId())});
				if (ret <= 0)
					return -1;
			}
			mSqLiteDatabase.setTransactionSuccessful();
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mSqLiteDatabase.endTransaction();
		}
		return -2;
	}

	/**
	 * 更新指定下载信息任务分段任务Id的任务的下载大小
	 *
	 * @param uniqueId 下载信息任务唯一id
	 * @param segId 分段任务id
	 * @param downloadSize 下载大小
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskSegInfoSize(String uniqueId, int segId, int downloadSize) {
		ContentValues values = new ContentValues();
		// Only downloadSize changes for the one segment row that matches both ids.
		values.put(DownloadTaskSegInfoColumn.COLUMN_DOWNLOAD_SIZE, downloadSize);
		return updateDownloadTaskSegInfo(uniqueId, segId, values);
	}

	/**
	 * 更新指定下载信息任务分段任务Id状态
	 *
	 * @param uniqueId 下载信息任务唯一id
	 * @param segId 分段任务id
	 * @param state 状态
	 * @return 0：succ -1：update failed -2：exception
	 */
	public int updateDownloadTaskSegInfoState(String uniqueId, int segId, int state) {
		ContentValues values = new ContentValues();
		// Only the segment's state column changes; offset, size and progress stay as stored.
		values.put(DownloadTaskSegInfoColumn.COLUMN_STATE, state);
		return updateDownloadTaskSegInfo(uniqueId, segId, values);
	}

	/**
	 * 根据指定下载信息任务唯一id删除下载信息任务对应得所有分段任务信息
	 *
	 * @param uniqueId 下载信息任务唯一id
	 * @return 0：succ -1：delete failed -2：exception
	 */
	public int deleteDownloadTaskSegInfo(String uniqueId) {
		try {
			// Removes all segment rows of the task. A task that never had segments gives -1, so -1
			// here does not by itself mean an error.
			int ret = mSqLiteDatabase.delete(TABLE_NAME_DOWNLOAD_SEG, "unique_id=?", new String[]{String.valueOf(uniqueId)});
			if (ret > 0)
				return 0;
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -2;
	}

}
