/*
 * Base class for Robolectric tests of the app. Each test gets its own ApiServer and cleared
 * process-wide singletons, plus helpers that drive the main looper while real background threads
 * do the work. Tests wait by polling, log in by running the app's own actions synchronously, and
 * move between activities through the intents the last one started.
 */
package com.km.android.hgt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.github.johnpersano.supertoasts.SuperToast;
import com.km.android.hgt.action.AuthClientAction;
import com.km.android.hgt.action.RegisterAction;
import com.km.android.hgt.apiserver.ApiServer;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.util.FastClickUtils;
import com.nd.hy.android.commons.bus.EventBus;
import com.umeng.update.UmengUpdateAgent;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh API server and resets the static state that outlives one
 * test's application (login cache, event bus, toasts, update stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HgtTestCase {

    /**
     * Started in startServer and stopped in stopServer, so each test sees a fresh server.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // Logs out and drops the client key so that each test starts unauthenticated.
        UserAuth.INSTANCE.setUserInfo(null);
        UserAuth.INSTANCE.setClientKey(null);
        ((Map<?, ?>) staticField(EventBus.class, "sReceivers")).clear();
        ((Map<?, ?>) staticField(EventBus.class, "sStickyEvents")).clear();
        // Clears toasts queued by the previous test, which waitForToast would otherwise find.
        SuperToast.cancelAllSuperToasts();
        // Clears the newer release that the update check would report.
        UmengUpdateAgent.setNewerRelease(null);
        // Lets the update dialog show again in this test.
        HgtApp.mShowedUpdateDialog = false;
        // Stops a click time left by the previous test from marking this test's first click as a
        // fast repeat.
        ReflectionHelpers.setStaticField(FastClickUtils.class, "mLastClickTime", 0L);
        // The splash creates it on every start; screens after it only look it up.
        OnlineConfigAgent.getIntance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A device's networks have type names; Robolectric's default ones have none. */
    protected static void nameNetworks(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Wi-Fi networks get "WIFI" and every other type gets "MOBILE", written straight into
            // the private field.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Idles the main looper until the condition holds, while background work runs. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // 200 rounds with 50 ms sleeps give about 10 s of wall time. Each round runs the queued
        // main-thread work before checking the condition.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    protected static void idleFor(long millis) {
        // Advances the looper's clock and runs the tasks scheduled within that span, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until a toast with this text is queued. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor("toast " + text, () -> {
            // The toast manager singleton is read by field name. It is null until a toast has been
            // shown, and then the check keeps waiting.
            Object manager = staticField(Class.forName("com.github.johnpersano.supertoasts.ManagerSuperToast"), "mManagerSuperToast");
            if (manager != null) {
                Field queue = manager.getClass().getDeclaredField("mQueue");
                queue.setAccessible(true);
                for (Object toast : (Queue<?>) queue.get(manager)) {
                    // contentEquals compares the toast's CharSequence text by characters, whether
                    // it is styled or not.
                    if (text.contentEquals(((SuperToast) toast).getText())) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    protected static String str(int id, Object... args) {
        // With no args the plain getString is used, so a string containing a literal % comes back
        // unchanged.
        return args.length == 0 ? RuntimeEnvironment.getApplication().getString(id)
                : RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Starts the activity that from started last, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> target) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    /** Client auth as the splash does it. */
    protected static void authClient() throws Exception {
        // execute runs on the test thread, so the key is set before this method returns.
        UserAuth.INSTANCE.setClientKey(new AuthClientAction("test-mac").execute().getCkey());
    }

    /** Client auth, then a new account on the server, logged in as the app stores it. */
    protected static UserInfo login(String account, String password) throws Exception {
        authClient();
        // Registers with a fixed phone number and stores the returned user as the logged-in user.
        UserInfo user = new RegisterAction(account, password, "13800000000").execute();
        UserAuth.INSTANCE.setUserInfo(user);
        return user;
    }

    /** FastClickUtils drops a second click within 600 ms of wall time. */
    protected static void pauseBetweenClicks() throws InterruptedException {
        // 650 ms clears the 600 ms window by 50 ms.
        Thread.sleep(650);
    }

    private static Object staticField(Class<?> type, String name) throws Exception {
        // Looks only at that exact class, so it throws NoSuchFieldException if the field is not
        // declared there.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
