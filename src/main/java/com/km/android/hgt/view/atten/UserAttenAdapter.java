/*
 * Adapts UserAtten entries for a list, with one row per entry showing its one-based order and its
 * code and name. The base adapter inflates item_useritem and creates a UserAttenHolder, which
 * binds its two text views and fills them for each position.
 */
package com.km.android.hgt.view.atten;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.data.UserAtten;
import com.nd.hy.android.commons.view.adapter.BaseVHListAdapter;
import com.nd.hy.android.commons.view.adapter.ViewHolder;

import java.util.List;

public class UserAttenAdapter extends BaseVHListAdapter<UserAtten>
{
    private List<UserAtten> mUserAttenList;
    private Context mContext;

    public UserAttenAdapter(Context context, UserAtten[] datas)
    {
        // Passes the array straight to the base adapter.
        super(context, datas);

    }
    public UserAttenAdapter(Context context, List<UserAtten> data)
    {
        super(context, data);
        mContext = context;
        mUserAttenList = data;
    }
    @Override
    protected View newView(int position)
    {
        // The row view is inflated without a parent view.
        return mInflater.inflate(R.layout.item_useritem, null);
    }

    @Override
    protected ViewHolder<UserAtten> newViewHolder(int position)
    {
        return new UserAttenHolder();
    }

    @Override
    protected int getHolderTag()
    {
        return R.id.tag_holder;
    }

    class UserAttenHolder implements ViewHolder<UserAtten>
    {
        @InjectView(R.id.tv_order)
        TextView tvOrder;
        @InjectView(R.id.tv_content)
        TextView tvContent;


        @Override
        public void onBindView(View convertView)
        {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void populateView(int position, UserAtten data)
        {
            // The position is zero-based, so the first row shows 1.
            tvOrder.setText(String.valueOf(position + 1));
            // The code and name are joined with a single space.
            tvContent.setText(data.getCode() + " " + data.getName());
        }
    }
}
