/*
 * Loader callbacks that query a model class's content URI and convert every row of the resulting
 * Cursor into a list of models for the listener.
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

import java.util.List;

/**
 * 列表数据加载器;
 */
public class BasicListLoader<T extends Model> extends AbsLoader<List<T>> {

    private Class<T> clazz;

    public BasicListLoader(Class<T> clazz, IUpdateListener<List<T>> listener) {
        super(listener);
        this.clazz = clazz;
    }

    public BasicListLoader(Class<T> clazz, IUpdateListener<List<T>> listener, ProviderCriteria pc) {
        super(listener, pc);
        this.clazz = clazz;
    }

    @Override
    public List<T> convertData(Cursor cursor) {
        // A null cursor gives null, and rows whose model cannot be instantiated are skipped, so
        // the list can be shorter than the cursor.
        return ModelDao.listFromCursor(cursor, clazz);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
        // The stored projection, selection, arguments and sort order are passed in CursorLoader's
        // parameter order.
        return new CursorLoader(AppContextUtil.getContext(),
                ContentProvider.createUri(clazz, null),
                getProjection(),
                getSelection(),
                getArguments(),
                getSortOrder());
    }
}
