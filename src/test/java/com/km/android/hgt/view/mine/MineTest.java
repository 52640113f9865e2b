/*
 * Robolectric tests that drive the "mine" tab of MainActivity and the SingleFragmentActivity
 * screens it opens, against the in-memory ApiServer held in the inherited server field. Two
 * helpers reach a screen: mineTab switches the main activity's radio group and looks the fragment
 * up by its menu tag, and open starts a SingleFragmentActivity through MainActivity and then
 * builds it from the intent the shadow recorded. Tests that need a user call the inherited login
 * first. The feedback test replaces server partway through, so every request after that point goes
 * to the new instance.
 */
package com.km.android.hgt.view.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.km.android.hgt.HgtTestCase;
import com.km.android.hgt.R;
import com.km.android.hgt.apiserver.ApiServer;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.view.base.MenuFragmentTag;
import com.km.android.hgt.view.main.MainActivity;
import com.km.android.hgt.view.main.SingleFragmentActivity;
import com.km.android.hgt.view.widget.PhotoCaptureDialog;
import com.nd.hy.android.commons.bus.EventBus;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends HgtTestCase {

    /**
     * Passes 2 to RadioGroup.check, which takes a view id, not a position. After idleFor(100) the
     * fragment is found by the third entry (index 2) of the main_menu array, so that entry must be
     * the tag the tab is added under.
     */
    private static Fragment mineTab(MainActivity main) {
        ((RadioGroup) main.findViewById(R.id.rg_main_ctrl)).check(2);
        idleFor(100);
        return main.getSupportFragmentManager().findFragmentByTag(main.getResources().getStringArray(R.array.main_menu)[2]);
    }

    /**
     * The MainActivity serves only as a launcher: SingleFragmentActivity.start makes its shadow
     * record an intent instead of starting anything, and that intent, carrying the tag, is used to
     * build and set up the real screen. The controller is returned so a caller can drive the rest
     * of the lifecycle.
     */
    private static ActivityController<SingleFragmentActivity> open(MenuFragmentTag tag) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SingleFragmentActivity.start(main, tag);
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabFollowsTheLogin() throws Exception {
        // A fragment that is never attached keeps the hint it was given.
        MineFragment unshown = new MineFragment();
        unshown.setUserVisibleHint(false);
        assertFalse(unshown.getUserVisibleHint());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View mine = mineTab(main).getView();
        // Before any login the header shows the nickname placeholder string.
        assertEquals(str(R.string.nickname), ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        login("kate", "pw");
        EventBus.postEventSticky("eventUserLogin", new Object());
        // The lambda rereads the header on each waitFor check until it shows the account name.
        waitFor("account", () -> "kate".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()));
    }

    @Test
    public void avatarGoesThroughAlbumCropAndUpload() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main).getView();
        mine.findViewById(R.id.iv_user_photo).performClick();
        // Without a user, the click gives the first_login toast rather than the capture dialog.
        waitForToast(str(R.string.first_login));

        login("liam", "pw");
        pauseBetweenClicks();
        mine.findViewById(R.id.iv_user_photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhotoCaptureDialog);
        dialog.findViewById(R.id.btn_from_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        // A support Fragment's startActivityForResult packs the fragment's index into the upper 16
        // bits, so only the low 16 bits are compared: 4082 for the album pick and 4083 for the
        // crop.
        assertEquals(4082, album.requestCode & 0xffff);
        // Returning a picked image from the album must make the app start the crop request next.
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4083, crop.requestCode & 0xffff);
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The crop result carries a 200 by 200 bitmap in its "data" extra, and the app is expected
        // to upload it.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitFor("photo", () -> UserAuth.INSTANCE.getCurrentUser().getPhoto() != null);
        // The stored photo path is relative, so it is joined to Config.API_URL. The server answers
        // any path it stored a photo under with that photo's bytes.
        try (InputStream in = new URL(Config.API_URL + "/" + UserAuth.INSTANCE.getLastUser().getPhoto()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void feedbackKeepsTheDraftAndSends() throws Exception {
        login("mona", "pw");
        ActivityController<SingleFragmentActivity> first = open(MenuFragmentTag.FeedbackFragment);
        first.get().findViewById(R.id.umeng_fb_submit).performClick();
        // Submitting empty text gives the not-allowed toast and leaves the screen open.
        waitForToast(str(R.string.feedback_content_not_allowed));
        ((EditText) first.get().findViewById(R.id.umeng_fb_content)).setText("希望增加提醒");
        // The first screen goes through pause, stop and destroy, so the second instance can show
        // the text only if the draft outlived the first.
        first.pause().stop().destroy();

        final SingleFragmentActivity feedback = open(MenuFragmentTag.FeedbackFragment).get();
        assertEquals("希望增加提醒", text(feedback, R.id.umeng_fb_content));
        // With the server stopped, the send must fail with feedback_fail.
        server.stop();
        feedback.findViewById(R.id.umeng_fb_submit).performClick();
        waitForToast(str(R.string.feedback_fail));
        // ApiServer.start builds a freshly seeded server that holds no client keys, so the old key
        // would get code 1001. That is why authClient has to run before the next send.
        server = ApiServer.start();
        authClient();
        feedback.findViewById(R.id.umeng_fb_submit).performClick();
        waitForToast(str(R.string.feedback_success));
        idleFor(200);
        // After a successful send, the screen finishes itself within the 200 idled.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsChecksForUpdatesAndOpensThePages() throws Exception {
        final SingleFragmentActivity settings = open(MenuFragmentTag.SettingFragment).get();
        nameNetworks(settings);
        // Before any check, the tag shows the current version name, "1.0".
        assertEquals(str(R.string.more_update_current_version_name, "1.0"), text(settings, R.id.tv_update_tag));
        settings.findViewById(R.id.rl_setting_update).performClick();
        // With no newer release set, the first check ends in more_update_no_update.
        waitFor("no update", () -> str(R.string.more_update_no_update).equals(text(settings, R.id.tv_update_tag)));

        UpdateResponse release = new UpdateResponse();
        release.version = "2.0";
        // Once a newer release with version 2.0 is set, the next click reports has_update, and the
        // click after that must show a dialog.
        UmengUpdateAgent.setNewerRelease(release);
        settings.findViewById(R.id.rl_setting_update).performClick();
        waitFor("update", () -> str(R.string.more_update_has_update).equals(text(settings, R.id.tv_update_tag)));
        settings.findViewById(R.id.rl_setting_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        settings.findViewById(R.id.rl_setting_about).performClick();
        // The about row starts a SingleFragmentActivity whose "tag" extra is AboutFragment.
        assertEquals(MenuFragmentTag.AboutFragment, shadowOf(settings).getNextStartedActivity().getSerializableExtra("tag"));
    }

    @Test
    public void aboutShowsNameVersionAndConfigTexts() throws Exception {
        SingleFragmentActivity about = open(MenuFragmentTag.AboutFragment).get();
        assertEquals(str(R.string.app_name), text(about, R.id.tv_app_name));
        // The version line is the version name with a "v" in front.
        assertEquals("v1.0", text(about, R.id.tv_app_version));
        assertEquals(Config.ABOUT_CONTENT, text(about, R.id.tv_app_intro));
        assertEquals("版权所有", text(about, R.id.tv_title));
        assertEquals("资讯仅供参考", text(about, R.id.tv_tip));
    }

    @Test
    public void settingsOpenTheThreeDocuments() throws Exception {
        SingleFragmentActivity settings = open(MenuFragmentTag.SettingFragment).get();
        // rows and titles are parallel: row i must open a screen whose header is title i.
        int[] rows = {R.id.ll_riskdis, R.id.ll_useragree, R.id.ll_risktip};
        int[] titles = {R.string.risk_disclosure_title, R.string.user_agreement_title, R.string.risk_tip_title};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass builds
            // the screen that its own click started.
            SingleFragmentActivity show = Robolectric.buildActivity(SingleFragmentActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            assertEquals(str(titles[i]), text(show, R.id.tv_header_center));
        }
    }
}
