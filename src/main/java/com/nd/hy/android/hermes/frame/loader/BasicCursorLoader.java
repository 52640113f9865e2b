/*
 * Loader callbacks that query the ActiveAndroid content URI for a model class and pass the raw
 * Cursor to the listener unchanged.
 */
package com.nd.hy.android.hermes.frame.loader;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.activeandroid.Model;
import com.activeandroid.content.ContentProvider;
import com.nd.hy.android.hermes.frame.loader.util.ProviderCriteria;

/**
 * 基础的CursorLoader,不进行模型转换
 */
public class BasicCursorLoader<T extends Model> extends AbsLoader<Cursor> {

    private Class<T> clazz;

    public BasicCursorLoader(Class<T> clazz, IUpdateListener<Cursor> listener) {
        super(listener);
        this.clazz = clazz;
    }

    public BasicCursorLoader(Class<T> clazz, IUpdateListener<Cursor> listener, ProviderCriteria pc) {
        super(listener, pc);
        this.clazz = clazz;
    }

    @Override
    public Cursor convertData(Cursor cursor) {
        // The listener receives the very Cursor the loader delivered, with its position untouched.
        return cursor;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
        // The URI is built from the model class with no id, so the query spans that class's table,
        // narrowed only by the stored selection and arguments.
        return new CursorLoader(getAppContext(),
                ContentProvider.createUri(clazz, null),
                getProjection(),
                getSelection(),
                getArguments(),
                getSortOrder());
    }

}
