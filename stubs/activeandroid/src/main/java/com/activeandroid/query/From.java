// Replacement for the ActiveAndroid library, written from this app's callers.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT over one model's table; where values are bound as parameters.
 */
public final class From {

    private final Class<? extends Model> mType;
    private String mWhere;
    private String[] mArgs;
    private String mOrderBy;
    private Integer mLimit;
    private Integer mOffset;

    From(Class<? extends Model> type) {
        mType = type;
    }

    public From where(String where) {
        return where(where, new Object[0]);
    }

    public From where(String where, Object... args) {
        mWhere = where;
        mArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = limit;
        return this;
    }

    public From offset(int offset) {
        mOffset = offset;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        // SQLite reads "LIMIT a,b" as offset a, limit b.
        String limit = mLimit == null ? null : mOffset == null ? String.valueOf(mLimit) : mOffset + "," + mLimit;
        Cursor cursor = ActiveAndroid.getDatabase().query(mType.getAnnotation(Table.class).name(), null,
                mWhere, mArgs, null, null, mOrderBy, limit);
        List<T> list = new ArrayList<T>();
        try {
            while (cursor.moveToNext()) {
                // Each row is loaded into a new instance here, whereas ActiveAndroid first looks
                // in its entity cache by the row's id and reuses any instance it already holds.
                T item = (T) mType.newInstance();
                item.loadFromCursor(cursor);
                list.add(item);
            }
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    public <T extends Model> T executeSingle() {
        List<T> list = limit(1).execute();
        return list.isEmpty() ? null : list.get(0);
    }
}
