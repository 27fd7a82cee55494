/*
 * Exercises the me tab's screens end to end under Robolectric: collections, coupons, messages,
 * settings with their help and rule pages, contacting service, sharing, the crash screen and a
 * test payment. Tests set up data through Backend calls, such as a fresh account or shop-side
 * records. They then open screens the way the app does, by clicking a control and building the
 * next activity from the intent that click started. Lists are read through row and rows, which
 * skip header and footer views. Asynchronous results are waited for with Backend.await before any
 * assertion.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.AboutSoftwareActivity;
import com.bm.xf.activity.AgreementActivity;
import com.bm.xf.activity.CrashActivity;
import com.bm.xf.activity.DistributionExpensesActivity;
import com.bm.xf.activity.DistributionRulesActivity;
import com.bm.xf.activity.FeedbackActivity;
import com.bm.xf.activity.HelpActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.MemberIntegralRulesActivity;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.activity.PlatFormRulesActivity;
import com.bm.xf.activity.PostDetailActivity;
import com.bm.xf.activity.PresentRulesActivity;
import com.bm.xf.activity.RefundRulesActivity;
import com.bm.xf.activity.ReturnRulesActivity;
import com.bm.xf.activity.SafeActivity;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.activity.SettingActivity;
import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.activity.TestActivity;
import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.activity.UseHelpActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's jobs besides the addresses: collections, coupons, messages, settings, contact, share, crash, pay try. */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {

    /** The me tab, as the bottom tab opens it. */
    static MainActivity meTab() {
        // The page extra 4 selects the me tab, and setup takes the activity through its start-up
        // lifecycle.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup().get();
    }

    /** Presses the control with that id and returns the intent of the screen that it starts, which must be cls. */
    static Intent open(Activity from, int id, Class<?> cls) {
        return open(from, from.findViewById(id), cls);
    }

    static Intent open(Activity from, View control, Class<?> cls) {
        control.performClick();
        // getNextStartedActivity removes and returns the oldest intent not yet read, so each open
        // call consumes the one its click started. If nothing was started it returns null, and the
        // next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row at position (past the list's headers), as its adapter draws it. */
    static View row(ListView list, int position) {
        // Adapter positions count header views first, so with one header, position 0 is adapter
        // index 1. A null convertView asks the adapter to build the row's view for this call.
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    static int rows(ListView list) {
        // A list with no adapter yet counts as zero rows. Otherwise header and footer views are
        // subtracted, so a count of 4 with one header and one footer gives 2.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void collectionsAreListedUncollectedAndPutInTheCart() throws Exception {
        // A new account starts with no collections, so exactly the two goods added here appear.
        Backend.newAccount();
        Backend.call("addCollection", new JSONObject().fluentPut("goodsid", 3));
        Backend.call("addCollection", new JSONObject().fluentPut("goodsid", 7));
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class,
                open(meTab(), R.id.fragment_personal_center_my_collection_textView, MyCollectActivity.class)).setup().get();
        // The pull-to-refresh widget wraps a ListView, and rows are read from that inner list.
        ListView list = ((PullToRefreshListView) collect.findViewById(R.id.my_collect_listView)).getRefreshableView();
        Backend.await(() -> rows(list) == 2);
        assertEquals("阿萨姆红茶", ((TextView) row(list, 0).findViewById(R.id.my_collect_introduce)).getText().toString());

        // Row 1 holds goods 7, because row 0 is deleted below and 7 is the one that stays. Its add
        // button puts 7 in the cart, which is then read back from the server.
        row(list, 1).findViewById(R.id.my_collect_add).performClick();
        Backend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList")
                .getJSONObject(0).getIntValue("id"));

        // Deleting row 0 uncollects goods 3; after the toast the list has shrunk, and the server's
        // list keeps only 7.
        row(list, 0).findViewById(R.id.my_collect_delete).performClick();
        Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list));
        JSONObject left = Backend.call("getMyCollectionGoodsList", new JSONObject().fluentPut("currentPage", 1));
        assertEquals(1, left.getJSONArray("goodsList").size());
        assertEquals(7, left.getJSONArray("goodsList").getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void couponsAreTakenOnceAndListedByState() throws Exception {
        Backend.newAccount();
        // My coupons is kept as a controller so that it can be stopped and restarted later to
        // reload its list.
        ActivityController<MyCouponsActivity> mine = Robolectric.buildActivity(MyCouponsActivity.class, new Intent())
                .setup();
        ListView mineList = (ListView) mine.get().findViewById(R.id.activity_my_coupons_listView);
        TakeCouponsActivity take = Robolectric.buildActivity(TakeCouponsActivity.class,
                open(mine.get(), R.id.head_take_coupons, TakeCouponsActivity.class)).setup().get();
        ListView list = (ListView) take.findViewById(R.id.activity_take_coupons_listView);
        // Three coupons are offered, and row 1 is the one worth 20 off 200.
        Backend.await(() -> rows(list) == 3);
        assertEquals("20.0元优惠券，满200.0元可用",
                ((TextView) row(list, 1).findViewById(R.id.item_take_coupons_title_textView)).getText().toString());

        row(list, 1).findViewById(R.id.item_take_coupons_take_button).performClick();
        // A successful take shows a confirmation dialog, and the second click below is made while
        // it is still open.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Taking the same coupon again is refused with the server's message.
        row(list, 1).findViewById(R.id.item_take_coupons_take_button).performClick();
        Backend.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // After the dialog's confirm button the list has two rows: the taken coupon is gone, so
        // row 1 now points at the next coupon.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_coupons_sure_confirm_button).performClick();
        assertEquals(2, rows(list));
        row(list, 1).findViewById(R.id.item_take_coupons_take_button).performClick(); // the 50 one, two days left
        // The server's own list of the account's coupons confirms that both takes are stored.
        Backend.await(() -> Backend.call("myCouponList", new JSONObject()).getJSONArray("couponsUseList").size() == 2);

        // Back on my coupons: both usable, none used or expired.
        mine.stop().restart();
        // Stopping and restarting the controller runs the screen's restart path, which reloads the
        // list; the two rows appear under the usable state.
        Backend.await(() -> rows(mineList) == 2);
        // Row 1 is the 50-off-500 coupon, with its title formatted from the coupons_title string.
        assertEquals(mine.get().getString(R.string.coupons_title, "50.0", "500.0"),
                ((TextView) row(mineList, 1).findViewById(R.id.item_my_coupons_title_textView)).getText().toString());
        mine.get().findViewById(R.id.activity_my_coupons_not_available_radioButton).performClick();
        assertEquals(0, rows(mineList));
    }

    @Test
    public void messagesAreListedCountedAndDeleted() throws Exception {
        // newAccount returns the new account's phone, and the shop-side messages below are
        // addressed to that account.
        String phone = Backend.newAccount();
        // There are two unread messages, of types 1 and 2: the message screen shows type 2 on its
        // first tab and type 1 on the system tab.
        Backend.shop("message", "account", phone, "type", "1", "title", "欢迎", "content", "欢迎来到示例商店");
        Backend.shop("message", "account", phone, "type", "2", "title", "订单已发货", "content", "SF1001");
        // Without the page extra the main activity opens on home, and both its header badge and
        // the me tab's show the unread total, 2.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView homeBadge = (TextView) home.findViewById(R.id.head_home_message_number_textView);
        Backend.await(() -> homeBadge.getVisibility() == View.VISIBLE);
        assertEquals("2", homeBadge.getText().toString());
        MainActivity me = meTab();
        TextView badge = (TextView) me.findViewById(R.id.head_title_three_message_number_textView);
        Backend.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                open(me, R.id.fragment_personal_center_message_center_textView, MessageActivity.class)).setup().get();
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.activity_message_listView)).getRefreshableView();
        // The first tab lists only the type 2 message.
        Backend.await(() -> rows(list) == 1);
        assertEquals("SF1001", ((TextView) row(list, 0)
                .findViewById(R.id.activity_message_fragment_list_view_content_number_textView)).getText().toString());
        // The system tab's badge counts its unread message.
        assertEquals("1", ((TextView) messages.findViewById(R.id.activity_message_system_message_textView))
                .getText().toString());

        messages.findViewById(R.id.activity_message_system_radioButton).performClick();
        // Both tabs show one row, so the wait also looks for the system row's close button to tell
        // the system rows apart from the first tab's.
        Backend.await(() -> rows(list) == 1 && row(list, 0).findViewById(
                R.id.activity_system_message_list_view_content_close) != null);
        assertEquals("欢迎来到示例商店", ((TextView) row(list, 0)
                .findViewById(R.id.activity_system_message_list_view_content_content_textView)).getText().toString());
        // Closing the row deletes the message: the list empties, and the server's system list is
        // empty too.
        row(list, 0).findViewById(R.id.activity_system_message_list_view_content_close).performClick();
        Backend.await(() -> rows(list) == 0);
        assertEquals(0, Backend.call("getSystemMessageList", new JSONObject()).getJSONArray("messageList").size());

        // Both are read now: the tabs count none.
        assertEquals(0, Backend.call("homePage", new JSONObject()).getIntValue("messagesCount"));
        assertEquals(0, Backend.call("myCenter", new JSONObject()).getIntValue("messagesCount"));
    }

    @Test
    public void settingsOpenTheirPagesAndFeedbackIsKept() throws Exception {
        // The phone is kept so the shop's stored feedback for this account can be read later.
        String phone = Backend.newAccount();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                open(meTab(), R.id.fragment_personal_center_install_textView, SettingActivity.class)).setup().get();
        ListView list = (ListView) settings.findViewById(R.id.setting_listView);
        // Setting rows 0 to 4 open these screens in this order, and each intent is kept in opened
        // so the pages below can be built from it.
        Class<?>[] pages = {SafeActivity.class, PlatFormRulesActivity.class, FeedbackActivity.class,
                AboutSoftwareActivity.class, HelpActivity.class};
        Intent[] opened = new Intent[pages.length];
        for (int i = 0; i < pages.length; i++) {
            // The row drawn by the adapter is passed with its position and an id equal to that
            // position.
            list.performItemClick(row(list, i), i, i);
            opened[i] = shadowOf(settings).getNextStartedActivity();
            assertEquals(pages[i].getName(), opened[i].getComponent().getClassName());
        }

        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class, opened[0]).setup().get();
        ListView safeList = (ListView) safe.findViewById(R.id.safe_listView);
        // Row 0 of the safety list starts SecondForgetActivity with the type extra 1.
        safeList.performItemClick(row(safeList, 0), 0, 0);
        Intent code = shadowOf(safe).getNextStartedActivity();
        assertEquals(SecondForgetActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(1, code.getIntExtra("type", 0));
        // A person changes the login password here; the pay password row is a company's.
        assertEquals(1, rows(safeList));

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened[2]).setup().get();
        // With the field empty, the click only shows a toast and sends nothing.
        feedback.findViewById(R.id.feedback_button).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_editText)).setText("希望多上一些茶点");
        feedback.findViewById(R.id.feedback_button).performClick();
        // The activity finishing shows the feedback was accepted, and the shop then holds it as a
        // one-element JSON array.
        Backend.await(feedback::isFinishing);
        assertEquals("[\"希望多上一些茶点\"]", Backend.shop("feedbacks", "account", phone).getString("feedbacks"));

        // The update check: the umeng stand-in answers that there is no update.
        AboutSoftwareActivity about = Robolectric.buildActivity(AboutSoftwareActivity.class, opened[3]).setup().get();
        about.findViewById(R.id.activity_about_software_version_detection_button_textView).performClick();
        TextView tips = (TextView) about.findViewById(R.id.activity_about_software_version_detection_tips);
        // The tip is checked without a wait, so the answer is already set when the click returns.
        assertEquals("已是最新版本", tips.getText().toString());
        assertEquals(View.VISIBLE, tips.getVisibility());

        // Help and the rule pages: each web page loads its page of the shop's agreements.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, opened[4]).setup().get();
        int[] entries = {R.id.activity_help_use_help_textView, R.id.activity_help_return_rules_textView,
                R.id.activity_help_refund_rules_textView, R.id.activity_help_distribution_rules_textView,
                R.id.activity_help_member_integral_rules_textView, R.id.activity_help_distribution_expenses_textView};
        Class<?>[] helpPages = {UseHelpActivity.class, ReturnRulesActivity.class, RefundRulesActivity.class,
                DistributionRulesActivity.class, MemberIntegralRulesActivity.class, DistributionExpensesActivity.class};
        // These are the agreement types of the first five help entries, in the order of entries;
        // the sixth page is opened, but its URL is not compared.
        String[] types = {"804", "805", "806", "808", "807"};
        // Every entry is clicked on the same help screen, so open reads each page's intent in
        // turn.
        for (int i = 0; i < entries.length; i++) {
            Activity page = Robolectric.buildActivity(helpPages[i].asSubclass(Activity.class),
                    open(help, entries[i], helpPages[i])).setup().get();
            if (i < types.length) {
                assertEquals(rules(types[i]), loaded(page));
            }
        }
        // The platform rules page opened from settings loads type 803; the agreement and present
        // rules pages, built directly, load 801 and 802.
        assertEquals(rules("803"), loaded(Robolectric.buildActivity(PlatFormRulesActivity.class, opened[1]).setup().get()));
        assertEquals(rules("801"), loaded(Robolectric.buildActivity(AgreementActivity.class).setup().get()));
        assertEquals(rules("802"), loaded(Robolectric.buildActivity(PresentRulesActivity.class).setup().get()));

        // After switching to the company account, a new safety screen is built from the same
        // intent, and its row 1 is clicked.
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        SafeActivity companySafe = Robolectric.buildActivity(SafeActivity.class, opened[0]).setup().get();
        ListView companyList = (ListView) companySafe.findViewById(R.id.safe_listView);
        companyList.performItemClick(row(companyList, 1), 1, 1);
        assertEquals(UpdatePasswordActivity.class.getName(),
                shadowOf(companySafe).getNextStartedActivity().getComponent().getClassName());
    }

    private static String rules(String type) {
        // Builds one agreement page URL, so type 804 gives the same address ending in type=804.
        return "http://www.shop.example/xifuFront/app/agreementPage?type=" + type;
    }

    private static String loaded(Activity page) {
        // Takes the first WebView in the window's views and returns the URL most recently loaded
        // into it, as Robolectric's shadow records it.
        return shadowOf((WebView) findFirst(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /**
     * Searches depth-first in child order, checking the view itself before its children and
     * returning the first match, or null if nothing in the tree matches. For a view that is not a
     * ViewGroup the loop condition fails at once, so leaves need no separate case.
     */
    private static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findFirst(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void contactServiceOpensWeChatWhereItIsInstalled() throws Exception {
        Backend.newAccount();
        MainActivity me = meTab();
        me.findViewById(R.id.fragment_personal_center_contact_customer_service_textView).performClick();
        // The contact click shows an AlertDialog whose message is the nine_quantum string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(me.getString(R.string.nine_quantum), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the button click posted, so the toast and the
        // dialog's state are settled before the checks.
        shadowOf(getMainLooper()).idle();
        // With no com.tencent.mm package installed, a not-found toast appears and the dialog
        // closes.
        assertEquals("未找到微信", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Once the shadow package manager knows the package, the same click starts its LauncherUI
        // activity with ACTION_VIEW.
        shadowOf(me.getPackageManager()).installPackage(weChat);
        me.findViewById(R.id.fragment_personal_center_contact_customer_service_textView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), next.getComponent());
        assertEquals(Intent.ACTION_VIEW, next.getAction());
    }

    @Test
    public void aFailedShareClosesTheMenuAndSaysNothing() throws Exception {
        Backend.newAccount();
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, new Intent()
                .putExtra("id", "7").putExtra("title", "拿铁拉花").putExtra("introduction", "三步学会").putExtra("picUrl", ""))
                .setup().get();
        // The header's right button opens the share menu dialog.
        post.findViewById(R.id.head_right).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // Clearing recorded toasts first lets the null check below show that the share click
        // showed none.
        ShadowToast.reset();
        // This share fails in the test environment, and the menu closes anyway.
        menu.findViewById(R.id.share_send_to_friend_relativeLayout).performClick();
        assertFalse(menu.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreen() throws Exception {
        // The exception escapes run on a plain thread, so it goes to the uncaught-exception
        // handler rather than to the test. join waits until that handler has run before the
        // started intent is read.
        Thread failing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        failing.start();
        failing.join();
        Application app = RuntimeEnvironment.getApplication();
        // The crash screen is started from the application context, so its intent is read from the
        // application's shadow, not from an activity's.
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        assertEquals("程序遇到致命错误，将在3秒后退出", ((TextView) screen.findViewById(R.id.activity_crash_info_textView))
                .getText().toString());
    }

    @Test
    public void theTestPaymentOfOneCentStaysUnpaid() throws Exception {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ShadowToast.reset();
        ((ViewGroup) test.findViewById(R.id.activity_test_show)).getChildAt(0).performClick();
        // Any toast counts as the payment's answer, and the reset above keeps an older toast from
        // ending the wait early.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast repeats the payment's result string, here a cancelled status with an empty
        // result.
        assertEquals("resultStatus={6001};memo={用户取消};result={}", ShadowToast.getTextOfLatestToast());
    }
}
