/*
 * Covers the account screens end to end against the test ApiServer: registering from the splash
 * with an SMS code, and registering an account that already exists. It also covers logging in with
 * input checks across a recreated activity, and logging out from settings. Forms are filled
 * through the type helper, and each submit click is preceded by pauseBetweenClicks. Success is
 * judged by the screen finishing, the next activity started and UserAuth's current user.
 */
package com.km.android.hgt.view.login;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.km.android.hgt.HgtTestCase;
import com.km.android.hgt.R;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.view.SplashActivity;
import com.km.android.hgt.view.main.MainActivity;
import com.km.android.hgt.view.main.SingleFragmentActivity;
import com.nd.hy.android.commons.ui.CustomEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountTest extends HgtTestCase {

    /**
     * Sets text on the EditText wrapped by the CustomEditText with the given id under the root
     * view.
     */
    private static void type(View screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void registerFromSplashLogsTheNewUserIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_register).performClick();
        final RegisterActivity register = next(splash, RegisterActivity.class);
        View screen = register.getWindow().getDecorView();
        type(screen, R.id.cet_phoneno, "13912345678");
        // Asking for the SMS code fills the hint text. Waiting for it makes sure the server has
        // issued a code before server.sms reads it.
        screen.findViewById(R.id.btn_sendsms).performClick();
        waitFor("sms hint", () -> ((TextView) register.findViewById(R.id.tv_smshint)).length() > 0);
        type(screen, R.id.cet_account, "carol");
        type(screen, R.id.cet_password, "pw123");
        type(screen, R.id.cet_repassword, "pw123");
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        // Picks a code that surely differs from the one the server sent: 111111 if the real code
        // is 000000, otherwise 000000. The first submit must therefore fail with the mismatch
        // toast.
        type(screen, R.id.cet_phonesms, "000000".equals(server.sms("13912345678")) ? "111111" : "000000");
        pauseBetweenClicks();
        screen.findViewById(R.id.btn_register).performClick();
        waitForToast(str(R.string.phonesms_no_match));

        // Now the real code, so the same filled form registers the account.
        type(screen, R.id.cet_phonesms, server.sms("13912345678"));
        pauseBetweenClicks();
        screen.findViewById(R.id.btn_register).performClick();
        // A successful registration finishes the register screen, opens Main and leaves the new
        // account logged in.
        waitFor("main", () -> register.isFinishing());
        next(register, MainActivity.class);
        assertEquals("carol", UserAuth.INSTANCE.getCurrentUser().getAccount());
        assertTrue(UserAuth.INSTANCE.isUserLogin());
    }

    @Test
    public void registeringAnExistingAccountShowsTheServerMessage() throws Exception {
        // Creates the account on the server first, so the registration below collides with it.
        login("dave", "pw");
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View screen = register.getWindow().getDecorView();
        type(screen, R.id.cet_phoneno, "13912345678");
        screen.findViewById(R.id.btn_sendsms).performClick();
        waitFor("sms hint", () -> ((TextView) register.findViewById(R.id.tv_smshint)).length() > 0);
        type(screen, R.id.cet_phonesms, server.sms("13912345678"));
        type(screen, R.id.cet_account, "dave");
        type(screen, R.id.cet_password, "pw");
        type(screen, R.id.cet_repassword, "pw");
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        pauseBetweenClicks();
        screen.findViewById(R.id.btn_register).performClick();
        // The toast carries the fixed message for code 1006, and the screen stays open.
        waitForToast("账号已经存在!");
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginChecksInputAndPassword() throws Exception {
        // Logging in and then clearing the user leaves the last account cached, and the login
        // screen prefills it.
        login("erin", "right");
        UserAuth.INSTANCE.setUserInfo(null);
        // Marks the login as opened from the splash; a successful login is then expected to start
        // Main.
        Intent intent = new Intent().putExtra("BkeyLoginComeFrom", LoginActivity.COME_FROM_SPLASH);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        View screen = controller.get().getWindow().getDecorView();
        assertEquals("erin", ((CustomEditText) screen.findViewById(R.id.cet_login_idcard)).getContentText());

        pauseBetweenClicks();
        // With no password typed, submitting shows the password hint toast.
        screen.findViewById(R.id.btn_login_login).performClick();
        idleFor(500);
        waitForToast(str(R.string.login_passwd_hint));

        type(screen, R.id.cet_login_password, "wrong");
        pauseBetweenClicks();
        screen.findViewById(R.id.btn_login_login).performClick();
        idleFor(500);
        // A wrong password comes back as code 1004's fixed message in a toast, and the user stays
        // logged out.
        waitForToast("密码不正确!");
        assertFalse(UserAuth.INSTANCE.isUserLogin());

        // Turned, the screen still knows it came from the splash.
        final LoginActivity login = controller.recreate().get();
        screen = login.getWindow().getDecorView();
        // Both fields are typed again on the rebuilt screen.
        type(screen, R.id.cet_login_idcard, "erin");
        type(screen, R.id.cet_login_password, "right");
        pauseBetweenClicks();
        screen.findViewById(R.id.btn_login_login).performClick();
        idleFor(500);
        waitFor("login", () -> login.isFinishing());
        next(login, MainActivity.class);
        assertEquals("erin", UserAuth.INSTANCE.getLastUser().getAccount());
    }

    @Test
    public void logoutFromSettingsResetsMain() throws Exception {
        login("frank", "pw");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RadioGroup tabs = main.findViewById(R.id.rg_main_ctrl);
        // check takes a view id; the test relies on the tab buttons having ids 0 to 2, and the
        // logout wait below checks id 0.
        tabs.check(2);
        idleFor(100);
        // Tab fragments are found by the tag at the tab's position in the main_menu string array.
        final Fragment mine = main.getSupportFragmentManager().findFragmentByTag(main.getResources().getStringArray(R.array.main_menu)[2]);
        assertEquals("frank", ((TextView) mine.getView().findViewById(R.id.tv_user_name)).getText().toString());

        pauseBetweenClicks();
        mine.getView().findViewById(R.id.tv_setting).performClick();
        SingleFragmentActivity settings = next(main, SingleFragmentActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming logout finishes settings. Main should then go back to the first tab, and the
        // mine tab should show the default nickname.
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertTrue(settings.isFinishing());
        waitFor("logout", () -> tabs.getCheckedRadioButtonId() == 0
                && str(R.string.nickname).equals(((TextView) mine.getView().findViewById(R.id.tv_user_name)).getText().toString()));
        assertFalse(UserAuth.INSTANCE.isUserLogin());
    }
}
