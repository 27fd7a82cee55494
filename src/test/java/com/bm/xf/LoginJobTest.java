package com.bm.xf;

import android.widget.EditText;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.utils.UserTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        Backend.await(activity::isFinishing);
        assertTrue(UserTools.isLogin());
        assertEquals(Shop.COMPANY, UserTools.getUser().getPhoneNumber());
        assertEquals(2, UserTools.getUserType());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        logIn(Shop.PERSON, "654321");
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserTools.isLogin());
    }

    @Test
    public void malformedPhoneIsNotSent() {
        logIn("12345", Shop.PASSWORD);
        assertEquals("请输入正确的手机号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
