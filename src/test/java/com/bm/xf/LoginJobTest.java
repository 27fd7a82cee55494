/*
 * Drives LoginActivity's views to log in, then checks the outcome through UserTools, the
 * activity's finishing state, toasts and dialogs. Every test begins with setUp, which starts
 * Backend, logs out any saved user and builds a fresh activity. The logIn helper fills the phone
 * and password fields and clicks the login button. A success shows as the activity finishing, and
 * a refusal as a toast while the activity stays open.
 */
package com.bm.xf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.activity.MainActivity;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.utils.UserTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with a password, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Logging out first keeps a user saved by an earlier test from making isLogin true before
        // any click.
        UserTools.loginOut();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.activity_login_phone_editText)).setText(phone);
        ((EditText) activity.findViewById(R.id.activity_login_password_editText)).setText(password);
        activity.findViewById(R.id.activity_login_login_button).performClick();
    }

    @Test
    public void knownAccountLogsIn() throws Exception {
        logIn(Shop.COMPANY, Shop.PASSWORD);
        // The activity finishing is the sign that the login succeeded, so the user checks run only
        // after it.
        Backend.await(activity::isFinishing);
        assertTrue(UserTools.isLogin());
        assertEquals(Shop.COMPANY, UserTools.getUser().getPhoneNumber());
        assertEquals(2, UserTools.getUserType());
    }

    @Test
    public void loginOnAnotherPhoneEndsThisSession() throws Exception {
        logIn(Shop.PERSON, Shop.PASSWORD);
        Backend.await(activity::isFinishing);
        // The same account logs in elsewhere, which makes this phone's token stale.
        HttpURLConnection other = (HttpURLConnection) new URL("http://www.shop.example/xifuFront/app/login").openConnection();
        other.setDoOutput(true);
        // The body is one form field named data that holds the account and password as JSON,
        // URL-encoded in UTF-8.
        other.getOutputStream().write(("data=" + URLEncoder.encode("{\"account\":\"" + Shop.PERSON
                + "\",\"password\":\"" + Shop.PASSWORD + "\"}", "UTF-8")).getBytes("UTF-8"));
        // getResponseCode sends the request and reads the reply, so the second login has happened
        // before the app is used again.
        assertEquals(200, other.getResponseCode());

        // Opening the me tab makes the app send its now stale token, and the test waits until the
        // app has logged itself out.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup();
        Backend.await(() -> !UserTools.isLogin());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(activity.getString(R.string.multi_terminal_login_tip),
                ((TextView) tip.findViewById(R.id.dialog_base_sure_info_textView)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        logIn(Shop.PERSON, "654321");
        // The refusal arrives as a toast carrying the server's message.
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserTools.isLogin());
    }

    @Test
    public void malformedPhoneIsNotSent() {
        // A five-digit phone fails the app's own check: the toast is there right after the click,
        // with no wait, and the activity stays open.
        logIn("12345", Shop.PASSWORD);
        assertEquals("请输入正确的手机号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
