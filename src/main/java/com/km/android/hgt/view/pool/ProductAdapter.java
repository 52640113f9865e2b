/*
 * Shows products in list rows built from item_product. Each row gets HTML-rendered content, the
 * raw add time, and a title chosen by how many days ago the product was added. newView and
 * newViewHolder supply the row and its holder. The holder's onBindView injects its widgets, and
 * populateView fills them for each product. With a nonzero attenable flag, each row also drives a
 * follow button that reports taps on the event bus.
 */
package com.km.android.hgt.view.pool;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.data.Product;
import com.km.android.hgt.util.TimerUtil;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.view.adapter.BaseVHListAdapter;
import com.nd.hy.android.commons.view.adapter.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProductAdapter extends BaseVHListAdapter<Product> {

    /**
     * Needed by populateView to read string resources for the day titles.
     */
    private Context mContext;
    private List<Product> mProductList;
    /**
     * Zero means populateView never touches the follow button; any other value makes it set the
     * button's visibility and click listener.
     */
    private int mAttenable = 0;

    public ProductAdapter(Context context, int attenable, List<Product> products) {
        super(context, products);
        this.mContext = context;
        this.mAttenable = attenable;
        mProductList = products;
    }

    @Override
    protected View newView(int position) {
        return mInflater.inflate(R.layout.item_product, null);
    }

    @Override
    protected ViewHolder<Product> newViewHolder(int position) {
        return new ProductHolder();
    }

    @Override
    protected int getHolderTag() {
        // ProductTypeAdapter returns this same tag id.
        return R.id.tag_holder;

    }

    /**
     * Field names must match the injector's assignments, and the fields cannot be private because
     * the injector writes them directly.
     */
    class ProductHolder implements ViewHolder<Product> {
        @InjectView(R.id.tv_product_title)
        TextView tvTitle;

        @InjectView(R.id.tv_product_content)
        TextView tvContent;
        @InjectView(R.id.tv_create_time)
        TextView tvAddtime;

        @InjectView(R.id.btn_atten)
        Button btnAtten;

        @Override
        public void onBindView(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void populateView(int i, final Product product) {
            // Html.fromHtml lets markup in the content render as styled text instead of showing
            // raw tags.
            tvContent.setText(Html.fromHtml(product.getContent()));
            // Shown exactly as received; the same string is parsed below to pick the title.
            tvAddtime.setText(product.getAddtime());
            if (mAttenable != 0) {
                // Products already followed hide the button; all others show it.
                btnAtten.setVisibility(product.isAttened() ? View.GONE : View.VISIBLE);
                btnAtten.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The button hides at once on tap, before EKEY_STOCK_ATTEN is posted with
                        // this product. The product's attended flag is not changed here.
                        btnAtten.setVisibility(View.GONE);

                        EventBus.postEvent(EventKey.EKEY_STOCK_ATTEN, product);
                    }
                });
            }

            // Fallback title, kept when parsing fails or the day gap is anything other than 0 to
            // 3.
            String title = mContext.getResources().getString(R.string.longlongago);
            try {
                // The addtime string must match this pattern exactly, or parse throws and the
                // fallback title is shown.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                Date addDate = formatter.parse(product.getAddtime());
                // The gap between the add date and now selects the title: 0 gives today, 1 gives
                // yestoday, 3 gives yestoday2, and 7 matches no case and keeps longlongago.
                int subTime = TimerUtil.getSubDay(addDate, curDate);
                switch (subTime) {
                    case 0:
                        title = mContext.getResources().getString(R.string.today);
                        break;
                    case 1:
                        title = mContext.getResources().getString(R.string.yestoday);
                        break;
                    case 2:
                        title = mContext.getResources().getString(R.string.yestoday1);
                        break;
                    case 3:
                        title = mContext.getResources().getString(R.string.yestoday2);
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvTitle.setText(title);
        }
    }
}
