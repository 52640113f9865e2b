/*
 * Lists the products of one ProductType: a local loader filtered by the type's tid fills the list,
 * and pages of SIZE rows are fetched from the server. The activity is its own callback for
 * GetProductAction; remoteData posts page mIndex + 1, and onSuccess replaces the rows when mIndex
 * is 0 and appends them otherwise. Pull-down resets mIndex to 0, while scrolling to the end or
 * pulling up moves mIndex past the rows already held. A timer armed in onResume during set hours
 * refreshes totalCount and the local query, and an event-bus handler adds a product for the
 * current user.
 */
package com.km.android.hgt.view.pool;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.action.AddAttenAction;
import com.km.android.hgt.action.GetProductAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.data.Product;
import com.km.android.hgt.data.ProductList;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.service.manager.ProductManager;
import com.km.android.hgt.util.FastClickUtils;
import com.km.android.hgt.view.base.BaseActivity;
import com.nd.hy.android.commons.bus.ann.ReceiveEvents;
import com.nd.hy.android.commons.data.Restore;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.Ln;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nd.hy.android.hermes.frame.loader.BasicListLoader;
import com.nd.hy.android.hermes.frame.loader.IUpdateListener;
import com.nd.hy.android.hermes.frame.loader.util.ProviderCriteria;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 说明: 产品列表
 */

public class ProductActivity extends BaseActivity implements IUpdateListener<List<Product>>,
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, RequestCallback<ProductList> {

    private static final int PRODUCT_INFO_LOADER_ID = genLoaderId();
    /**
     * Page size sent with every GetProductAction; it also turns the adapter's row count into a
     * page index.
     */
    private static final int SIZE = 20;

    @InjectView(R.id.simple_header)
    SimpleHeader mSimpleHeader;
    @InjectView(R.id.plv_contents)
    PullToRefreshListView mPlvContents;
    @InjectView(R.id.pb_empty_loader)
    ProgressBar mPbEmptyLoader;
    @InjectView(R.id.tv_empty)
    TextView mTvEmpty;
    @InjectView(R.id.vg_empty_container)
    RelativeLayout mVgEmptyContainer;

    /**
     * Must be set before bindListView and initLocalData, which dereference it; recoverData assigns
     * it from saved state or the intent extras.
     */
    @Restore(BundleKey.BKEY_PRODUCT_TYPE)
    private ProductType mProductType;

    private List<Product> mProductList;
    private ProductAdapter mAdapter;
    private RelativeLayout mFooterView;
    private ProgressBar mLoading;
    private TextView mFootContent;
    /**
     * Zero-based page index; requests send mIndex + 1.
     */
    private int mIndex;
    /**
     * Server-reported number of products for this type, written by onSuccess and timeUp; it is
     * compared with the rows held to decide whether another page exists.
     */
    private int totalCount;

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The list's count includes its footer view, so this fires once scrolling stops with
            // the final position in view.
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                // Rounds up: 40 rows give mIndex 2 and request page 3, while 45 rows give 2 + 1 =
                // 3 and request page 4.
                mIndex = mAdapter.getCount() / SIZE;
                if (mAdapter.getCount() % SIZE > 0) {
                    mIndex += 1;
                }
                // No request is sent once the held rows reach totalCount, for example 60 of 60.
                if (mProductList.size() < totalCount) {
                    showFooterLoading();
                    startRefresh();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    private boolean timerStoped = false;
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!timerStoped) {
                timerHandler.postDelayed(this, HgtApp.TIMER_TIME_OUT);
            }
            timeUp();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initHeader();
        recoverData(savedInstanceState);
        bindListView();
        initLocalData();
        remoteData();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Index 0 makes onSuccess clear the list before it adds the first page.
        mIndex = 0;
        startRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // When the adapter already holds totalCount rows, the labels change and the refresh ends
        // at once, because no request is sent to end it.
        if(totalCount > mAdapter.getCount()) {
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载数据...");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("放开以刷新");

            // Unlike the scroll path this does not round up, so both 40 and 45 rows give mIndex 2
            // and request page 3.
            mIndex = mAdapter.getCount() / SIZE;
            remoteData();
        } else {
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("没有更多数据了");
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("没有更多数据了");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("没有更多数据了");

            mPlvContents.onRefreshComplete();
        }
    }

    @Override
    public void onSuccess(ProductList products) {
        mPlvContents.onRefreshComplete();
        if(products != null) {
            // Called for every non-null response, even one with no products.
            ProductManager.setProductTypeReaded(mProductType.getTid());
            totalCount = products.getCount();
            // An empty response leaves the rows as they were; the loading indicators go either way.
            if(totalCount > 0 && products.getProducts() != null) {
                // The server's page can arrive before the loader's first rows.
                if(mProductList == null) {
                    mProductList = new ArrayList<>();
                }
                // Index 0 means a fresh load: the held rows, which may be the list the loader
                // delivered, are dropped before page 1 is added; any other index appends, so page
                // 2 after 20 rows gives 40.
                if(mIndex == 0) {
                    mProductList.clear();
                }
                mProductList.addAll(products.getProducts());

                mAdapter.setData(mProductList);
                mAdapter.notifyDataSetChanged();
            }
            hideLoading();
            hideFooterLoading();
        }
    }

    @Override
    public void onFail(ErrorType errorType) {
        // A failure leaves the rows and totalCount as they were.
        mPlvContents.onRefreshComplete();
        hideLoading();
        hideFooterLoading();
        showMessage(errorType.getMessage());
    }

    @Override
    public void onUpdate(List<Product> products) {
        // Loader rows replace the whole list, including pages appended from the server; a null
        // delivery changes nothing.
        if(products != null) {
            mProductList = products;
            mAdapter.setData(mProductList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the event bus for EKEY_STOCK_ATTEN. The product is added for the current user, and
     * a null product is ignored.
     */
    @ReceiveEvents(name = EventKey.EKEY_STOCK_ATTEN)
    private void attenStockProduct(Product product) {
        if(product != null) {
            postAction(new AddAttenAction(UserAuth.INSTANCE.getCurrentUserID(), product.getGid()), new RequestCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    showMessage("添加成功！");
                }

                @Override
                public void onFail(ErrorType errorType) {
                    showMessage("添加失败！");
                }
            });
        }
    }

    /**
     * 初始化标题
     */
    private void initHeader() {
        if(mProductType != null) {
            mSimpleHeader.setCenterText(mProductType.getName());
        }
        // The back button finishes the activity unless FastClickUtils reports a rapid repeat tap.
        mSimpleHeader.bindLeftView(R.drawable.ic_header_back_selector, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!FastClickUtils.isFastDoubleClick()) {
                    ProductActivity.this.finish();
                }
            }
        });
    }

    /**
     * 隐藏底部栏
     */
    private void hideFooter() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProductList.size() == totalCount && totalCount != 0) {
                    mFooterView.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.GONE);
                    mFootContent.setText(getResources().getString(R.string.no_more_data));
                }
                int count = mPlvContents.getRefreshableView().getLastVisiblePosition();
                int count2 = mPlvContents.getRefreshableView().getHeaderViewsCount() + mPlvContents.getRefreshableView().getFooterViewsCount();

                if (count - count2 + 1 == totalCount && totalCount <= SIZE) {
                    mFooterView.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    /**
     * 恢复数据
     */
    private void recoverData(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            // Without saved state, the extras of the launching intent are used instead.
            savedInstanceState = getIntent().getExtras();
        }
        if(savedInstanceState != null) {
            mProductType = (ProductType)savedInstanceState.getSerializable(BundleKey.BKEY_PRODUCT_TYPE);
            // initHeader runs before this method, so the title is set again once the type is
            // known.
            mSimpleHeader.setCenterText(mProductType.getName());
        }
    }

    /**
     * 初始化本地数据
     */
    private void initLocalData() {
        if(null == mProductList) {
            // Only this type's products are loaded: the criteria becomes a where clause on the tid
            // column with the type's tid.
            final ProviderCriteria productTypeCondition = new ProviderCriteria("tid", mProductType.getTid());
            BasicListLoader<Product> mProductLoader = new BasicListLoader<>(Product.class, this);
            mProductLoader.setSelection(productTypeCondition.getWhereClause(), productTypeCondition.getWhereParams());
            getSupportLoaderManager().restartLoader(PRODUCT_INFO_LOADER_ID, null, mProductLoader);
        }
    }

    /**
     * 绑定列表
     */
    private void bindListView() {
        // The footer row is added as non-selectable; its container, progress bar and message view
        // are kept for showFooterLoading and hideFooterLoading.
        View footerView = LayoutInflater.from(this).inflate(R.layout.include_footer_view, null);
        mFooterView = (RelativeLayout) footerView.findViewById(R.id.footer_view);
        mLoading = (ProgressBar) footerView.findViewById(R.id.pb_foot_loader);
        mFootContent = (TextView) footerView.findViewById(R.id.tv_foot_message);
        mPlvContents.getRefreshableView().addFooterView(footerView, null, false);

        mTvEmpty.setText(getResources().getString(R.string.no_product_data));
        mTvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_data_empty, 0, 0);

        mPlvContents.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPlvContents.setEmptyView(mVgEmptyContainer);
        // The adapter receives the type's attentable flag; its rows arrive later through setData.
        mAdapter = new ProductAdapter(this, mProductType.getAttentable(), mProductList);
        mPlvContents.setAdapter(mAdapter);
        mPlvContents.setOnRefreshListener(this);
        mPlvContents.setOnItemClickListener(this);

        mPlvContents.setOnScrollListener(mOnScrollListener);
    }

    private void showLoading() {
        mPbEmptyLoader.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
    }

    /**
     * 隐藏进度条
     */
    private void hideLoading() {
        // 延迟 500ms 后再切换空视图状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvEmpty.setVisibility(View.VISIBLE);
                mPbEmptyLoader.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * 显示底部 Loading
     */
    private void showFooterLoading() {
        mFootContent.setText(getResources().getString(R.string.mine_pic_loading));
        mFooterView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部 Loading
     */
    private void hideFooterLoading() {
        mFooterView.setVisibility(View.GONE);
    }

    /**
     * 开始刷新
     */
    private void startRefresh() {
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The same timestamp label is written for every page, because the scroll path also goes
        // through here.
        mPlvContents.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        remoteData();
    }

    /**
     * 远程加载数据
     */
    private void remoteData() {
        // Without a product type no request is sent and the spinner stays hidden.
        if(mProductType != null) {
            showLoading();
            UserInfo userInfo = UserAuth.INSTANCE.getCurrentUser();
            // Server pages start at 1, so mIndex 0 asks for the first SIZE rows and mIndex 2 for
            // rows 41 to 60.
            postAction(new GetProductAction(userInfo.getUid(), mProductType.getTid(), mIndex + 1, SIZE), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onPause() {
        stopTimer();
        super.onPause();
    }

    /**
     * timer timeup
     */
    public void timeUp() {
        Ln.d("timeUp");

        UserInfo userInfo = UserAuth.INSTANCE.getCurrentUser();
        // Polls the page at the current index but keeps only its count; the shown rows change only
        // if initLocalData starts the loader, which it does only while mProductList is null.
        postAction(new GetProductAction(userInfo.getUid(), mProductType.getTid(), mIndex + 1, SIZE), new RequestCallback<ProductList>() {

            @Override
            public void onSuccess(ProductList result) {
                if(result != null) {
                    totalCount = result.getCount();
                }
                initLocalData();
            }

            @Override
            public void onFail(ErrorType errorType) {
                Ln.e(errorType.getMessage());
            }
        });
    }

    /**
     * 仅在 9:30-11:30 与 13:30-15:00 之间启动定时刷新
     */
    private void startTimer() {
        boolean canStart = false;
        // With the default time zone, 13:45 formats as "1345" and falls inside the afternoon
        // window, while 11:30 gives 1130 and is excluded because both windows exclude their ends.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HHmm");
        String timeStr = sDateFormat.format(new Date());
        if (null != timeStr) {
            int timeInt = Integer.parseInt(timeStr);
            if (timeInt > 930 && timeInt < 1130) {
                canStart = true;
            } else if (timeInt > 1330 && timeInt < 1500) {
                canStart = true;
            }
        }

        // The time is checked only on resume; once started, ticks continue past the window until
        // stopTimer runs.
        if (canStart) {
            timerHandler.postDelayed(timerRunnable, HgtApp.TIMER_TIME_OUT);
            timerStoped = false;
        }
    }

    private void stopTimer() {
        // The flag stops a tick that is already running from queuing another, and removeCallbacks
        // drops the one already waiting.
        timerStoped = true;
        timerHandler.removeCallbacks(timerRunnable);
    }
}
