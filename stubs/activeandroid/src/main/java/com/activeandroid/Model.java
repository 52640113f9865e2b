// Replacement for the ActiveAndroid library, written from this app's callers.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.content.ContentProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the table named by the subclass's @Table; its @Column fields are the columns, "Id" the
 * key.
 */
public class Model {

    private Long mId;

    public Model() {
    }

    public Long getId() {
        return mId;
    }

    /**
     * Inserts the row when it has no id yet, else updates the row with its id.
     */
    public void save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                String name = f.getAnnotation(Column.class).name();
                Object value = f.get(this);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    if (value instanceof Double || value instanceof Float) {
                        values.put(name, ((Number) value).doubleValue());
                    } else {
                        values.put(name, ((Number) value).longValue());
                    }
                } else {
                    // Any other value is stored here as its toString text, so a Model field
                    // becomes text rather than the referenced row's id as in ActiveAndroid.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = tableName(getClass());
        if (mId == null) {
            mId = ActiveAndroid.getDatabase().insertOrThrow(table, null, values);
        } else {
            ActiveAndroid.getDatabase().update(table, values, "Id=?", new String[]{String.valueOf(mId)});
        }
        notifyChange();
    }

    public void delete() {
        ActiveAndroid.getDatabase().delete(tableName(getClass()), "Id=?", new String[]{String.valueOf(mId)});
        notifyChange();
    }

    public void loadFromCursor(Cursor cursor) {
        int index = cursor.getColumnIndex("Id");
        if (index >= 0) {
            mId = cursor.isNull(index) ? null : cursor.getLong(index);
        }
        try {
            for (Field f : columns(getClass())) {
                index = cursor.getColumnIndex(f.getAnnotation(Column.class).name());
                if (index < 0) {
                    continue;
                }
                // Fields of other types, such as a Model reference, a Date or an enum, are left
                // unchanged here, while ActiveAndroid loads those too.
                Class<?> t = f.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) {
                        f.set(this, null);
                    }
                } else if (t == String.class) {
                    f.set(this, cursor.getString(index));
                } else if (t == int.class || t == Integer.class) {
                    f.set(this, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    f.set(this, cursor.getLong(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(this, cursor.getInt(index) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(this, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    f.set(this, cursor.getFloat(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void notifyChange() {
        ActiveAndroid.getContext().getContentResolver()
                .notifyChange(ContentProvider.createUri(getClass(), mId), null);
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    /**
     * The @Column fields of type and its superclasses.
     */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != Model.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
