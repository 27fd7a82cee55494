/*
 * Opens the app's SQLite database through SQLiteOpenHelper, using the name and version from
 * DatabaseConstants. SQLiteOpenHelper calls onCreate once, on the first open of a database that
 * does not exist yet, and that builds the search-history table.
 */
package com.bm.xf.databass.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用的主数据库(main.db), 保存搜索历史
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * A null factory makes SQLite use its default cursor factory.
     */
    public DatabaseHelper(Context context) {
        super(context, DatabaseConstants.DB_NAME, null, DatabaseConstants.VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id grows with every insert, so ordering by id is ordering by insert time.
        db.execSQL("CREATE TABLE " + DatabaseConstants.SearchHistory.TAB_NAME + " ( "
                + DatabaseConstants.SearchHistory.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DatabaseConstants.SearchHistory.HISTORY + " TEXT, "
                + DatabaseConstants.SearchHistory.TIME + " INTEGER );");
    }

    /**
     * Empty, so raising DatabaseConstants.VERSION runs no migration and leaves the existing table
     * as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
