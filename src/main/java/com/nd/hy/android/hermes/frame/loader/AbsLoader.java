/*
 * Base for LoaderManager callbacks that turn a loaded Cursor into a value of type T and push it to
 * an IUpdateListener. Subclasses build the Loader in onCreateLoader from the stored selection,
 * arguments, projection and sort order, so those setters take effect only if called before the
 * loader is created. A ProviderCriteria fills selection, arguments and sort order in one step. On
 * reset the listener receives null.
 */
package com.nd.hy.android.hermes.frame.loader;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.nd.hy.android.hermes.frame.base.AppContextUtil;
import com.nd.hy.android.hermes.frame.loader.util.ProviderCriteria;

/**
 * 提供CursorLoader的创建支持
 */
public abstract class AbsLoader<T> implements LoaderManager.LoaderCallbacks<Cursor> {

    protected IUpdateListener<T> listener;

    protected String selection;
    protected String[] arguments;
    protected String[] projection;
    protected String sortOrder;

    public AbsLoader(IUpdateListener<T> listener) {
        this.listener = listener;
    }

    public AbsLoader(IUpdateListener<T> listener, ProviderCriteria pc) {
        this.listener = listener;
        this.setProviderCriteria(pc);
    }


    public AbsLoader<T> setSelection(String sql, String[] arguments) {
        this.selection = sql;
        this.arguments = arguments;
        return this;
    }

    public AbsLoader<T> setProjection(String[] projection) {
        this.projection = projection;
        return this;
    }

    public AbsLoader<T> setProviderCriteria(ProviderCriteria pc) {
        // pc must not be null; its where clause and params fill selection and arguments, and its
        // order clause fills the sort order, while projection is left untouched.
        setSelection(pc.getWhereClause(), pc.getWhereParams());
        setSortOrder(pc.getOrderClause());
        return this;
    }

    public String getSelection() {
        return selection;
    }

    public AbsLoader<T> setSelection(String selection) {
        this.selection = selection;
        return this;
    }

    public String[] getArguments() {
        return arguments;
    }

    public AbsLoader<T> setArguments(String[] arguments) {
        this.arguments = arguments;
        return this;
    }

    public String[] getProjection() {
        return projection;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public AbsLoader<T> setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public abstract T convertData(Cursor cursor);

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // With no listener, convertData is not called and the loaded cursor is not handed on.
        if (listener != null) {
            listener.onUpdate(convertData(cursor));
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        if (listener != null) {
            // A null update tells the listener the previously delivered data is no longer
            // available.
            listener.onUpdate(null);
        }
    }

    protected Context getAppContext() {
        return AppContextUtil.getContext();
    }
}
