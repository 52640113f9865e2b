/*
 * Replaces stored rows of one ActiveAndroid model class and reads models out of a Cursor. update
 * and updateList each run in a transaction: they select the rows matching the current where
 * clause, delete those from a start index on, then save the new data, so an exception before
 * setTransactionSuccessful rolls it all back. listFromCursor stands alone and is used by the list
 * loader.
 */
package com.nd.hy.android.hermes.frame.loader;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nd.hy.android.hermes.frame.base.HermesLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Model的操作Dao;
 */
public class ModelDao<T extends Model> {
    private Class<T> clazz;
    private String where;
    private String[] whereArgs;

    public ModelDao(Class<T> clazz) {
        this.clazz = clazz;
    }

    public ModelDao(Class<T> clazz, String where) {
        this.clazz = clazz;
        this.where = where;
    }

    public ModelDao(Class<T> clazz, String where, String[] whereArgs) {
        this.clazz = clazz;
        this.where = where;
        this.whereArgs = whereArgs;
    }


    public String getWhere() {
        return where;
    }


    public void setWhere(String where) {
        this.where = where;
    }

    public String[] getWhereArgs() {
        return whereArgs;
    }


    public void setWhereArgs(String[] whereArgs) {
        this.whereArgs = whereArgs;
    }

    /**
     * 更新数据
     */
    public final void update(T data) {
        // endTransaction in finally closes the transaction even when an exception is thrown; only
        // a completed doUpdate marks it successful.
        ActiveAndroid.beginTransaction();
        try {
            doUpdate(data);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    private void doUpdate(T data) {
        From from = genFrom(0);
        // Start 0 deletes every matching row, so update leaves just the one saved model where the
        // old rows were.
        this.removeAll(from, 0);

        if (data != null) {
            data.save();
            Log.e("ModelDao save", data.toString());
        }

    }

    /**
     * 列表数据更新
     * 说明：
     * 1. 这里的列表更新不进行增量处理，只做批量删除和插入
     * 2. start为旧数据的保留起始位置
     */
    public final void updateList(List<T> data, int start) {
        ActiveAndroid.beginTransaction();
        try {
            doUpdateList(data, start);
            ActiveAndroid.setTransactionSuccessful();

        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    protected void doUpdateList(List<T> data, int start) {

        From from = genFrom(start);
        // Rows are deleted by their index in the select result; for example, with 5 matching rows
        // and start 2, indexes 2, 3 and 4 are removed and the first two kept. A start at or above
        // the count deletes nothing.
        this.removeAll(from, start);

        if (data != null) {
            for (T t : data) {
                t.save();
                Log.e("ModelDao", "save " + t.toString());
            }
        }
    }


    private From genFrom(int start) {
        From from = new Select().from(clazz);
        // With no where clause every row of the class is selected, and whereArgs are bound only
        // when where is set.
        if (where != null) {
            if (whereArgs == null) {
                from.where(where);
            } else {
                from.where(where, whereArgs);
            }
        }
        return from;
    }

    /**
     * 删除所有的条目数据
     *
     * @param start 可以保留最前面的start条数据
     */
    private void removeAll(From from, int start) {
        try {
            List<T> oldList = from.execute();
            if (oldList != null) {
                int oldSize = oldList.size();
                for (int i = start; i < oldSize; i++) {
                    Log.e("ModelDao", "remove " + oldList.get(i).toString());
                    oldList.get(i).delete();
                }
            }
        } catch (SQLException e) {
            // The SQLException is logged and swallowed, so saving still proceeds and the
            // transaction can commit with old rows left in place.
            Log.e("ModelDao", "removeAll", e);
        }
    }

    public static <T extends Model> List<T> listFromCursor(Cursor cursor, Class<T> clazz) {
        if (cursor == null) {
            return null;
        }

        List<T> list = new ArrayList<T>();
        T t;

        // moveToNext starts from the cursor's current position, so a fresh cursor at position -1
        // is read from its first row.
        while (cursor.moveToNext()) {
            try {
                t = clazz.newInstance();
                t.loadFromCursor(cursor);
                list.add(t);
            } catch (InstantiationException e) {
                HermesLogger.E.print(e);
            } catch (IllegalAccessException e) {
                HermesLogger.E.print(e);
            }
        }
        return list;
    }
}
