/*
 * Generic ActiveAndroid DAO that stores rows of one model class inside a transaction, either
 * appending them or replacing the rows matched by an optional where clause, page limit and offset.
 * The public update methods open the transaction and pick a mode, the protected doUpdate methods
 * build the query and do the delete-then-save, and listFromCursor turns a raw cursor into models.
 */
package com.km.android.hgt.base;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class BaseModelDao<T extends Model> {

    /**
     * Where clause for the rows to replace; null matches the whole table, and selectionArgs are
     * used only when this is set.
     */
    String selection;
    String[] selectionArgs = null;
    private Class<T> clazz;

    public BaseModelDao(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseModelDao(Class<T> clazz, String selection) {
        this.clazz = clazz;
        this.selection = selection;
    }

    public BaseModelDao(Class<T> clazz, String selection, String[] selectionArgs) {
        this.clazz = clazz;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    /**
     * Replace the old data
     * 
     */
    public final static int MODE_REPLACE = 1;

    /**
     * Append the new data
     * 
     */
    public final static int MODE_MORE = 2;

    public final void updateList(List<T> list) {
        // A limit of 0 means no paging, so every matching row is replaced by the list.
        updateList(list, 0, 0);
    }

    public final void updateList(List<T> list, int mode) {
        // A null list does nothing here, whereas the limit form still deletes the matched rows; a
        // mode other than the two constants writes nothing but still commits.
        if (list != null) {
            ActiveAndroid.beginTransaction();
            try {
                if (mode == MODE_MORE) {
                    for (T t : list) {
                        t.save();
                    }
                } else if (mode == MODE_REPLACE) {
                    doUpdateList(list, 0, 0);
                }
                // If an exception skips this call, endTransaction in the finally block rolls back
                // the deletes and saves together.
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }

    public final void updateList(List<T> list, int limit, int offset) {
        ActiveAndroid.beginTransaction();
        try {
            doUpdateList(list, limit, offset);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public final void update(T data) {
        update(data, 0, 0);
    }

    public final void update(T data, int mode) {
        ActiveAndroid.beginTransaction();
        try {
            if (mode == MODE_MORE) {
                data.save();
            } else if (mode == MODE_REPLACE) {
                doUpdate(data, 0, 0);
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public final void update(T data, int limit, int offset) {
        ActiveAndroid.beginTransaction();
        try {
            doUpdate(data, limit, offset);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    protected void doUpdate(T data, int limit, int offset) {
        From from;
        if (selection != null && selectionArgs != null) {
            from = new Select().from(clazz).where(selection, (Object[]) selectionArgs);
        } else if (selection != null) {
            from = new Select().from(clazz).where(selection);
        } else {
            from = new Select().from(clazz);
        }
        // Limit and offset are set on the same query, and only when the limit is positive; for
        // example, limit 20 with offset 40 deletes only matches 41 to 60 before saving.
        if (limit > 0) {
            from.limit(limit).offset(offset);
        }
        doUpdate(data, from);
    }

    protected void doUpdateList(List<T> list, int limit, int offset) {
        From from;
        if (selection != null && selectionArgs != null) {
            from = new Select().from(clazz).where(selection, (Object[]) selectionArgs);
        } else if (selection != null) {
            from = new Select().from(clazz).where(selection);
        } else {
            from = new Select().from(clazz);
        }
        if (limit > 0) {
            from.limit(limit).offset(offset);
        }
        doUpdateList(list, from);
    }

    protected void doUpdate(T data, From from) {
        if (from != null) {
            // Old rows are deleted one by one, and the new data is saved even when nothing
            // matched; a null query deletes and saves nothing.
            List<T> old = from.execute();
            for (T oldData : old) {
                oldData.delete();
            }
            data.save();
        }
    }

    protected void doUpdateList(List<T> list, From from) {
        if (from != null) {
            List<T> old = from.execute();
            for (T oldData : old) {
                oldData.delete();
            }
            // A null list still empties the matched rows.
            if (list != null) {
                for (T t : list) {
                    t.save();
                }
            }
        }
    }

    /**
     * Returns null for a null cursor and an empty list for an empty one. Reading starts from the
     * cursor's current position and the cursor is left open. A row whose instance cannot be
     * created is skipped after its stack trace is printed, so the list can be shorter than the row
     * count.
     */
    public static <T extends Model> List<T> listFromCursor(Cursor cursor, Class<T> clazz) {
        List<T> listResult = null;
        if (cursor != null) {
            listResult = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T item;
                try {
                    item = clazz.newInstance();
                    item.loadFromCursor(cursor);
                    listResult.add(item);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return listResult;
    }

}
