/*
 * Adapts AttenItem rows for a list. The base adapter inflates item_attenitem for each row and
 * creates an AttenItemHolder, which binds its views with ButterKnife and fills them from one item.
 * Each row shows the HTML-rendered content, the raw add-time text and a title saying how many days
 * ago the item was added.
 */
package com.km.android.hgt.view.atten;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.data.AttenItem;
import com.km.android.hgt.util.TimerUtil;
import com.nd.hy.android.commons.view.adapter.BaseVHListAdapter;
import com.nd.hy.android.commons.view.adapter.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AttenItemAdapter extends BaseVHListAdapter<AttenItem>
{
    private List<AttenItem> mAttenItems;
    private Context mContext;

    public AttenItemAdapter(Context context, List<AttenItem> data)
    {
        super(context, data);
        // populateView needs the context to read the day-label strings.
        mContext = context;
        mAttenItems = data;
    }
    @Override
     protected View newView(int position)
    {
        // The row view is inflated without a parent view.
        return mInflater.inflate(R.layout.item_attenitem, null);
    }

    @Override
    protected ViewHolder<AttenItem> newViewHolder(int position)
    {
        return new AttenItemHolder();
    }

    @Override
    protected int getHolderTag()
    {
        // Uses the same tag id as UserAttenAdapter.
        return R.id.tag_holder;
    }

    class AttenItemHolder implements ViewHolder<AttenItem>
    {
        @InjectView(R.id.tv_product_title)
        TextView tvTitle;
        @InjectView(R.id.tv_product_content)
        TextView tvContent;
        @InjectView(R.id.tv_create_time)
        TextView tvAddtime;
        @InjectView(R.id.btn_atten)
        Button btnAtten;

        @Override
        public void onBindView(View convertView)
        {
            // Fills the four @InjectView fields from the row view.
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void populateView(int position, AttenItem data)
        {
            // The content is parsed as HTML, so any markup in it is rendered rather than shown as
            // text.
            tvContent.setText(Html.fromHtml(data.getContent()));
            tvAddtime.setText(data.getAddtime());
            // Default title, which is kept for day differences above 3 and when parsing fails.
            String dayStr = mContext.getResources().getString(R.string.longlongago);
            try
            {
                // The add time must match yyyy-MM-dd HH:mm:ss. If parsing fails the title keeps
                // the default text.
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                Date addDate = formatter.parse(data.getAddtime());
                // Takes the day difference from TimerUtil.getSubDay. The values 0 to 3 each pick
                // their own string, and any other value keeps the default.
                int subDay = TimerUtil.getSubDay(addDate, curDate);
                switch (subDay)
                {
                    case 0:
                        dayStr = mContext.getResources().getString(R.string.today);
                        break;
                    case 1:
                        dayStr = mContext.getResources().getString(R.string.yestoday);
                        break;
                    case 2:
                        dayStr = mContext.getResources().getString(R.string.yestoday1);
                        break;
                    case 3:
                        dayStr = mContext.getResources().getString(R.string.yestoday2);
                        break;
                    default:
                        break;
                }
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            tvTitle.setText(dayStr);
        }
    }
}
