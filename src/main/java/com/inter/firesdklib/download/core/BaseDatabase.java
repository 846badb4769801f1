package com.inter.firesdklib.download.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库基类
 */
public abstract class BaseDatabase extends SQLiteOpenHelper {

    protected SQLiteDatabase mSqLiteDatabase;

    public BaseDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SQLiteDatabase getDataBase() {
        return getWritableDatabase();
    }
}
