/*
 * Shows the current user's attention entries (UserAtten) in a pull-to-refresh list, filled from
 * two sources: a local loader filtered by uid that reports through onUpdate, and paged server
 * requests (GetUserAttenAction) answered in onSuccess or onFail. mIndex holds the zero-based page,
 * and remoteData asks for page mIndex + 1 of SIZE rows. onSuccess replaces the list when mIndex is
 * 0 and appends otherwise. Scrolling to the bottom, pulling down, showing the fragment again and a
 * handler timer that runs while resumed all send a request. These paths share mUserAttenList,
 * totalCount and mIndex.
 */
package com.km.android.hgt.view.atten;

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
import com.km.android.hgt.action.GetUserAttenAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.data.UserAtten;
import com.km.android.hgt.data.UserAttenList;
import com.km.android.hgt.view.base.BaseFragment;
import com.km.android.hgt.view.base.ISubFragmentListener;
import com.km.android.hgt.view.login.LoginActivity;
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

public class AttenFragment extends BaseFragment implements IUpdateListener<List<UserAtten>>,
        PullToRefreshBase.OnRefreshListener2,
        AdapterView.OnItemClickListener,
        RequestCallback<UserAttenList>,
        ISubFragmentListener {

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
    private UserAttenAdapter mAdapter;
    /**
     * Static, so every instance uses one id; restartLoader with it replaces the earlier loader
     * rather than adding one.
     */
    private static final int USERATTEN_INFO_LOADER_ID = BaseFragment.genLoaderId();
    /**
     * Null until the loader or the server delivers rows; initLocalData starts the loader only
     * while it is null.
     */
    private List<UserAtten> mUserAttenList;

    /**
     * Page size, sent with each request and used to work out the page index from the adapter's row
     * count.
     */
    private static final int SIZE = 20;
    private TextView mFootContent;
    private ProgressBar mLoading;
    private RelativeLayout mFooterView;
    /**
     * Total reported by the last successful reply; 0 before any reply, which keeps scroll and
     * pull-up loading off.
     */
    private int totalCount;
    /**
     * Zero-based page to request next; 0 also tells onSuccess to replace rather than append.
     */
    private int mIndex;

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts only when scrolling has stopped with the list's last position in view.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && view.getLastVisiblePosition() == view.getCount() - 1) {

                // Rounds up: 40 rows give 2, so page 3 is requested; 45 rows give 2 + 1 = 3, so
                // page 4 is requested.
                mIndex = mAdapter.getCount() / SIZE;
                if (mAdapter.getCount() % SIZE > 0) {
                    mIndex = mIndex + 1;
                }
                if (mUserAttenList.size() < totalCount) {
                    showFooterLoading();
                    startRefresh();
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // bindListView must come before the loads, since their callbacks use mAdapter and the
        // footer views it sets up.
        initHeader();
        bindListView();
        initLocalData();
        remoteData();
    }


    @Override
    public void onResumeFg() {
        // Shown again, perhaps after a login or a new attention: loads as afterCreate does.
        mUserAttenList = null;
        // Clearing the list lets initLocalData restart the loader, and index 0 makes the next
        // reply replace the rows.
        mIndex = 0;
        initLocalData();
        remoteData();
    }

    @Override
    public void onUpdate(List<UserAtten> userAttens) {
        // Loader rows replace the held list wholesale; a null result keeps the current rows.
        if (userAttens != null) {
            mUserAttenList = userAttens;
            mAdapter.setData(mUserAttenList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 again; onSuccess clears the list before adding it.
        mIndex = 0;
        startRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //上拉刷新
        if (totalCount > mAdapter.getCount()) {
            // Reached when the server total exceeds the rows shown; the labels announce loading
            // more.
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");// 刚上拉时，提示刷新的文字。
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载数据...");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("放开以刷新");// 上拉达到一定距离时，显示释放刷新的文字。
            // Rounds down: 40 rows give 2, so remoteData asks for page 3.
            mIndex = mAdapter.getCount() / SIZE;
            remoteData();
        } else {
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("没有更多数据了");// 刚上拉时，提示刷新的文字。
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("没有更多数据了");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("没有更多数据了");
            // No request is sent on this branch, so the pull indicator is closed here.
            mPlvContents.onRefreshComplete();

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View adapterView, int position, long id) {
        if (!UserAuth.INSTANCE.isUserLogin()) {
            showLoginDialog(LoginActivity.COME_FROM_BACK);
        } else {
            // Treats the list position as one past the data index, so position 1 opens the first
            // entry.
            UserAtten userAtten = mUserAttenList.get(position - 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BundleKey.BKEY_USER_ATTEN, userAtten);
            navi2Page(AttenItemActivity.class, bundle, false);
        }

    }


    @Override
    public void onSuccess(UserAttenList result) {
        // Closes the pull indicator first, whatever the reply holds.
        mPlvContents.onRefreshComplete();
        if (result != null) {
            totalCount = result.getCount();
            // A zero count or no rows leaves the shown list untouched, though totalCount is still
            // updated.
            if (totalCount > 0 && result.getUserAttens() != null) {
                // The server's page can arrive before the loader's first rows.
                if (mUserAttenList == null) {
                    mUserAttenList = new ArrayList<>();
                }
                // First page replaces the list; any later page is appended to it.
                if (mIndex == 0) {
                    mUserAttenList.clear();
                }
                mUserAttenList.addAll(result.getUserAttens());
                mAdapter.setData(mUserAttenList);
                mAdapter.notifyDataSetChanged();
            }
        }
        hideLoading();
        hideFooterLoading();
    }

    @Override
    public void onFail(ErrorType errorType) {
        // Same cleanup as success, so no indicator stays on after a failed request.
        mPlvContents.onRefreshComplete();
        hideLoading();
        hideFooterLoading();
        showMessage(errorType.getMessage());
    }

    private void hideLoading() {
        // After 500 ms, swaps the spinner for the empty text; both live in the empty container,
        // which the list shows only when it has no rows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvEmpty.setVisibility(View.VISIBLE);
                mPbEmptyLoader.setVisibility(View.GONE);
            }
        }, 500);
    }


    private void initHeader() {
        mSimpleHeader.setCenterText(getString(R.string.menu_atten));
    }

    private void bindListView() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_footer_view, null);
        mFooterView = (RelativeLayout) view.findViewById(R.id.footer_view);
        mLoading = (ProgressBar) view.findViewById(R.id.pb_foot_loader);
        mFootContent = (TextView) view.findViewById(R.id.tv_foot_message);
        // Added as a non-selectable footer with no data, so it sits below the rows and stays
        // hidden until showFooterLoading.
        mPlvContents.getRefreshableView().addFooterView(view, null, false);

        mTvEmpty.setText(getResources().getString(R.string.no_product_data));
        mTvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_data_empty, 0, 0);
        // Only the pull-down gesture is enabled; further pages come through the scroll listener.
        mPlvContents.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//设置下拉刷新模式
        mPlvContents.setEmptyView(mVgEmptyContainer);
        // mUserAttenList may still be null here; rows arrive later through setData.
        mAdapter = new UserAttenAdapter(getActivity(), mUserAttenList);
        mPlvContents.setAdapter(mAdapter);
        mPlvContents.setOnRefreshListener(this);
        mPlvContents.setOnItemClickListener(this);
        mPlvContents.setOnScrollListener(mOnScrollListener);
    }

    //显示底部加载
    private void showFooterLoading() {

        mFootContent.setText(getResources().getString(R.string.mine_pic_loading));
        mFooterView.setVisibility(View.VISIBLE);
    }

    //隐藏底部加载
    private void hideFooterLoading() {

        mFooterView.setVisibility(View.GONE);
    }

    private void startRefresh() {
        // Current date and time in abbreviated form, shown as the last-updated label before the
        // request.
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_ABBREV_ALL);
        mPlvContents.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        remoteData();
    }

    private void initLocalData() {
        if (mUserAttenList != null) {
            Ln.e("mUserAttenList is not null");
        } else if (UserAuth.INSTANCE.getCurrentUserID() <= 0) {
            Ln.e("current userid is null");
        } else {
            // Selects stored rows whose uid column equals the current user id.
            ProviderCriteria criteria = new ProviderCriteria("uid", UserAuth.INSTANCE.getCurrentUserID());
            BasicListLoader<UserAtten> loader = new BasicListLoader<UserAtten>(UserAtten.class, this);
            loader.setSelection(criteria.getWhereClause(), criteria.getWhereParams());
            getLoaderManager().restartLoader(USERATTEN_INFO_LOADER_ID, null, loader);
        }
    }

    private void remoteData() {
        if (UserAuth.INSTANCE.getCurrentUserID() <= 0) {
            Ln.e("current userid is null");
        } else {
            showLoading();
            // Converts the zero-based index to the server's page number: mIndex 0 asks for page 1
            // of 20 rows.
            postAction(new GetUserAttenAction(UserAuth.INSTANCE.getCurrentUserID(), mIndex + 1, SIZE), this);
        }
    }

    private void showLoading() {
        mPbEmptyLoader.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling is tied to the resumed state; onPause removes any pending run.
        startTimer();
    }

    @Override
    public void onPause() {
        stopTimer();
        super.onPause();
    }

    public void timeUp() {
        Ln.e("timeUp");
        // Refetches the first page, as a pull-down does, without showing the spinner; nothing is
        // sent while logged out.
        if (UserAuth.INSTANCE.getCurrentUserID() > 0) {
            mIndex = 0;
            // The reply goes to onSuccess with index 0, so the list is replaced by page 1 and rows
            // from later pages drop out.
            postAction(new GetUserAttenAction(UserAuth.INSTANCE.getCurrentUserID(), mIndex + 1, SIZE), this);
        }
    }

    /**
     * Set by stopTimer so that a run already executing does not post itself again.
     */
    private boolean timerStoped = false;
    // Polls only during 9:30-11:30 and 13:30-15:00
    private void startTimer() {
        Ln.e("startTimer");
        boolean startflag = false;
        // Time is read as an int, e.g. 10:05 becomes 1005; the bounds are exclusive, so exactly
        // 9:30 or 11:30 does not start the timer.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HHmm");
        String dateStr = sDateFormat.format(new Date());
        if (dateStr != null) {
            int date = Integer.parseInt(dateStr);
            if (date > 930 && date < 1130) {
                startflag = true;
            } else if (date > 1330 && date < 1500) {
                startflag = true;
            }
        }
        // The clock is checked only here, on resume; once started, the runnable keeps reposting
        // regardless of the hour until stopTimer.
        if (startflag) {
            // The first poll comes one HgtApp.TIMER_TIME_OUT after resume.
            timerHandler.postDelayed(timerRunnable, HgtApp.TIMER_TIME_OUT);
            timerStoped = false;
        }
    }

    private void stopTimer() {
        Ln.e("stopTimer");
        timerStoped = true;
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Created at field initialisation, so posted runs go to the looper of the thread that builds
     * the fragment.
     */
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            // Reposts itself before calling timeUp, giving one poll per TIMER_TIME_OUT until
            // stopTimer sets the flag and removes the pending run.
            if (!timerStoped) {
                timerHandler.postDelayed(this, HgtApp.TIMER_TIME_OUT);
            }
            timeUp();
        }
    };
}
