/*
 * Robolectric tests that walk the account screens the way a user would: clicking views, typing
 * text, and following each started intent by building the next activity from it with next().
 * Outcomes are checked on screen through toasts, dialogs and finishing activities, and also by
 * calling Backend directly, for instance to read the last verification code sent to a phone or to
 * try a login. Asynchronous results are waited for by handing a condition to Backend.await. The
 * login state lives in UserTools, so flows that must start logged out go through loggedOutLogin
 * first. The settings, pay and me-tab tests carry on as the account from Backend.newAccount
 * without passing a login screen.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.ForgetPasswordActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.PerfectPersonalInformationActivity;
import com.bm.xf.activity.PersonalCenterImageActivity;
import com.bm.xf.activity.RegisterSuccessActivity;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.activity.SafeActivity;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.activity.SettingActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import server.Shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, through the app's screens, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * Typed as the new login password and as the new pay password; each test then confirms it
     * through Backend or a fresh login.
     */
    private static final String NEW_PASSWORD = "abc12345";

    /** Builds the screen that the given one started last, with the intent that it built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // getNextStartedActivity removes the intent from the activity's queue of started intents,
        // so a second call returns the one after it; if nothing was started, intent is null and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned screen's views are ready to be
        // clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) throws Exception {
        // Only the latest toast is compared, so a later toast with different text hides an earlier
        // match.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code that the stand-in last sent to the phone, once it has sent one. */
    private static String code(String phone) throws Exception {
        // A one-element array, because the lambda cannot assign to a local; it keeps the value
        // that passed the check, so the returned code is the one read last.
        String[] code = new String[1];
        Backend.await(() -> (code[0] = Backend.shop("lastCode", "account", phone).getString("code")) != null);
        return code[0];
    }

    private static String loginError(String phone, String password) throws Exception {
        // Logs in over Backend without any screen; the tests use it to see the old password
        // refused after a change.
        return Backend.call("login", new JSONObject().fluentPut("account", phone).fluentPut("password", password))
                .getString("errorMessage");
    }

    private static LoginActivity loggedOutLogin() throws Exception {
        Backend.start();
        // Backend is started and any saved session is dropped before the screen is built, so
        // LoginActivity opens logged out.
        UserTools.loginOut();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void codeLogin() throws Exception {
        String phone = Backend.newAccount();
        LoginActivity login = loggedOutLogin();
        login.findViewById(R.id.activity_login_trends_password_button).performClick();
        TrendsLoginActivity trends = next(login, TrendsLoginActivity.class);
        type(trends, R.id.activity_trends_login_phone_editText, phone);
        trends.findViewById(R.id.activity_trends_login_get_trends_password_button).performClick();
        // The send click comes first, because code() waits for a code stored for this phone.
        String code = code(phone);

        // Builds a code that is sure to differ from the real one and still has six digits: 123456
        // gives 123457, and 999999 wraps to 000000.
        type(trends, R.id.activity_trends_login_trends_password_editText,
                String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        trends.findViewById(R.id.activity_trends_login_button).performClick();
        awaitToast("验证码错误");
        // The wrong code leaves the app logged out; only the correct code below logs in and
        // finishes the screen.
        assertFalse(UserTools.isLogin());

        type(trends, R.id.activity_trends_login_trends_password_editText, code);
        trends.findViewById(R.id.activity_trends_login_button).performClick();
        Backend.await(trends::isFinishing);
        assertTrue(UserTools.isLogin());
        assertEquals(phone, UserTools.getUser().getPhoneNumber());
    }

    /**
     * A null code presses the send button, waits for its toast and reads the code that was sent;
     * any other code is typed as given, without asking for one. The method returns right after the
     * confirm click, so callers wait for the outcome themselves.
     */
    private static RegisteredActivity register(String phone, String code) throws Exception {
        LoginActivity login = loggedOutLogin();
        login.findViewById(R.id.activity_register_textView).performClick();
        RegisteredActivity register = next(login, RegisteredActivity.class);
        type(register, R.id.activity_register_phone_number_editText, phone);
        if (code == null) {
            register.findViewById(R.id.activity_register_security_button).performClick();
            awaitToast("验证码已发送");
            code = code(phone);
        }
        type(register, R.id.activity_register_security_number_editText, code);
        type(register, R.id.activity_register_password_editText, NEW_PASSWORD);
        type(register, R.id.activity_register_second_password_editText, NEW_PASSWORD);
        ((CheckBox) register.findViewById(R.id.activity_register_agree_checkBox)).setChecked(true);
        register.findViewById(R.id.activity_register_confirm_button).performClick();
        return register;
    }

    @Test
    public void registerThenLogInWithThePassword() throws Exception {
        // Builds an 11-digit phone from the clock, so it is new on each run: a nanoTime ending in
        // 12345678 gives 13712345678, and one ending in 45 gives 13700000045.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000L);
        RegisteredActivity register = register(phone, null);
        Backend.await(register::isFinishing);
        next(register, RegisterSuccessActivity.class);
        // Registering logs the new phone in before any login screen is shown.
        assertEquals(phone, UserTools.getUser().getPhoneNumber());

        // The password typed at registration must now work in a login as well.
        Backend.logIn(phone, NEW_PASSWORD);
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        // Shop.PERSON is an existing account, so only the refusal toast is waited for; the typed
        // code is never requested.
        RegisteredActivity register = register(Shop.PERSON, "123456");
        awaitToast("该手机号已注册");
        // A refusal keeps the register screen open.
        assertFalse(register.isFinishing());
    }

    /** Sends the code on SecondForgetActivity, enters it and the new password twice, and waits for "修改成功". */
    private static Dialog resetPassword(SecondForgetActivity second, String phone) throws Exception {
        // Shared by the forgotten-password and settings flows, which both end on
        // SecondForgetActivity; it returns the success dialog so callers can press its button.
        second.findViewById(R.id.activity_second_forget_security_button).performClick();
        awaitToast("验证码已发送");
        type(second, R.id.activity_second_forget_security_editText, code(phone));
        type(second, R.id.activity_second_forget_password_editText, NEW_PASSWORD);
        type(second, R.id.activity_second_forget_second_password_editText, NEW_PASSWORD);
        second.findViewById(R.id.activity_second_forget_sure_button).performClick();
        // The wait is met only by a dialog that contains the info text view; a latest dialog
        // without that view keeps it waiting.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.activity_dialog_info_textView) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("修改成功", ((TextView) done.findViewById(R.id.activity_dialog_info_textView)).getText().toString());
        return done;
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        String phone = Backend.newAccount();
        LoginActivity login = loggedOutLogin();
        login.findViewById(R.id.activity_login_forget_password_textView).performClick();
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // Too short to be a phone number; the toast is checked without waiting, so the app refuses
        // it on the click itself.
        type(forget, R.id.activity_forget_password_phoneNumber_editText, "12345");
        forget.findViewById(R.id.activity_forget_password_nextStep_button).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.activity_forget_password_phoneNumber_editText, phone);
        forget.findViewById(R.id.activity_forget_password_nextStep_button).performClick();
        SecondForgetActivity second = next(forget, SecondForgetActivity.class);
        // Fewer than six digits, refused on the click in the same way, before any code is sent.
        type(second, R.id.activity_second_forget_security_editText, "123");
        second.findViewById(R.id.activity_second_forget_sure_button).performClick();
        assertEquals("请输入6位正确的验证码", ShadowToast.getTextOfLatestToast());

        resetPassword(second, phone);
        // The old password now fails, and the next line shows the new one works.
        assertEquals("账号或密码错误", loginError(phone, Shop.PASSWORD));
        Backend.logIn(phone, NEW_PASSWORD);
    }

    @Test
    public void loginPasswordIsChangedFromSettings() throws Exception {
        String phone = Backend.newAccount();
        // Built directly; the first row of the settings list opens SafeActivity, and the first row
        // there opens SecondForgetActivity, each clicked with a null view.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView rows = setting.findViewById(R.id.setting_listView);
        rows.performItemClick(null, 0, 0);
        SafeActivity safe = next(setting, SafeActivity.class);
        rows = safe.findViewById(R.id.safe_listView);
        rows.performItemClick(null, 0, 0);
        SecondForgetActivity second = next(safe, SecondForgetActivity.class);

        // Logged in, the code goes to the account's own phone (sendCodeByLogin).
        resetPassword(second, phone).findViewById(R.id.activity_dialog_upgrade_button).performClick();
        // Pressing the dialog button after the change logs out and starts LoginActivity.
        assertFalse(UserTools.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent()
                .getClassName());
        assertEquals("账号或密码错误", loginError(phone, Shop.PASSWORD));
        Backend.logIn(phone, NEW_PASSWORD);
    }

    @Test
    public void payPasswordIsSet() throws Exception {
        Backend.newAccount();
        // isPayPassword goes from 0 for a new account to 1 at the end, which shows the pay
        // password was set.
        assertEquals(0, Backend.call("consumerState", new JSONObject()).getIntValue("isPayPassword"));
        UpdatePasswordActivity check = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // Unlike the checks made on the click itself, the wrong login password's toast has to be
        // waited for.
        type(check, R.id.number_editText, "654321");
        check.findViewById(R.id.next_button).performClick();
        awaitToast("登录密码错误");
        type(check, R.id.number_editText, Shop.PASSWORD);
        check.findViewById(R.id.next_button).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so next() below still finds it.
        Backend.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        ConfirmUpdatePasswordActivity confirm = next(check, ConfirmUpdatePasswordActivity.class);

        confirm.findViewById(R.id.confirm_identifying_button).performClick();
        awaitToast("验证码已发送");
        // The code goes to the logged-in account's phone, which is read from UserTools.
        type(confirm, R.id.confirm_identifying_editText, code(UserTools.getUser().getPhoneNumber()));
        type(confirm, R.id.confirm_password_editText, NEW_PASSWORD);
        // A second entry that does not match is refused on the click, with no wait.
        type(confirm, R.id.confirm_update_password_editText, NEW_PASSWORD + "x");
        confirm.findViewById(R.id.confirm_sure_button).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.confirm_update_password_editText, NEW_PASSWORD);
        confirm.findViewById(R.id.confirm_sure_button).performClick();
        Backend.await(confirm::isFinishing);

        assertEquals(1, Backend.call("consumerState", new JSONObject()).getIntValue("isPayPassword"));
        assertEquals("支付密码错误", Backend.call("payOrderByBalance", new JSONObject().fluentPut("password", "654321"))
                .getString("errorMessage"));
        // Only the wrong-password message is ruled out, so any other answer from this call passes.
        assertNotEquals("支付密码错误", Backend.call("payOrderByBalance",
                new JSONObject().fluentPut("password", NEW_PASSWORD)).getString("errorMessage"));
    }

    /**
     * Fetches an address over HTTP, asserts status 200, and returns the whole body; the loop stops
     * when read returns -1 at the end of the stream.
     */
    private static byte[] get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static MainActivity meTab(String name) throws Exception {
        // The "page" extra chooses the tab MainActivity opens on; the method returns once the
        // telephone text view shows the given text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup().get();
        TextView shown = main.findViewById(R.id.fragment_personal_center_telephone_textView);
        Backend.await(() -> name.equals(shown.getText().toString()));
        return main;
    }

    @Test
    public void personalInformationIsKept() throws Exception {
        String phone = Backend.newAccount();
        MainActivity main = meTab(phone);
        main.findViewById(R.id.fragment_personal_center_information_button).performClick();
        PerfectPersonalInformationActivity perfect = next(main, PerfectPersonalInformationActivity.class);

        // SelectPictureActivity gives back the path of the picture that it took or picked.
        perfect.findViewById(R.id.activity_perfect_personal_information_modify_avatar_button).performClick();
        Intent select = shadowOf(perfect).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        // A 40 by 30 JPEG at quality 90 is written to the cache directory and handed back as the
        // "photo_path" result of the SelectPictureActivity request.
        File picture = new File(perfect.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(perfect).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("photo_path", picture.getPath()));

        type(perfect, R.id.activity_perfect_personal_information_name_editText, "李四");
        ((TextView) perfect.findViewById(R.id.activity_perfect_personal_information_date_textView)).setText("1990.05.01");
        ((RadioGroup) perfect.findViewById(R.id.activity_perfect_personal_information_radioGroup))
                .check(R.id.activity_perfect_personal_information_girl_radioButton);
        type(perfect, R.id.activity_perfect_personal_information_e_mail_editText, "li@example.com");
        // Keep sends the typed name and email, the checked radio button, and the date text, which
        // was set on the text view without its picker.
        perfect.findViewById(R.id.activity_perfect_personal_information_keep_button).performClick();
        Backend.await(perfect::isFinishing);

        JSONObject consumer = Backend.call("myCenter", new JSONObject()).getJSONObject("consumer");
        // The birthday is compared against the millis that ABTimeUtil gives for the same text, so
        // both sides use the same parse.
        assertEquals(Arrays.asList("李四", "21", ABTimeUtil.string2Millis("1990.05.01", "yyyy.MM.dd"), "li@example.com"),
                Arrays.asList(consumer.getString("name"), consumer.getString("sex"), consumer.getLong("birthday"),
                        consumer.getString("email")));
        String face = consumer.getString("picurl");
        // The server's copy of the face, fetched from its picurl, must match Tools.bitmapToByte of
        // the saved file byte for byte.
        assertArrayEquals(Tools.bitmapToByte(picture.getPath()), get(face));

        // The me tab shows the name and opens the head picture; the screen shows what was kept.
        main = meTab("李四");
        // The user held in UserTools carries the same face address as the server.
        assertEquals(face, UserTools.getUser().getFace());
        main.findViewById(R.id.fragment_personal_center_imageView).performClick();
        // Clicking the head picture must start PersonalCenterImageActivity.
        next(main, PersonalCenterImageActivity.class);
        main.findViewById(R.id.fragment_personal_center_information_button).performClick();
        perfect = next(main, PerfectPersonalInformationActivity.class);
        // The reopened screen shows the saved sex and birthday.
        assertEquals(R.id.activity_perfect_personal_information_girl_radioButton,
                ((RadioGroup) perfect.findViewById(R.id.activity_perfect_personal_information_radioGroup))
                        .getCheckedRadioButtonId());
        assertEquals("1990.05.01", ((TextView) perfect.findViewById(
                R.id.activity_perfect_personal_information_date_textView)).getText().toString());
    }

    @Test
    public void logOut() throws Exception {
        // Starts logged in as Shop.PERSON, so the logout has a session to end.
        Backend.logIn(Shop.PERSON, Shop.PASSWORD);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings button logs out, finishes the settings screen and starts MainActivity, all
        // on the click.
        setting.findViewById(R.id.setting_button).performClick();
        assertFalse(UserTools.isLogin());
        assertTrue(setting.isFinishing());

        MainActivity main = next(setting, MainActivity.class);
        main.findViewById(R.id.activity_main_bottom_tab_my_radioButton).performClick();
        // Once logged out, the me tab's button sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent()
                .getClassName());
    }
}
