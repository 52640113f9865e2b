/*
 * Shows the product type list in a pull-to-refresh list that is filled by a local loader and
 * refreshed from the server. afterCreate sets up the header and list, starts a BasicListLoader for
 * ProductType rows and posts GetProductTypeListAction; each successful fetch calls initLocalData
 * again, and rows reach the adapter only through onUpdate. Pull-down and a repeating timer both
 * post the same action; the timer is armed in onResume and cancelled in onPause. Tapping a row
 * opens ProductActivity with the chosen type, or asks the user to log in first.
 */
package com.km.android.hgt.view.pool;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.action.GetProductTypeListAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.view.base.BaseFragment;
import com.km.android.hgt.view.login.LoginActivity;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.Ln;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nd.hy.android.hermes.frame.loader.BasicListLoader;
import com.nd.hy.android.hermes.frame.loader.IUpdateListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 说明: 产品类型列表
 */

public class PoolFragment extends BaseFragment implements
        IUpdateListener<List<ProductType>>,
        PullToRefreshBase.OnRefreshListener {

    /**
     * Read once when the class loads; restartLoader with this id replaces any loader already
     * running under it, so repeated initLocalData calls do not pile up loaders.
     */
    public static final int PRODUCT_TYPE_LOADER_ID = genLoaderId();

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

    private ProductTypeAdapter mProductTypeAdapter;
    private List<ProductType> mProductTypeList;

    private int mIndex = 0;

    /**
     * 创建 PoolFragment 的实例
     */
    public static PoolFragment newInstance() {
        return new PoolFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initHeader();
        bindListView();
        initLocalData();
        remoteData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is armed only while the fragment is resumed, and only if startTimer's time
        // check passes at that moment.
        startTimer();
    }

    @Override
    public void onPause() {
        // stopTimer runs before super.onPause, so no tick stays queued once the fragment stops
        // being resumed.
        stopTimer();

        super.onPause();
    }

    private void initHeader() {
        mSimpleHeader.setCenterText(getString(R.string.menu_pool));
    }

    /**
     * 绑定列表
     */
    private void bindListView() {
        mTvEmpty.setText(getResources().getString(R.string.no_data));
        mTvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_data_empty, 0, 0);
        // On the first pass mProductTypeList is still null; rows arrive later through setData in
        // onUpdate.
        mProductTypeAdapter = new ProductTypeAdapter(getActivity(), mProductTypeList);
        mPlvContents.setAdapter(mProductTypeAdapter);
        mPlvContents.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPlvContents.setEmptyView(mVgEmptyContainer);
        mPlvContents.setOnRefreshListener(this);
        mPlvContents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!UserAuth.INSTANCE.isUserLogin()) {
                    showLoginDialog(LoginActivity.COME_FROM_BACK);
                } else {
                    // The click position is one above the list index, so a tap at position 1 reads
                    // element 0 of mProductTypeList.
                    ProductType productType = mProductTypeList.get(position - 1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(BundleKey.BKEY_PRODUCT_TYPE, productType);
                    navi2Page(ProductActivity.class, bundle, false);
                }
            }
        });
    }

    /**
     * 初始化本地数据
     */
    private void initLocalData() {
        // Starts the loader only while no rows have arrived; once onUpdate has stored a non-null
        // list, this call and the calls from remoteData and timeUp do nothing.
        if(null == mProductTypeList) {
            BasicListLoader<ProductType> productTypeLoader = new BasicListLoader<>(ProductType.class, this);
            getLoaderManager().restartLoader(PRODUCT_TYPE_LOADER_ID, null, productTypeLoader);
        }
    }

    /**
     * 远程加载数据
     */
    private void remoteData() {
        showLoading();
        postAction(new GetProductTypeListAction(), new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // Both outcomes end the pull-to-refresh animation and the spinner; only success
                // queries the local rows again, and failure shows the error message.
                mPlvContents.onRefreshComplete();
                initLocalData();
                hideLoading();
            }

            @Override
            public void onFail(ErrorType errorType) {
                mPlvContents.onRefreshComplete();
                showMessage(errorType.getMessage());
                hideLoading();
            }
        });
    }

    private void showLoading() {
        mTvEmpty.setVisibility(View.GONE);
        mPbEmptyLoader.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // 延迟 500ms 后再切换空视图状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the fragment has left its activity; this check
                // keeps it from touching the views then.
                if(getActivity() != null) {
                    mTvEmpty.setVisibility(View.VISIBLE);
                    mPbEmptyLoader.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    /**
     * 开始刷新
     */
    private void startRefresh() {
        String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The label shows the abbreviated date and time of this refresh and is shown in the pull
        // header the next time it appears.
        mPlvContents.getLoadingLayoutProxy().setLastUpdatedLabel(getString(R.string.last_update) + label);
        remoteData();
    }

    @Override
    public void onUpdate(List<ProductType> productTypes) {
        // The refresh animation ends even when the loader delivers null; a null list leaves the
        // adapter's data unchanged.
        mPlvContents.onRefreshComplete();
        if (productTypes != null) {
            mProductTypeList = productTypes;
            mProductTypeAdapter.setData(mProductTypeList);
            mProductTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        mIndex = 0;
        startRefresh();
    }

    /**
     * timer timeup
     */
    public void timeUp() {
        Ln.e("timeUp");

        // A silent background fetch: it shows no spinner and drops failures, and on success it
        // only reruns initLocalData.
        postAction(new GetProductTypeListAction(), new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                initLocalData();
            }

            @Override
            public void onFail(ErrorType errorType) {
            }
        });
    }

    private boolean timerStoped = false;
    private Handler timerHandler = new Handler();
    /**
     * Each tick schedules the next one 90 s later (TIMER_TIME_OUT) before fetching. Once the
     * stop flag is set, the tick does not reschedule.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!timerStoped) {
                timerHandler.postDelayed(this, HgtApp.TIMER_TIME_OUT);
            }
            timeUp();
        }
    };

    /**
     * 仅在 9:30-11:30 与 13:30-15:00 之间启动定时刷新
     */
    private void startTimer() {
        Ln.e("startTimer");

        boolean canStart = false;
        // With the default time zone, 10:05 formats as "1005" and falls inside the morning window;
        // both windows exclude their ends, so 930 and 1500 do not start the timer.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HHmm");
        String timeStr = sDateFormat.format(new Date());
        if(null != timeStr) {
            int timeInt = Integer.parseInt(timeStr);
            if(timeInt > 930 && timeInt < 1130) {
                canStart = true;
            } else if(timeInt > 1330 && timeInt < 1500) {
                canStart = true;
            }
        }

        // The time is checked only here; once started, ticks keep rescheduling past the window
        // until stopTimer runs.
        if(canStart) {
            timerHandler.postDelayed(timerRunnable, HgtApp.TIMER_TIME_OUT);
            timerStoped = false;
        }
    }

    private void stopTimer() {
        Ln.e("stopTimer");
        // The flag stops a tick that is already running from queuing another, and removeCallbacks
        // drops the one already waiting.
        timerStoped = true;
        timerHandler.removeCallbacks(timerRunnable);
    }
}
