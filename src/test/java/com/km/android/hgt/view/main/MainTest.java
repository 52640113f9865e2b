/*
 * Tests MainActivity's tabs and the list screens behind them against the test ApiServer. These are
 * the product pool with unread counts, paged product lists, the attention list and its items, and
 * polling that refreshes lists only in trading hours. Lists are read through the
 * PullToRefreshListView's inner ListView, with header and footer rows left out. The at helper
 * shifts the default time zone so the local clock reads a chosen hour. Pages hold 20 rows, firing
 * the idle scroll state at the end loads the next page, and a poll reloads page 1.
 */
package com.km.android.hgt.view.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.km.android.hgt.HgtTestCase;
import com.km.android.hgt.R;
import com.km.android.hgt.action.AddAttenAction;
import com.km.android.hgt.action.DelAttenAction;
import com.km.android.hgt.action.GetProductTypeListAction;
import com.km.android.hgt.action.GetUserAttenAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.data.AttenItem;
import com.km.android.hgt.data.Product;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.data.UserAtten;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.view.atten.AttenItemActivity;
import com.km.android.hgt.view.login.LoginActivity;
import com.km.android.hgt.view.login.NoLoginDialog;
import com.km.android.hgt.view.login.RegisterActivity;
import com.km.android.hgt.view.pool.PoolFragment;
import com.km.android.hgt.view.pool.ProductActivity;
import com.nd.hy.android.commons.ui.CustomEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends HgtTestCase {

    private static ListView list(View screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.plv_contents)).getRefreshableView();
    }

    /** Rows of a pull-to-refresh list, without its header and footer. */
    private static int rows(View screen) {
        // Example: an adapter count of 22 with one header and one footer gives 20 rows.
        ListView list = list(screen);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Builds the row view straight from the adapter. Positions count the header row, so in the
     * pool position 1 is the first type, which the clicks below open as tid 1.
     */
    private static String detail(View pool, int position) {
        View row = list(pool).getAdapter().getView(position, null, list(pool));
        return ((TextView) row.findViewById(R.id.tv_ptype_detail)).getText().toString();
    }

    /** Scrolls the list to its end and tells the screen's scroll listener that it stopped there. */
    private static void scrollToEnd(Object owner, View screen) {
        ListView list = list(screen);
        // At most 20 half-height scrolls, stopping once the last item is visible, so a list that
        // never grows cannot loop forever.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // Reads the owner's listener from its mOnScrollListener field by reflection and fires
        // SCROLL_STATE_IDLE on it, which is what asks for the next page. The owner must have that
        // field.
        ReflectionHelpers.<AbsListView.OnScrollListener>getField(owner, "mOnScrollListener")
                .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag(main.getResources().getStringArray(R.array.main_menu)[index]);
    }

    private static ProductType type(int tid) {
        return new Select().from(ProductType.class).where("tid=?", tid).executeSingle();
    }

    /**
     * Lets test bodies passed to at throw checked exceptions, which Runnable cannot.
     */
    private interface Body {
        void run() throws Exception;
    }

    /** Runs the body with the wall clock reading the given local hour and minute. */
    private static void at(int hour, int minute, Body body) throws Exception {
        // The saved zone is put back in finally, so later tests see the real default.
        TimeZone saved = TimeZone.getDefault();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int now = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
        // The offset is the wanted minute of the day minus the current UTC minute. Example: UTC
        // 02:30 is 150, and 10:00 is 600, so the offset is 450 minutes, 27,000,000 ms, and local
        // time reads 10:00.
        TimeZone.setDefault(new SimpleTimeZone((hour * 60 + minute - now) * 60000, "test"));
        try {
            body.run();
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void tabsNeedLoginForAttentionAndBackAsksTwice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main_ctrl);
        assertEquals(3, tabs.getChildCount());
        assertEquals("产品池", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        // Logged out, choosing the attention tab shows NoLoginDialog and leaves the pool tab
        // visible.
        tabs.check(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoLoginDialog && dialog.isShowing());
        assertTrue(tab(main, 0).isVisible());
        dialog.findViewById(R.id.btn_register).performClick();
        Intent register = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Register opened from the dialog passes 0 as its come-from value.
        assertEquals(0, register.getIntExtra("BkeyLoginComeFrom", -1));

        // The first back press on Main only toasts and does not finish.
        main.onBackPressed();
        waitForToast(str(R.string.msg_exit_app));
        assertFalse(main.isFinishing());
    }

    @Test
    public void poolListsTypesRefreshesUnreadAndOpensProducts() throws Exception {
        authClient();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View pool = tab(main, 0).getView();
        waitFor("types", () -> rows(pool) == 3);
        // Tapping a type while logged out brings the login dialog instead of the product list.
        list(pool).performItemClick(null, 1, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoLoginDialog);

        // Two new products for type 2 show after a refresh as 2 unread of 8, so type 2 held 6
        // before.
        server.addProduct(2, "110501", "转股价格调整");
        server.addProduct(2, "123502", "今日申购");
        ((PoolFragment) tab(main, 0)).onRefresh(null);
        waitFor("two new", () -> detail(pool, 2).equals("未读 2 条，共 8 条"));
        // One more makes 3 of 9, so unread keeps adding up across refreshes instead of resetting.
        server.addProduct(2, "110501", "今日上市");
        ((PoolFragment) tab(main, 0)).onRefresh(null);
        waitFor("one more", () -> detail(pool, 2).equals("未读 3 条，共 9 条"));

        // After login the same tap opens ProductActivity with the tapped type, tid 1, as a
        // serializable extra.
        login("gina", "pw");
        list(pool).performItemClick(null, 1, 0);
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1, ((ProductType) product.getSerializableExtra("BkeyProductType")).getTid());
    }

    @Test
    public void productsComeInPagesAndCanBeAttended() throws Exception {
        UserInfo user = login("hank", "pw");
        // Types are loaded directly, and type 1 is given 5 unread so the test can see the product
        // list reset it to 0.
        new GetProductTypeListAction(true).execute();
        ProductType type = type(1);
        type.setUnread(5);
        type.save();
        Intent intent = new Intent().putExtra("BkeyProductType", type(1));
        final ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        final View screen = activity.getWindow().getDecorView();
        // Page one holds 20 products; the second page brings the total to 24, and all 24 are
        // stored locally.
        waitFor("page 1", () -> rows(screen) == 20 && type(1).getUnread() == 0);
        scrollToEnd(activity, screen);
        waitFor("page 2", () -> rows(screen) == 24);
        assertEquals(24, new Select().from(Product.class).where("tid=?", 1).execute().size());

        // A pull-down refresh loads page 1 again, and the stored products for the type shrink back
        // to 20, so the refresh replaces the cached rows.
        activity.onPullDownToRefresh(null);
        waitFor("page 1 again", () -> rows(screen) == 20
                && new Select().from(Product.class).where("tid=?", 1).execute().size() == 20);

        // getHeaderViewsCount is the position of the first data row.
        View row = list(screen).getAdapter().getView(list(screen).getHeaderViewsCount(), null, list(screen));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_atten).getVisibility());
        row.findViewById(R.id.btn_atten).performClick();
        waitForToast("添加成功！");
        // The new attention is checked on the server through the user's first page of 20.
        assertEquals(1, new GetUserAttenAction(user.getUid(), 1, 20).execute().getCount());

        // A type with no products yet: the spinner gives way to the empty text.
        intent.putExtra("BkeyProductType", new ObjectMapper().readValue("{\"TID\":4,\"NAME\":\"新债上市\"}", ProductType.class));
        // Type 4 has no products. Idling inside the condition keeps async work running until the
        // empty text replaces the spinner.
        final ProductActivity none = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        waitFor("empty text", () -> {
            idleFor(100);
            return none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE
                    && none.findViewById(R.id.pb_empty_loader).getVisibility() == View.GONE;
        });
    }

    @Test
    public void productListFollowsTheServerInTradingHoursOnly() throws Exception {
        login("ivan", "pw");
        new GetProductTypeListAction(true).execute();
        final Intent intent = new Intent().putExtra("BkeyProductType", type(1));
        // At 10:00 local time, in trading hours, the list polls. A product added on the server
        // shows at the top after 90 simulated seconds, while the list stays at one page of 20.
        at(10, 0, () -> {
            final ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
            final View screen = activity.getWindow().getDecorView();
            waitFor("page 1", () -> rows(screen) == 20);
            server.addProduct(1, "600102", "新品");
            idleFor(90 * 1000);
            waitFor("new product", () -> rows(screen) == 20
                    && ((Product) list(screen).getAdapter().getItem(list(screen).getHeaderViewsCount())).getContent().contains("新品"));
        });
        // At 12:00, outside trading hours, Main must not poll: a product added to type 3 leaves
        // its unread count at 0 after the same 90 seconds.
        at(12, 0, () -> {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("types", () -> rows(tab(main, 0).getView()) == 3);
            // The real sleeps give background threads time to finish before idleFor runs what they
            // posted, so a late poll would still show up.
            Thread.sleep(500);
            idleFor(100);
            server.addProduct(3, "600101", "午间公告");
            idleFor(90 * 1000);
            Thread.sleep(500);
            idleFor(100);
            assertEquals(0, type(3).getUnread());
        });
    }

    @Test
    public void attentionListOpensTheItemsOfOne() throws Exception {
        UserInfo user = login("judy", "pw");
        // Two attentions are made while logged in. The user is then cleared, so Main starts logged
        // out with those attentions on the server.
        new AddAttenAction(user.getUid(), 1).execute();
        new AddAttenAction(user.getUid(), 25).execute();
        UserAuth.INSTANCE.setUserInfo(null);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main_ctrl);
        tabs.check(1);
        // Cancelling the login dialog sends the tabs back to the pool.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals(0, tabs.getCheckedRadioButtonId());
        tabs.check(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login).performClick();
        final LoginActivity login = next(main, LoginActivity.class);
        ((CustomEditText) login.findViewById(R.id.cet_login_password)).getEditText().setText("pw");
        // Only the password is typed; the account comes prefilled from the last user.
        pauseBetweenClicks();
        login.findViewById(R.id.btn_login_login).performClick();
        idleFor(500);
        waitFor("login", () -> login.isFinishing());

        tabs.check(1);
        idleFor(100);
        final View atten = tab(main, 1).getView();
        waitFor("attentions", () -> rows(atten) == 2);
        // An attention added without the screen knowing appears after switching away and back, so
        // choosing the tab again reloads the list.
        new AddAttenAction(user.getUid(), 2).execute();
        tabs.check(0);
        tabs.check(1);
        waitFor("new attention", () -> rows(atten) == 3);
        // Position 1 is the first data row; it shows the product's code and name.
        View row = list(atten).getAdapter().getView(1, null, list(atten));
        assertEquals("600101 华光科技", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        list(atten).performItemClick(null, 1, 0);
        Intent items = shadowOf(main).getNextStartedActivity();
        assertEquals(AttenItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("600101", ((UserAtten) items.getSerializableExtra("BkeyUserAtten")).getCode());
    }

    @Test
    public void attentionListPollsTheFirstPageInTradingHours() throws Exception {
        final UserInfo user = login("lily", "pw");
        // 21 attentions, one more than a page, each on a new product coded 600200 to 600220;
        // addProduct returns the id the attention needs.
        for (int i = 0; i < 21; i++) {
            new AddAttenAction(user.getUid(), server.addProduct(1, String.valueOf(600200 + i), "今日申购")).execute();
        }
        at(10, 0, () -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((RadioGroup) main.findViewById(R.id.rg_main_ctrl)).check(1);
            final View atten = tab(main, 1).getView();
            waitFor("page 1", () -> rows(atten) == 20);
            scrollToEnd(tab(main, 1), atten);
            waitFor("page 2", () -> rows(atten) == 21);
            // The first attention is deleted on the server and 90 seconds pass in trading hours.
            // The poll reloads only page 1, so the list drops back to 20 rows headed by a
            // different attention.
            final long first = ((UserAtten) list(atten).getAdapter().getItem(1)).getAid();
            new DelAttenAction(user.getUid(), first).execute();
            idleFor(90 * 1000);
            waitFor("first page again", () -> rows(atten) == 20
                    && ((UserAtten) list(atten).getAdapter().getItem(1)).getAid() != first);
        });
    }

    @Test
    public void attentionItemsComeFromTheFollowedProducts() throws Exception {
        UserInfo user = login("kim", "pw");
        // Following product 25 gives one attention whose 3 items are also stored locally under the
        // user and attention ids.
        new AddAttenAction(user.getUid(), 25).execute();
        UserAtten atten = new GetUserAttenAction(user.getUid(), 1, 20).execute().getUserAttens().get(0);
        Intent intent = new Intent().putExtra("BkeyUserAtten", atten);
        final View screen = Robolectric.buildActivity(AttenItemActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor("items", () -> rows(screen) == 3);
        assertEquals(3, new Select().from(AttenItem.class).where("uid=? and aid=?", user.getUid(), atten.getAid()).execute().size());

        // In trading hours the poll brings back the first page, with a new item on top.
        for (int i = 0; i < 18; i++) {
            server.addProduct(1, atten.getCode(), "公告 " + i);
        }
        at(10, 0, () -> {
            AttenItemActivity activity = Robolectric.buildActivity(AttenItemActivity.class, intent).setup().get();
            final View items = activity.getWindow().getDecorView();
            waitFor("page 1", () -> rows(items) == 20);
            scrollToEnd(activity, items);
            waitFor("page 2", () -> rows(items) == 21);
            // The poll brings the new item to the top and the list back to one page of 20.
            server.addProduct(1, atten.getCode(), "今日上市");
            idleFor(90 * 1000);
            waitFor("new item", () -> rows(items) == 20
                    && ((AttenItem) list(items).getAdapter().getItem(1)).getContent().contains("今日上市"));
        });
    }

    @Test
    public void cancellingAnAttentionRemovesIt() throws Exception {
        UserInfo user = login("leo", "pw");
        new AddAttenAction(user.getUid(), 1).execute();
        new AddAttenAction(user.getUid(), 25).execute();
        UserAtten first = new GetUserAttenAction(user.getUid(), 1, 20).execute().getUserAttens().get(0);
        // Deleting the first of two attentions leaves a count of 1 on the server.
        new DelAttenAction(user.getUid(), first.getAid()).execute();
        assertEquals(1, new GetUserAttenAction(user.getUid(), 1, 20).execute().getCount());
    }
}
