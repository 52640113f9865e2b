/*
 * Loader callbacks that query a model class's content URI and turn the first row of the result
 * into one model instance for the listener.
 */
package com.nd.hy.android.hermes.frame.loader;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.activeandroid.Model;
import com.activeandroid.content.ContentProvider;
import com.nd.hy.android.hermes.frame.base.AppContextUtil;
import com.nd.hy.android.hermes.frame.loader.util.ProviderCriteria;

/**
 * 单条数据加载器;
 */
public class BasicDataLoader<T extends Model> extends AbsLoader<T> {

    private Class<T> clazz;

    public BasicDataLoader(Class<T> clazz, IUpdateListener<T> listener) {
        super(listener);
        this.clazz = clazz;
    }

    public BasicDataLoader(Class<T> clazz, IUpdateListener<T> listener, ProviderCriteria pc) {
        super(listener, pc);
        this.clazz = clazz;
    }

    @Override
    public T convertData(Cursor cursor) {
        // A null cursor, an empty cursor and a failed instantiation all yield null.
        if (cursor == null) {
            return null;
        }

        T result = null;
        try {
            // Only the first row is read; for example, a query matching three rows yields the
            // model for whichever row comes first in the sort order.
            if (cursor.moveToFirst()) {
                // newInstance needs an accessible no-argument constructor on clazz; otherwise the
                // exception is printed and null is returned.
                result = clazz.newInstance();
                result.loadFromCursor(cursor);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
        return new CursorLoader(AppContextUtil.getContext(),
                ContentProvider.createUri(clazz, null),
                getProjection(),
                getSelection(),
                getArguments(),
                getSortOrder());
    }
}
