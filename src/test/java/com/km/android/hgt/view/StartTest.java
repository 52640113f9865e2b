/*
 * Drives SplashActivity through each of its start paths. These are: an online start with client
 * auth and product type loading, a logged-in user going straight to MainActivity, an offline start
 * that needs a cached user, and failed client auth treated as offline. The update dialog and the
 * double back press that leaves are covered too. Each test builds a fresh splash and waits on its
 * asynchronous work with the base class helpers, against the ApiServer held in the server field.
 */
package com.km.android.hgt.view;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.km.android.hgt.HgtTestCase;
import com.km.android.hgt.R;
import com.km.android.hgt.apiserver.ApiServer;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.view.main.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends HgtTestCase {

    @Test
    public void onlineStartAuthsLoadsTypesAndOffersButtons() throws Exception {
        // setup runs create, start and resume, so the splash begins its start work at once.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("产品提醒", ((TextView) splash.findViewById(R.id.tv_splash_bottom_title)).getText().toString());
        assertEquals("投资有风险，入市需谨慎", ((TextView) splash.findViewById(R.id.tv_splash_bottom_tip)).getText().toString());
        // The buttons show only once the start work is done. By then the client key is set and the
        // three product types from the server are stored.
        waitFor("buttons", () -> splash.findViewById(R.id.rl_btn).getVisibility() == View.VISIBLE);
        assertNotNull(UserAuth.INSTANCE.getClientKey());
        assertEquals(3, new Select().from(ProductType.class).execute().size());
        // Gives any update check a second to show a dialog; none may appear when no newer release
        // is set.
        idleFor(1000);
        assertNull("no update, no dialog", ShadowDialog.getLatestDialog());

        // Visitor entry: Main with nobody logged in.
        splash.findViewById(R.id.btn_visitor_login).performClick();
        next(splash, MainActivity.class);
        assertFalse(UserAuth.INSTANCE.isUserLogin());
    }

    @Test
    public void loggedInUserGoesOnToMain() throws Exception {
        login("alice", "secret");
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A logged-in start goes to Main by itself, and the buttons never show. peek leaves the
        // intent in place for next to take.
        waitFor("main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(View.GONE, splash.findViewById(R.id.rl_btn).getVisibility());
    }

    @Test
    public void offlineStartNeedsACachedUserOrKey() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash only toasts the no-network tip and starts nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForToast(str(R.string.net_none_tip));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Still offline, but now with a cached login and no client key. The start must go on to
        // Main and leave the same key in place as before.
        login("bob", "secret");
        String key = UserAuth.INSTANCE.getClientKey();
        UserAuth.INSTANCE.setClientKey(null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, MainActivity.class);
        assertEquals(key, UserAuth.INSTANCE.getClientKey());
    }

    @Test
    public void failedClientAuthGoesOnAsOffline() throws Exception {
        login("bea", "secret");
        // Stopping the server makes client auth fail, yet the splash must still move on to Main as
        // it would offline.
        server.stop();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Restarted so that the server field holds a running server again before the test ends.
        server = ApiServer.start();
        next(splash, MainActivity.class);
    }

    @Test
    public void updateCheckAtStartShowsTheDialog() throws Exception {
        // Set before the splash starts and cleared in finally so that later tests don't see it.
        MobclickAgent.setConfigParam("force_update_min_version", "0");
        // A newer release for the update agent to report. Its sizes are bytes: 2097152 is 2 ×
        // 1048576, so the dialog should read 2.00 MB and 1.00 MB.
        UpdateResponse release = new UpdateResponse();
        release.version = "2.0";
        release.target_size = "2097152";
        release.size = "1048576";
        release.delta = true;
        release.updateLog = "新功能";
        UmengUpdateAgent.setNewerRelease(release);
        try {
            nameNetworks(Robolectric.buildActivity(SplashActivity.class).setup().get());
            idleFor(1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(str(R.string.custom_dialog_update_title, "2.0"),
                    ((TextView) dialog.findViewById(R.id.custom_dialog_update_title)).getText().toString());
            String sub = ((TextView) dialog.findViewById(R.id.custom_dialog_update_sub_title)).getText().toString();
            assertTrue(sub, sub.contains("2.00 MB") && sub.contains("1.00 MB"));
            assertTrue(((TextView) dialog.findViewById(R.id.custom_dialog_update_content)).getText().toString().contains("新功能"));
        } finally {
            MobclickAgent.setConfigParam("force_update_min_version", null);
        }
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeavesSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first back press only shows the exit toast. A second one soon after finishes the
        // splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        waitForToast(str(R.string.msg_exit_app));
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
