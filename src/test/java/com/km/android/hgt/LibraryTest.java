/*
 * Checks library pieces the app builds on, under Robolectric. The push service hands a message to
 * registered listeners and posts a notification only when the enable callback allows it. The
 * online config agent reads parameters, the model DAOs keep, replace or append ProductType rows,
 * and the loaders hand rows back to an activity. Asynchronous results land in one-element arrays
 * that lambdas write and waitFor polls. The two tests that change static listeners or config
 * params restore them in finally blocks, so later tests start clean.
 */
package com.km.android.hgt;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.activeandroid.query.Select;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.km.android.hgt.base.BaseModelDao;
import com.km.android.hgt.data.ProductType;
import com.nd.hy.android.hermes.frame.loader.BasicCursorLoader;
import com.nd.hy.android.hermes.frame.loader.BasicDataLoader;
import com.nd.hy.android.hermes.frame.loader.ModelDao;
import com.nd.hy.android.hermes.frame.loader.util.ProviderCriteria;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.entity.UMessage;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;
import com.up91.common.AnalyticsModule.umeng.MyUmengPushService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends HgtTestCase {

    /**
     * Builds a ProductType through Jackson from TID and ATTENTABLE keys. Attentable is 0 or 1,
     * which the filtered DAO later matches with "attentable=?".
     */
    private static ProductType type(int tid, int attentable) throws Exception {
        return new ObjectMapper().readValue("{\"TID\":" + tid + ",\"ATTENTABLE\":" + attentable + "}", ProductType.class);
    }

    /**
     * Collects the tids of every stored ProductType in the order the query returns them. The
     * assertions compare these against lists in insert order.
     */
    private static List<Integer> tids() {
        List<Integer> tids = new ArrayList<>();
        for (ProductType type : new Select().from(ProductType.class).<ProductType>execute()) {
            tids.add(type.getTid());
        }
        return tids;
    }

    @Test
    public void pushMessageReachesListenersAndNotifiesThroughTheGate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final UMessage[] received = new UMessage[1];
        MyUmengPushService.registerMessageListener(app, msg -> received[0] = msg);
        final boolean[] gate = {false};
        // The gate lambda reads gate[0] on every message, so flipping the flag inside the loop
        // changes the outcome without registering again.
        MyUmengPushService.setOnMessageEnable(msg -> gate[0]);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // With the gate closed the listener must still get the text, but no notification is
            // posted; with it open exactly one is posted. The count is cumulative, so 0 and then 1
            // also shows the closed pass posted nothing.
            for (boolean open : new boolean[]{false, true}) {
                gate[0] = open;
                // Cleared so that waitFor waits for this pass's delivery and not the previous one.
                received[0] = null;
                Intent intent = new Intent(app, MyUmengPushService.class)
                        .putExtra("body", "{\"title\":\"新提醒\",\"text\":\"华光科技今日申购\"}");
                // The JSON in the body extra is where UMessage.text comes from; startCommand
                // passes flags 0 and start id 1.
                Robolectric.buildService(MyUmengPushService.class, intent).create().startCommand(0, 1);
                waitFor("message", () -> received[0] != null);
                assertEquals("华光科技今日申购", received[0].text);
                assertEquals(open ? 1 : 0, shadowOf(notifications).getAllNotifications().size());
            }
            // A screen that has finished gets no more messages.
            final UMessage[] onScreen = new UMessage[1];
            // Registers a listener owned by an activity that is finished straight away.
            FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
            MyUmengPushService.registerMessageListener(screen, msg -> onScreen[0] = msg);
            screen.finish();
            received[0] = null;
            Robolectric.buildService(MyUmengPushService.class, new Intent(app, MyUmengPushService.class)
                    .putExtra("body", "{\"text\":\"中签号公布\"}")).create().startCommand(0, 1);
            // The app-level listener getting the message proves it was delivered, so a null
            // onScreen[0] means the finished screen was skipped, not that the message was lost.
            waitFor("message", () -> received[0] != null);
            assertNull(onScreen[0]);
        } finally {
            // Reset so that later tests in the same process don't inherit a gate or this test's
            // listener.
            MyUmengPushService.setOnMessageEnable(null);
            MyUmengPushService.registerMessageListener(app, null);
        }
    }

    @Test
    public void onlineConfigReadsParametersAndHandsDataOn() throws Exception {
        // Set on the analytics agent before the config agent reads it, and cleared in finally.
        MobclickAgent.setConfigParam("affiche_show", "1");
        try {
            OnlineConfigAgent agent = OnlineConfigAgent.getIntance(RuntimeEnvironment.getApplication());
            assertEquals("1", agent.getConfigParams("affiche_show"));
            // A key that was never set reads back as null.
            assertNull(agent.getConfigParams("affiche_type"));
            final JSONObject[] data = new JSONObject[1];
            agent.setOnlineConfigureListener(json -> data[0] = json);
            // The listener is set before init so that the data produced by init reaches it; it
            // carries the key set above.
            agent.initOnlineConfigAgent();
            waitFor("config data", () -> data[0] != null);
            assertEquals("1", data[0].getString("affiche_show"));
        } finally {
            MobclickAgent.setConfigParam("affiche_show", null);
        }
    }

    @Test
    public void daosKeepReplaceOrAppendRows() throws Exception {
        ModelDao<ProductType> dao = new ModelDao<>(ProductType.class);
        // Mode 0 stores exactly 1, 2 and 3. The later reset with mode 0 at a table holding only 6
        // shows that it replaces the whole table.
        dao.updateList(Arrays.asList(type(1, 1), type(2, 0), type(3, 1)), 0);
        // Mode 1 with 4 and 5 is expected to leave 1, 4, 5: the first row stays and rows 2 and 3
        // give way.
        dao.updateList(Arrays.asList(type(4, 1), type(5, 0)), 1);
        assertEquals(Arrays.asList(1, 4, 5), tids());
        // A single-row update is expected to leave only that row, 6.
        dao.update(type(6, 1));
        assertEquals(Arrays.asList(6), tids());

        dao.updateList(Arrays.asList(type(1, 1), type(2, 0)), 0);
        // Scoped by the where clause to rows with attentable=1, so its modes touch only those
        // rows.
        BaseModelDao<ProductType> attentable = new BaseModelDao<>(ProductType.class, "attentable=?", new String[]{"1"});
        // MODE_MORE appends: rows 1 and 2 stay and 7 follows, giving 1, 2, 7.
        attentable.updateList(Arrays.asList(type(7, 1)), BaseModelDao.MODE_MORE);
        assertEquals(Arrays.asList(1, 2, 7), tids());
        // MODE_REPLACE drops the rows matching the filter (1 and 7), keeps 2 because its
        // attentable is 0, and adds 8.
        attentable.updateList(Arrays.asList(type(8, 1)), BaseModelDao.MODE_REPLACE);
        assertEquals(Arrays.asList(2, 8), tids());
        // A single update in MODE_MORE appends 9 and leaves 2 and 8 in place.
        attentable.update(type(9, 1), BaseModelDao.MODE_MORE);
        assertEquals(Arrays.asList(2, 8, 9), tids());
    }

    @Test
    public void loadersGiveTheFirstRowOrTheRawCursor() throws Exception {
        // Only tids 2 and 3 are attentable. The data loader filtered on attentable=1 should hand
        // back its first match, tid 2, while the cursor loader has no criteria and covers all
        // three rows.
        new ModelDao<>(ProductType.class).updateList(Arrays.asList(type(1, 0), type(2, 1), type(3, 1)), 0);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final ProductType[] first = new ProductType[1];
        // Loader ids 1 and 2 differ, so the loader manager keeps both loaders alive at once.
        activity.getSupportLoaderManager().initLoader(1, null,
                new BasicDataLoader<>(ProductType.class, t -> first[0] = t, new ProviderCriteria("attentable", 1)));
        final Cursor[] cursor = new Cursor[1];
        activity.getSupportLoaderManager().initLoader(2, null, new BasicCursorLoader<>(ProductType.class, c -> cursor[0] = c));
        waitFor("loaders", () -> first[0] != null && cursor[0] != null);
        assertEquals(2, first[0].getTid());
        assertEquals(3, cursor[0].getCount());
    }
}
