/*
 * Shows one followed entry's item list in a pull-to-refresh list, filled first from a local loader
 * query and then from paged server requests. afterCreate sets the header, reads the UserAtten from
 * saved state or intent extras, wires the list, starts the loader and requests the first page.
 * Loader results arrive in onUpdate, and server pages arrive in onSuccess or onFail. mIndex holds
 * the zero-based page to fetch and totalCount holds the server's total; the scroll listener and
 * the pull gestures set mIndex before calling remoteData. While the activity is resumed inside set
 * clock windows, a Handler timer fetches the first page again without showing a loading indicator.
 */
package com.km.android.hgt.view.atten;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.action.GetAttenItemAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.data.AttenItem;
import com.km.android.hgt.data.AttenItemList;
import com.km.android.hgt.data.UserAtten;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.util.FastClickUtils;
import com.km.android.hgt.view.base.BaseActivity;
import com.nd.hy.android.commons.data.Restore;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.Ln;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nd.hy.android.hermes.frame.loader.BasicListLoader;
import com.nd.hy.android.hermes.frame.loader.IUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttenItemActivity extends BaseActivity implements IUpdateListener<List<AttenItem>>, PullToRefreshBase.OnRefreshListener2, RequestCallback<AttenItemList>
{
    /**
     * Id under which the local item query is restarted in initLocalData.
     */
    private static final int ATTEN_ITEM_LOADER_ID = genLoaderId();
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

    private ProgressBar mLoading;
    private RelativeLayout mFooterView;
    private TextView mFootContent;
    private AttenItemAdapter mAdapter;
    /**
     * Zero-based page index. Requests send mIndex + 1, and a value of 0 makes onSuccess replace
     * the rows rather than append to them.
     */
    private int mIndex;
    /**
     * Item total reported by the server in the last successful response. It is compared with the
     * rows held to decide whether another page exists.
     */
    private int totalCount;
    /**
     * Page size sent with every request and used to turn a row count into a page index.
     */
    private static final int SIZE = 20;

    @Restore(BundleKey.BKEY_USER_ATTEN)
    private UserAtten mUserAtten;

    /**
     * Rows shown by the adapter. This starts as the loader's list, and onSuccess later appends to
     * it or clears it.
     */
    private List<AttenItem> mAttenItemList;
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener()
    {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState)
        {
            // Fires only once scrolling has stopped with the last list position visible, and that
            // position includes the footer added to the list view.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1)
            {
                // Rounds the row count up to whole pages. For 45 rows, 45 / 20 = 2 and the
                // remainder of 5 bumps it to 3, so the next request asks for page 4. For 40 rows
                // the index is 2 and the request asks for page 3.
                mIndex = mAdapter.getCount() / SIZE;
                if ((mAdapter.getCount() % SIZE) > 0)
                {
                    mIndex++;
                }
                // Needs mAttenItemList to be set, either by the loader or by an earlier page. It
                // fetches only while fewer rows are held than the server's total.
                if(mAttenItemList.size() < totalCount)
                {
                    showFooterLoading();
                    startRefresh();
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2)
        {

        }
    };
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_useratten;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState)
    {
        // The order matters. bindListView creates mAdapter before onUpdate or onSuccess can use
        // it, and initLocalData and remoteData need the mUserAtten that recoverData reads.
        initHeader();
        recoverData(savedInstanceState);
        bindListView();
        initLocalData();
        remoteData();
    }

    @Override
    public void onUpdate(List<AttenItem> attenItems)
    {
        // A null result is ignored, so the rows already shown stay in place.
        if(attenItems != null)
        {
            // Takes the loader's list object itself, and onSuccess later appends pages to this
            // same object.
            mAttenItemList = attenItems;
            mAdapter.setData(mAttenItemList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView)
    {
        // Resets to the first page so that onSuccess clears the old rows before adding the new
        // ones.
        mIndex = 0;
        startRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView)
    {
        // More pages remain only while the server total exceeds the adapter's row count.
        if(totalCount > mAdapter.getCount())
        {
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("上拉刷新");
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载数据...");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("放开以刷新");
            // Uses integer division only. 40 rows give index 2 and request page 3, and 45 rows
            // also give index 2.
            mIndex = mAdapter.getCount() / SIZE;
            remoteData();
        }
        else
        {
            // With no more data, every end label says so, and the refresh is completed at once so
            // the spinner does not stay up.
            mPlvContents.getLoadingLayoutProxy(false, true).setPullLabel("没有更多数据了");
            mPlvContents.getLoadingLayoutProxy(false, true).setRefreshingLabel("没有更多数据了");
            mPlvContents.getLoadingLayoutProxy(false, true).setReleaseLabel("没有更多数据了");
            mPlvContents.onRefreshComplete();
        }
    }

    @Override
    public void onSuccess(AttenItemList attenItemList)
    {
        // Ends the pull animation first, whatever the response holds.
        mPlvContents.onRefreshComplete();
        // A null response changes nothing, and both loading indicators stay as they are.
        if(attenItemList != null)
        {
            totalCount = attenItemList.getCount();
            // With a count of 0 the rows are left as they are; the loading indicators go either way.
            if(totalCount > 0 && attenItemList.getAttenItems() != null)
            {
                // The server's page can arrive before the loader's first rows.
                if(mAttenItemList == null)
                {
                    mAttenItemList = new ArrayList<>();
                }
                // Page index 0 means a fresh first page (from a pull-down, the first load or the
                // timer), so the existing rows are dropped. Later pages are appended.
                if(mIndex == 0)
                {
                    mAttenItemList.clear();
                }
                mAttenItemList.addAll(attenItemList.getAttenItems());
                mAdapter.setData(mAttenItemList);
                mAdapter.notifyDataSetChanged();
            }
            hideLoading();
            hideFooterLoading();
        }
    }

    @Override
    public void onFail(ErrorType errorType)
    {
        // Stops the pull animation and both indicators, then shows the error's message.
        mPlvContents.onRefreshComplete();
        hideLoading();
        hideFooterLoading();
        showMessage(errorType.getMessage());
    }

    private void initHeader()
    {
        // mUserAtten may still be null here because recoverData runs afterwards, and recoverData
        // sets the title again.
        if(mUserAtten != null)
        {
            mSimpleHeader.setCenterText(mUserAtten.getName());
        }
        mSimpleHeader.bindLeftView(R.drawable.ic_header_back_selector, null, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishes only when FastClickUtils does not report a fast double click.
                if (!FastClickUtils.isFastDoubleClick())
                {
                    finish();
                }
            }
        });
    }

    private void recoverData(Bundle savedInstanceState)
    {
        // Saved state takes precedence, and the launching intent's extras are used only on a fresh
        // start.
        if(savedInstanceState == null)
        {
            savedInstanceState = getIntent().getExtras();
        }
        if(savedInstanceState != null)
        {
            // Expects the bundle to hold a UserAtten under BKEY_USER_ATTEN, because the cast and
            // getName depend on it being present.
            mUserAtten = (UserAtten) savedInstanceState.getSerializable(BundleKey.BKEY_USER_ATTEN);
            mSimpleHeader.setCenterText(mUserAtten.getName());
        }
    }

    private void bindListView()
    {
        // The footer is inflated without a parent, then added as a non-selectable footer with no
        // data object.
        View footerView = LayoutInflater.from(this).inflate(R.layout.include_footer_view, null);
        mFooterView = (RelativeLayout) footerView.findViewById(R.id.footer_view);
        mLoading = (ProgressBar) footerView.findViewById(R.id.pb_foot_loader);
        mFootContent = (TextView) footerView.findViewById(R.id.tv_foot_message);
        mPlvContents.getRefreshableView().addFooterView(footerView, null, false);
        mTvEmpty.setText(getResources().getString(R.string.no_product_data));
        mTvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_data_empty, 0, 0);
        // Only pulling from the start is enabled, and the scroll listener also requests further
        // pages.
        mPlvContents.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The empty container is shown while the adapter has no rows.
        mPlvContents.setEmptyView(mVgEmptyContainer);
        // mAttenItemList is usually still null here, and onUpdate or onSuccess hand the list over
        // later through setData.
        mAdapter = new AttenItemAdapter(this, mAttenItemList);
        mPlvContents.setAdapter(mAdapter);
        mPlvContents.setOnRefreshListener(this);
        mPlvContents.setOnScrollListener(mOnScrollListener);

    }
    private void initLocalData()
    {
        // Queries only when no rows are held yet. The selection matches rows by the entry's uid
        // and aid.
        if(mAttenItemList == null)
        {
            // The activity, which implements IUpdateListener for AttenItem lists, is handed to the
            // loader, whose results reach onUpdate.
            BasicListLoader<AttenItem> basicListLoader = new BasicListLoader<AttenItem>(AttenItem.class, this);
            basicListLoader.setSelection("uid=? and aid=?", new String[]{String.valueOf(mUserAtten.getUid()), String.valueOf(mUserAtten.getAid())});
            getSupportLoaderManager().restartLoader(ATTEN_ITEM_LOADER_ID, null, basicListLoader);
        }
    }
    private void remoteData()
    {
        // Without a UserAtten, nothing is sent and no indicator is shown.
        if(mUserAtten != null)
        {
            showLoading();
            UserInfo userInfo = UserAuth.INSTANCE.getCurrentUser();
            // Sends the current user's uid, the entry's aid, the one-based page mIndex + 1 and
            // SIZE. The result comes back to onSuccess or onFail.
            postAction(new GetAttenItemAction(userInfo.getUid(), mUserAtten.getAid(), mIndex + 1, SIZE), this);
        }
    }

    private void showLoading()
    {
        mPbEmptyLoader.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
    }

    private void hideLoading()
    {
        // 延迟500毫秒隐藏loading
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Restores the empty text after the delay. It only appears when the list has no
                // rows, because mVgEmptyContainer is the empty view.
                mTvEmpty.setVisibility(View.VISIBLE);
                mPbEmptyLoader.setVisibility(View.GONE);
            }
        }, 500);
    }
    private void showFooterLoading()
    {
        // Footer message shown while the next page loads. hideFooterLoading hides it on both
        // success and failure.
        mFootContent.setText(getResources().getString(R.string.mine_pic_loading));
        mFooterView.setVisibility(View.VISIBLE);
    }
    private void hideFooterLoading()
    {
        mFooterView.setVisibility(View.GONE);
    }
    private void startRefresh()
    {
        // Formats the date and time in abbreviated form for the pull header's last-updated label.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        mPlvContents.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        remoteData();
    }
    //静默更新
    private boolean timerStoped = false;
    /**
     * The timer's posts run on this Handler, and stopTimer removes them.
     */
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Re-posts itself before fetching while running, so refreshes repeat every
            // TIMER_TIME_OUT until stopTimer sets the flag and removes the pending post.
            if(!timerStoped)
            {
                timerHandler.postDelayed(this, HgtApp.TIMER_TIME_OUT);//每90秒走一次
            }
            timeUp();
        }
    };

    @Override
    public void onResume()
    {
        super.onResume();
        // The timer runs only while the activity is in the foreground.
        startTimer();
    }

    @Override
    public void onPause()
    {
        // Stops the timer before super.onPause so that no refresh fires after pausing.
        stopTimer();
        super.onPause();
    }

    /**
     * 定时运行的程序,重新获取关注条目
     */
    public void timeUp()
    {
        Ln.e("timeUp");
        // Reads the signed-in user's uid on each run, as remoteData does.
        UserInfo userInfo = UserAuth.INSTANCE.getCurrentUser();
        // Fetches the first page again, as a pull-down does, but shows no loading indicator. The
        // result still goes through onSuccess, which then replaces the rows.
        mIndex = 0;
        postAction(new GetAttenItemAction(userInfo.getUid(), mUserAtten.getAid(), mIndex + 1, SIZE), this);
    }
    /**
     * 仅在9:30-11:30和13:30-15:00之间启动定时器
     */
    private void startTimer()
    {
        Ln.e("startTimer");
        boolean start = false;
        // The "HHmm" pattern turns the time into a four-digit number. At 10:05 it gives 1005,
        // which lies between 930 and 1130, so the timer starts. At exactly 9:30 it gives 930,
        // which the strict comparison excludes.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HHmm");
        String timeStr = sDateFormat.format(new java.util.Date());
        if(timeStr !=null)
        {
            int timeInt = Integer.parseInt(timeStr);
            if(timeInt>930 && timeInt <1130)
                start = true;
            else if(timeInt >1330 && timeInt <1500)
                start = true;
        }
        // Outside the windows nothing is posted, and the timer stays off until the next onResume.
        if(start)
        {
            // The first refresh comes one period after resume, not immediately.
            timerHandler.postDelayed(timerRunnable, HgtApp.TIMER_TIME_OUT);//每90秒走一次
            timerStoped = false;
        }
    }

    private void stopTimer()
    {
        Ln.e("stopTimer");
        // Setting the flag also stops a run that is already executing from re-posting itself.
        timerStoped = true;
        timerHandler.removeCallbacks(timerRunnable);
    }
}
