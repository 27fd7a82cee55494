/*
 * Stores and reads province and city rows in the area table reached through AreaDatabaseHelper. A
 * row whose provicId is 0 is a province, and any other provicId is the id of the province that
 * owns a city. Callers share one instance obtained from getInstance. Each method opens the
 * database from the helper, runs one query or write, copies each cursor row into a new Area in the
 * column order id, name, provicId, and closes the database before returning. findAllCity(int) and
 * findProvinceByCity(int) first resolve the id with find(int), which has already closed its
 * database when the second query opens one.
 */
package com.bm.xf.databass.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bm.xf.application.XfApplication;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.databass.helper.AreaDatabaseHelper;

import java.util.ArrayList;

/**
 * 地区表操作封装类
 * <p>
 * 省不存在父id
 * <p>
 * 范例:
 * Area province = new Area();
 * province.setId(省id);
 * province.setName(省名);
 * province.setProvinceId(0);
 * <p>
 * 市的父id设置为相应的省份id
 * <p>
 * 范例:
 * Area city = new Area();
 * city.setId(城市id);
 * city.setName(城市名);
 * city.setProvinceId(所属的省份的id);
 */
public class AreaDao {
    private static final String TAG = "AreaDao";
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static AreaDao instance = null;

    /**
     * Read when the single instance is constructed, so the helper below is tied to whatever
     * XfApplication.getInstance() returns at that first getInstance call.
     */
    private XfApplication application = XfApplication.getInstance();
    private AreaDatabaseHelper helper = new AreaDatabaseHelper(application);

    private AreaDao() {
    }

    /**
     * Synchronized so that two threads making the first call cannot each construct an instance and
     * a helper.
     */
    public synchronized static AreaDao getInstance() {
        if (instance == null) {
            instance = new AreaDao();
        }
        return instance;
    }

    /**
     * 插入或者替换一个区域地区实体类
     * <p>
     *
     * @param area 非空
     */
    public void save(Area area) {
        // A null area is ignored silently rather than rejected.
        if (area != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", area.getId());
            values.put("name", area.getName());
            // The province link is stored under the column name provicId, which every query in
            // this class also uses; 0 marks a province.
            values.put("provicId", area.getProvinceId());
            // replace is used rather than insert. When the row conflicts with a unique constraint
            // of the table, the old row is removed and this one is written; otherwise it is simply
            // inserted. The second argument only matters for an empty ContentValues, which cannot
            // happen here because three values are always put.
            db.replace("area", "name", values);
            db.close();
        }
    }

    /**
     * 通过区域id删除一个区域地区实体类
     *
     * @param id
     */
    public void delete(int id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("area", "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * 删除指定区域地区实体类
     *
     * @param area 非空
     */
    public void delete(Area area) {
        if (area != null) {
            delete(area.getId());
        }
    }

    /**
     * 通过区域id查找一个区域地区实体类
     *
     * @param id 区域id
     * @return 返回找到的区域地区实体类
     */
    public Area find(int id) {
        // Stays null when no row has this id, which findAllCity(int) and findProvinceByCity(int)
        // turn into an exception.
        Area area = null;

        SQLiteDatabase db = helper.getReadableDatabase();

        String[] columns = new String[]{"id", "name", "provicId"};
        String selection = "id = ?";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor cursor = db.query("area", columns, selection, selectionArgs, null, null, null);
        // moveToFirst reads only the first matching row, so any further rows with the same id are
        // ignored.
        if (cursor.moveToFirst()) {
            area = new Area();
            // Cursor indexes follow the columns array: 0 is id, 1 is name and 2 is provicId.
            area.setId(cursor.getInt(0));
            area.setName(cursor.getString(1));
            area.setProvinceId(cursor.getInt(2));
        }

        cursor.close();
        db.close();
        return area;
    }

    /**
     * 根据名字查询所有的区域地区类
     *
     * @param name 区域地区类的名字
     * @return 非null, 集合的长度为0时说明没有找到
     */
    public ArrayList<Area> find(String name) {
        ArrayList<Area> areas = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();

        String[] columns = new String[]{"id", "name", "provicId"};
        String selection = "name = ?";
        // String.valueOf on a null name yields the text "null", so a null argument matches only
        // rows whose name is that text instead of failing.
        String[] selectionArgs = new String[]{String.valueOf(name)};

        Cursor cursor = db.query("area", columns, selection, selectionArgs, null, null, null);
        // Collects every matching row, so an empty list, never null, means no area has that name.
        while (cursor.moveToNext()) {
            Area area = new Area();
            area.setId(cursor.getInt(0));
            area.setName(cursor.getString(1));
            area.setProvinceId(cursor.getInt(2));
            areas.add(area);
        }

        cursor.close();
        db.close();
        return areas;
    }

    /**
     * 查找所有的地区类
     *
     * @return 非null, 集合的长度为0时说明不存在
     */
    public ArrayList<Area> findAll() {
        ArrayList<Area> areas = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();
        String[] columns = new String[]{"id", "name", "provicId"};
        Cursor cursor = db.query("area", columns, null, null, null, null, null);
        while (cursor.moveToNext()) {
            Area area = new Area();
            area.setId(cursor.getInt(0));
            area.setName(cursor.getString(1));
            area.setProvinceId(cursor.getInt(2));
            areas.add(area);
        }
        cursor.close();
        db.close();
        return areas;
    }

    /**
     * 查询所有的省的地区类
     *
     * @return 非null, 集合的长度为0时说明不存在
     */
    public ArrayList<Area> findAllProvince() {
        ArrayList<Area> areas = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();

        String[] columns = new String[]{"id", "name", "provicId"};
        String selection = "provicId = ?";
        // Provinces are the rows whose parent id is 0, bound here as the string "0".
        String[] selectionArgs = new String[]{"0"};

        Cursor cursor = db.query("area", columns, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            Area area = new Area();
            area.setId(cursor.getInt(0));
            area.setName(cursor.getString(1));
            area.setProvinceId(cursor.getInt(2));
            areas.add(area);
        }

        cursor.close();
        db.close();
        return areas;
    }

    /**
     * 查询指定省的所有市
     *
     * @param provinceId 省id
     * @return 非null, 集合的长度为0时说明不存在
     */
    public ArrayList<Area> findAllCity(int provinceId) {
        // Resolves the id first, so an unknown id fails with a message naming it instead of
        // returning an empty list.
        Area province = find(provinceId);
        if (province == null) {
            throw new IllegalArgumentException("不存在id为" + provinceId + "的省");
        }
        return findAllCity(province);
    }

    /**
     * 查询指定省的所有市
     *
     * @param province 省
     * @return 非null, 集合的长度为0时说明不存在
     */
    public ArrayList<Area> findAllCity(Area province) {
        if (province == null) {
            throw new NullPointerException("参数不能为空");
        }
        // Rejects a city, since an area with a nonzero parent id is not a province.
        if (province.getProvinceId() != 0) {
            throw new IllegalArgumentException("参数不是省");
        }
        ArrayList<Area> citys = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();

        String[] columns = new String[]{"id", "name", "provicId"};
        String selection = "provicId = ?";
        // Children are the rows whose provicId equals this province's id. For a province with id
        // 11, the query binds "11" and returns every city saved with provicId 11.
        String[] selectionArgs = new String[]{String.valueOf(province.getId())};

        Cursor cursor = db.query("area", columns, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            Area city = new Area();
            city.setId(cursor.getInt(0));
            city.setName(cursor.getString(1));
            city.setProvinceId(cursor.getInt(2));
            citys.add(city);
        }

        cursor.close();
        db.close();
        return citys;
    }

    /**
     * 通过市找到对应的省
     *
     * @param city 市
     * @return 对应的省
     */
    public Area findProvinceByCity(Area city) {
        if (city == null) {
            throw new NullPointerException("参数不能为空");
        }
        // A parent id of 0 marks a province, which has no province above it.
        if (city.getProvinceId() == 0) {
            throw new IllegalArgumentException("参数不是市");
        }
        Area area = null;

        SQLiteDatabase db = helper.getReadableDatabase();

        String[] columns = new String[]{"id", "name", "provicId"};
        String selection = "id = ?";
        // Looks up the row whose id is the city's parent id. For a city with provicId 11, this
        // reads the row with id 11 and returns null if that row is absent. The returned row is not
        // checked to be a province.
        String[] selectionArgs = new String[]{String.valueOf(city.getProvinceId())};

        Cursor cursor = db.query("area", columns, selection, selectionArgs, null, null, null);
        if (cursor.moveToFirst()) {
            area = new Area();
            area.setId(cursor.getInt(0));
            area.setName(cursor.getString(1));
            area.setProvinceId(cursor.getInt(2));
        }

        cursor.close();
        db.close();
        return area;
    }

    /**
     * 通过市id找到对应的省
     *
     * @param cityId 市
     * @return 对应的省
     */
    public Area findProvinceByCity(int cityId) {
        // Throws if the id is unknown, whereas find(int) alone would return null.
        Area city = find(cityId);
        if (city == null) {
            throw new IllegalArgumentException("不存在id为" + cityId + "的城市");
        }
        return findProvinceByCity(city);
    }
}
