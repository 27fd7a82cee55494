package com.bm.xf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.utils.UserTools;
import com.bm.xf.view.SlideShowView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import server.Shop;
import server.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop stand-in for the tests (started once, on port 80 of the address that www.shop.example stands for,
 * unless one is already running there), its calls, logging in through the app, and waiting for replies.
 */
public final class Backend {

    private static final String ROOT = "http://www.shop.example/xifuFront/";
    private static final AtomicLong phones = new AtomicLong(System.currentTimeMillis() % 100000000L);
    private static ShopServer server;
    /** The application of the running test, and the activities that the tests created. */
    private static Application application;
    private static final List<Activity> activities = new ArrayList<>();

    private Backend() {
    }

    /**
     * The running stand-in's state, or null where another process runs the server. A test calls it first: it also
     * stops the home tab's slide show in the activities of earlier tests, whose timer would go on posting page
     * changes to the main thread that all tests share.
     */
    public static synchronized Shop start() throws IOException {
        if (application != RuntimeEnvironment.getApplication()) {
            // All of them, each time: a home page that an earlier test asked for may have come (and started its
            // slide show) after that test ended.
            for (Activity activity : activities) {
                stopSlideShows(activity.getWindow().getDecorView());
            }
            application = RuntimeEnvironment.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    activities.add(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        if (server == null) {
            try {
                server = ShopServer.start(InetAddress.getByName("www.shop.example"), 80);
            } catch (BindException alreadyRunning) {
                return null;
            }
        }
        return server.getShop();
    }

    private static void stopSlideShows(View view) {
        if (view instanceof SlideShowView) {
            ((SlideShowView) view).stop();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stopSlideShows(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper (where Volley answers) until the condition holds, for 20 s at the most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** An app call (app/NAME) as the app makes it, with the logged-in user's token; returns the reply. */
    public static JSONObject call(String name, JSONObject params) throws IOException {
        params.put("logintoken", UserTools.getUserToken());
        return post(ROOT + "app/" + name, "data=" + URLEncoder.encode(params.toJSONString(), "UTF-8"));
    }

    /** A call of the shop's own side (shop/NAME?key=value&...), as a test or a person with curl makes it. */
    public static JSONObject shop(String name, String... keysAndValues) throws IOException {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        return post(ROOT + "shop/" + name + query, "");
    }

    private static JSONObject post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes("UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return JSON.parseObject(out.toString("UTF-8"));
    }

    /** Logs in through LoginActivity, as a person does. */
    public static void logIn(String phone, String password) throws Exception {
        start();
        UserTools.loginOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone_editText)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_login_password_editText)).setText(password);
        login.findViewById(R.id.activity_login_login_button).performClick();
        await(login::isFinishing);
        assertTrue(UserTools.isLogin());
    }

    /** Registers a new person (password 123456) through the stand-in's calls, logs in and returns the phone. */
    public static String newAccount() throws Exception {
        start();
        String phone = "139" + String.format("%08d", phones.incrementAndGet() % 100000000L);
        assertTrue(call("sendCode", new JSONObject().fluentPut("account", phone)).getBooleanValue("success"));
        String code = shop("lastCode", "account", phone).getString("code");
        assertTrue(call("register", new JSONObject().fluentPut("account", phone).fluentPut("code", code)
                .fluentPut("password", Shop.PASSWORD)).getBooleanValue("success"));
        logIn(phone, Shop.PASSWORD);
        return phone;
    }
}
