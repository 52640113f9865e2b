/*
 * Shows product types in rows built from item_producttype. Each row has an image loaded from the
 * API host, the type name, and an HTML line with unread and total counts. newView and
 * newViewHolder supply the row and its holder. onBindView injects the widgets, and populateView
 * fills them for each type.
 */
package com.km.android.hgt.view.pool;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.km.android.hgt.R;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.util.ImageDisplayWithoutFadeInStrategy;
import com.nd.hy.android.commons.ui.RoundedImageView;
import com.nd.hy.android.commons.view.adapter.BaseVHListAdapter;
import com.nd.hy.android.commons.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductTypeAdapter extends BaseVHListAdapter<ProductType> {

    private List<ProductType> mProductTypeList;
    private Context mContext;

    /**
     * Unlike the list constructor, this one leaves mProductTypeList null.
     */
    public ProductTypeAdapter(Context context, ProductType[] data) {
        super(context, data);
        mContext = context;
    }

    /**
     * Both constructors store the context, which populateView needs for getString.
     */
    public ProductTypeAdapter(Context context, List<ProductType> productTypes) {
        super(context, productTypes);
        mContext = context;
        mProductTypeList = productTypes;
    }

    @Override
    protected View newView(int position) {
        return mInflater.inflate(R.layout.item_producttype, null);
    }

    @Override
    protected ViewHolder<ProductType> newViewHolder(int position) {
        return new ProductTypeHolder();
    }

    @Override
    protected int getHolderTag() {
        return R.id.tag_holder;
    }

    /**
     * All three fields are optional injections, so each is null if the row layout lacks its id.
     */
    class ProductTypeHolder implements ViewHolder<ProductType> {

        @Optional
        @InjectView(R.id.iv_image)
        RoundedImageView mIvType;

        @Optional
        @InjectView(R.id.tv_ptype_name)
        TextView mTvTypeName;

        @Optional
        @InjectView(R.id.tv_ptype_detail)
        TextView mTvDetail;

        @Override
        public void onBindView(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void populateView(int i, ProductType productType) {
            // With no image, the options' empty-uri picture replaces what a reused row showed.
            if (productType.getImage() != null) {
                // Relative image path joined to the API base with a slash; for example, image
                // "a.png" becomes Config.API_URL + "/a.png".
                String image_url = Config.API_URL + "/" + productType.getImage();
                // Uses the product-type display options, so loading, failure and empty-uri
                // pictures come from that shared strategy.
                ImageLoader.getInstance().displayImage(image_url, mIvType, ImageDisplayWithoutFadeInStrategy.INSTANCE.getProductTypeOptions());
            } else {
                ImageLoader.getInstance().displayImage(null, mIvType, ImageDisplayWithoutFadeInStrategy.INSTANCE.getProductTypeOptions());
            }

            mTvTypeName.setText(productType.getName());
            // product_type_unread receives unread then count as its two format arguments, and the
            // formatted result is parsed as HTML so its markup styles the text.
            mTvDetail.setText(Html.fromHtml(mContext.getString(R.string.product_type_unread, productType.getUnread(), productType.getCount())));
        }
    }
}
