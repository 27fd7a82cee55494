/*
 * Keeps search history in the SearchHistory table of the database opened by DatabaseHelper. Each
 * row holds an id, the search text and the time it was added in milliseconds since the epoch. The
 * single shared instance from getInstance opens the database for each call, runs one insert,
 * delete or query and closes it again, so no cursor or connection outlives a method. Reads copy
 * each row into a SearchHistoryBean, and findAll can order the rows by id.
 */
package com.bm.xf.databass.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.application.XfApplication;
import com.bm.xf.databass.domain.SearchHistoryBean;
import com.bm.xf.databass.helper.DatabaseHelper;

import java.util.ArrayList;

public class SearchHistoryDao {
    private static final String TAG = "SearchHistoryDao";
    private static SearchHistoryDao instance = null;

    private XfApplication application = XfApplication.getInstance();
    private DatabaseHelper helper = new DatabaseHelper(application);

    private SearchHistoryDao() {
    }

    /**
     * Synchronized lazy creation, so only one instance and one helper are ever built.
     */
    public synchronized static SearchHistoryDao getInstance() {
        if (instance == null) {
            instance = new SearchHistoryDao();
        }
        return instance;
    }

    /**
     * Empty or null text is skipped without opening the database and reported as -1, the same
     * value insert returns on failure. Otherwise the result is the new row id.
     */
    public long add(String history) {
        long result;

        if (TextUtils.isEmpty(history)) {
            result = -1;
        } else {
            SQLiteDatabase db = helper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("history", history);
            // Stamps the entry with the current wall-clock time in milliseconds.
            values.put("time", System.currentTimeMillis());
            result = db.insert("SearchHistory", null, values);

            db.close();
        }
        return result;
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has this id. Negative ids are
     * rejected before the database is opened.
     */
    public int delete(int id) {
        if (id < 0) {
            throw new IllegalArgumentException("id不能小于0");
        }
        SQLiteDatabase db = helper.getWritableDatabase();

        int result = db.delete("SearchHistory", "id = ?", new String[]{String.valueOf(id)});

        db.close();
        return result;
    }

    /**
     * Deletes by the bean's id only, so the other fields of the bean play no part.
     */
    public int delete(@NonNull SearchHistoryBean searchHistoryBean) {
        return delete(searchHistoryBean.getId());
    }

    public int deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();

        // A null where clause deletes every row, and the count of deleted rows is returned.
        int result = db.delete("SearchHistory", null, null);

        db.close();
        return result;
    }

    /**
     * An order of 1 sorts by id ascending and 2 by id descending. An order of 0 or any other value
     * leaves out ORDER BY, so the rows come back in whatever order SQLite yields.
     */
    public ArrayList<SearchHistoryBean> findAll(int order) {
        SQLiteDatabase db = helper.getReadableDatabase();

        String orderBy = null;
        switch (order) {
            case 0:
                break;
            case 1:
                orderBy = "id ASC";
                break;
            case 2:
                orderBy = "id DESC";
                break;
        }

        //Cursor query (String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy)
        Cursor cursor = db.query("SearchHistory", new String[]{"id", "history", "time"}, null, null, null, null, orderBy);
        ArrayList<SearchHistoryBean> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
            searchHistoryBean.setId(cursor.getInt(0));
            searchHistoryBean.setHistory(cursor.getString(1));
            searchHistoryBean.setTime(cursor.getLong(2));
            arrayList.add(searchHistoryBean);
        }

        cursor.close();
        db.close();
        return arrayList;
    }

    public ArrayList<SearchHistoryBean> findAll() {
        return findAll(0);
    }

    /**
     * Returns null when no row has this id; negative ids throw before any query runs.
     */
    public SearchHistoryBean find(int id) {
        if (id < 0) {
            throw new IllegalArgumentException("id不能小于0");
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query("SearchHistory", new String[]{"id", "history", "time"}, "id = ?", new String[]{String.valueOf(id)}, null, null, null);

        SearchHistoryBean searchHistoryBean = null;

        if (cursor.moveToFirst()) {
            searchHistoryBean = new SearchHistoryBean();
            searchHistoryBean.setId(cursor.getInt(0));
            searchHistoryBean.setHistory(cursor.getString(1));
            searchHistoryBean.setTime(cursor.getLong(2));
        }

        cursor.close();
        db.close();
        return searchHistoryBean;
    }
}
