/*
 * A list adapter that creates a row view and its ViewHolder together the first time, stores the
 * holder on the row, and fetches it back on each reuse to refill the row. Subclasses supply the
 * view, the holder and the tag key.
 */
package com.nd.hy.android.commons.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 以ViewHolder绑定行的列表Adapter，holder保存在行的tag(getHolderTag())中
 */
public abstract class BaseVHListAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    private List<T> mData;

    public BaseVHListAdapter(Context context, List<T> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public BaseVHListAdapter(Context context, T[] data) {
        // Arrays.asList wraps the array, so later writes to the array show in the list. A null
        // array gives no rows.
        this(context, data == null ? null : Arrays.asList(data));
    }

    public void setData(List<T> data) {
        // This only swaps the reference, so the caller must notify the list of the change.
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder<T> holder;
        if (view == null) {
            // newView and newViewHolder see only the position that first needs the row, and the
            // row later serves other positions.
            view = newView(position);
            holder = newViewHolder(position);
            holder.onBindView(view);
            view.setTag(getHolderTag(), holder);
        } else {
            holder = (ViewHolder<T>) view.getTag(getHolderTag());
        }
        holder.populateView(position, getItem(position));
        return view;
    }

    protected abstract View newView(int position);

    protected abstract ViewHolder<T> newViewHolder(int position);

    /**
     * The key must be an application resource id, because View.setTag with any other key throws.
     */
    protected abstract int getHolderTag();
}
