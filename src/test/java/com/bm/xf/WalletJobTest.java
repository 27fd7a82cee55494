/*
 * Robolectric tests for the wallet screens. Each test first puts an account into a known state,
 * either a fresh one from Backend.newAccount or a seeded one from Backend.logIn, and then drives
 * activities by clicks. Tests set up and check state in two ways: Backend.call makes the app's own
 * requests, and Backend.shop does the shop's side, such as listing and confirming recharges or
 * paying withdraws. Screens are chained by taking the Intent an activity started from its shadow
 * and building the next activity from it. Replies arrive asynchronously, so the helpers wait with
 * Backend.await before they read views. Tests that spend the seeded accounts' money or points give
 * it back at the end, so later tests see the same balances.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.BusinessRabbitActivity;
import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.MentionSuccessActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.RabbitWalletActivity;
import com.bm.xf.activity.RechargeFailActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.activity.UnderLineRechargeActivity;
import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.unionpay.UPPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs (assets, wallet, consumption records, recharges, withdraw, points) against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void personAssetsHaveNoWalletAndAskToUpgradeForPoints() throws Exception {
        Backend.newAccount();
        MyAssetActivity assets = Robolectric.buildActivity(MyAssetActivity.class, new Intent()).setup().get();
        // A fresh account's assets screen hides the wallet row.
        assertEquals(View.GONE, assets.findViewById(R.id.activity_myAsset_wallet_relative).getVisibility());

        assets.findViewById(R.id.activity_myasset_second_relative).performClick();
        // The points row opens a dialog instead of an activity, and the dialog appears only after
        // a reply, so the test waits for its upgrade button.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.activity_asset_upgrade_button) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.activity_asset_upgrade_button).performClick();
        // One click on upgrade both dismisses the dialog and starts the upgrade screen.
        assertFalse(dialog.isShowing());
        assertEquals(EnterpriseAccountLevelUPActivity.class.getName(), next(assets).getComponent().getClassName());
    }

    @Test
    public void companyAssetsOpenTheWalletAndThePoints() throws Exception {
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        MyAssetActivity assets = Robolectric.buildActivity(MyAssetActivity.class, new Intent()).setup().get();
        assets.findViewById(R.id.activity_myAsset_wallet_relative).performClick();
        // The wallet row starts its screen within the click, so next() is enough; the points row
        // needs awaitNext because its hand-off comes later.
        assertEquals(DecayedToothWalletActivity.class.getName(), next(assets).getComponent().getClassName());

        assets.findViewById(R.id.activity_myasset_second_relative).performClick();
        assertEquals(BusinessRabbitActivity.class.getName(), awaitNext(assets).getComponent().getClassName());
    }

    @Test
    public void walletShowsTheBalanceAndTheTradesOfRechargesAndWithdraws() throws Exception {
        Backend.newAccount();
        // Recharging 3000 and withdrawing 1000 leaves 3000 − 1000 = 2000. The wallet shows that
        // without a currency sign and the trades screen shows it with one.
        rechargeConfirmed(3000);
        assertTrue(Backend.call("withdrawsCash", new JSONObject().fluentPut("wantExtractAmount", "1000.0"))
                .getBooleanValue("success"));

        DecayedToothWalletActivity wallet = Robolectric.buildActivity(DecayedToothWalletActivity.class, new Intent())
                .setup().get();
        TextView money = (TextView) wallet.findViewById(R.id.activity_decayed_tooth_wallet_money_textView);
        awaitText("2000.00", money);

        wallet.findViewById(R.id.activity_decayed_tooth_wallet_record_relativeLayout).performClick();
        RabbitWalletActivity trades = Robolectric.buildActivity(RabbitWalletActivity.class, next(wallet)).setup().get();
        TextView balance = (TextView) trades.findViewById(R.id.activity_rabbit_wallet_current_amount_textView);
        awaitText("￥2000.00", balance);
        // The account is fresh, so exactly these two trades exist, newest first: the withdraw as a
        // minus amount, then the recharge.
        List<String> rows = rows(trades.getListView());
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("提现") && rows.get(0).contains("-￥1000.00"));
        assertTrue(rows.get(1), rows.get(1).contains("线下充值") && rows.get(1).contains("￥3000.00"));

        // Without a pay password, a recharge first asks for one.
        wallet.findViewById(R.id.activity_decayed_tooth_wallet_add_relativeLayout).performClick();
        // This hand-off is awaited instead of read at once, and the password screen must get a
        // type extra of 1.
        Intent setPassword = awaitNext(wallet);
        assertEquals(ConfirmUpdatePasswordActivity.class.getName(), setPassword.getComponent().getClassName());
        assertEquals(1, setPassword.getIntExtra("type", 0));
    }

    @Test
    public void recordsListTheOrderTradesOfTheSpanAndOpenTheOrder() throws Exception {
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        // The order is paid from the wallet (isusepurse 1 plus the account password). A payment
        // trade's money is negative, so it is negated for the row text: a trade of -58.5 must show
        // as ￥58.50.
        String id = order(new JSONObject().fluentPut("isusepurse", 1).fluentPut("password", Shop.PASSWORD));
        double paid = -newestTrade().getDoubleValue("money");
        RecordsConsumptionActivity records = Robolectric.buildActivity(RecordsConsumptionActivity.class, new Intent())
                .setup().get();
        String first = rows(records.getListView()).get(0);
        assertTrue(first, first.contains(id) && first.contains(String.format("￥%.2f", paid)));

        ListView list = records.getListView().getRefreshableView();
        // performItemClick takes adapter positions, which count header views, so the first real
        // row is at getHeaderViewsCount(); its view is built from the adapter because the list may
        // not have laid out children.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent details = next(records);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("id"));
        // The details screen loads the order by the passed id, and its number field fills once the
        // reply arrives.
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        TextView number = (TextView) order.findViewById(R.id.activity_order_details_order_number_textView);
        awaitText(id, number);

        // A span that ended yesterday holds none of today's trades.
        Calendar yesterday = Calendar.getInstance();
        // Picking yesterday as both start and end gives a span that excludes today's order.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(records.getStartTimeTextView(), yesterday);
        pickDate(records.getEndTimeTextView(), yesterday);
        records.getQueryButton().performClick();
        // An empty result leaves only header and footer views in the adapter, which is exactly
        // what this condition waits for.
        Backend.await(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The wallet gets its money back.
        assertTrue(Backend.call("cancelConsumerOrder", new JSONObject().fluentPut("id", id)).getBooleanValue("success"));
    }

    @Test
    public void recordsStopAnEndDateBeforeTheStart() throws Exception {
        Backend.newAccount();
        RecordsConsumptionActivity records = Robolectric.buildActivity(RecordsConsumptionActivity.class, new Intent())
                .setup().get();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(records.getStartTimeTextView(), yesterday);
        pickDate(records.getEndTimeTextView(), yesterday);
        // A start equal to the end is allowed.
        assertTrue(records.getQueryButton().isEnabled());
        // A start after the end: the query can't be asked.
        pickDate(records.getStartTimeTextView(), Calendar.getInstance());
        // The button turns off as soon as the date is picked, with no reply involved, so the test
        // checks it at once.
        assertFalse(records.getQueryButton().isEnabled());
    }

    @Test
    public void offlineRechargeWaitsUntilTheShopConfirmsIt() throws Exception {
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        double before = balance();
        DecayedToothWalletActivity wallet = Robolectric.buildActivity(DecayedToothWalletActivity.class, new Intent())
                .setup().get();
        wallet.findViewById(R.id.activity_decayed_tooth_wallet_add_relativeLayout).performClick();
        RechargeMoneyActivity recharge = Robolectric.buildActivity(RechargeMoneyActivity.class, awaitNext(wallet))
                .setup().get();
        // An offline payment without the agreement checkbox ticked shows only a toast and starts
        // nothing.
        recharge.findViewById(R.id.activity_recharge_money_three_thousand_radioButton).performClick();
        recharge.findViewById(R.id.activity_recharge_money_line_radioButton).performClick();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        assertEquals("您还未同意线下支付", ShadowToast.getTextOfLatestToast());

        recharge.findViewById(R.id.activity_recharge_money_online_checkBox).performClick();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        // The confirm dialog must be accepted before the app makes the request that leads to the
        // offline recharge screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_order_resend_sure_button).performClick();
        assertEquals(UnderLineRechargeActivity.class.getName(), awaitNext(recharge).getComponent().getClassName());
        // Making an offline recharge does not change the balance; only the shop's confirmation
        // does.
        assertEquals(before, balance(), 0.001);

        // Index 0 is taken as the recharge just made. It is recorded as 30000 with the offline
        // way.
        JSONObject waiting = Backend.shop("recharges", "account", Shop.COMPANY).getJSONArray("recharges").getJSONObject(0);
        assertEquals(30000, waiting.getDoubleValue("money"), 0.001);
        assertEquals("offline", waiting.getString("way"));
        // After confirmation, the balance grows by the recharge, and the newest trade must have
        // type 700 and carry the recharge number as its tradeno.
        assertTrue(Backend.shop("confirmRecharge", "rechargeno", waiting.getString("no")).getBooleanValue("success"));
        assertEquals(before + 30000, balance(), 0.001);
        JSONObject trade = newestTrade();
        assertEquals(700, trade.getIntValue("type"));
        assertEquals(waiting.getString("no"), trade.getString("tradeno"));
        // A recharge is confirmed once.
        assertFalse(Backend.shop("confirmRecharge", "rechargeno", waiting.getString("no")).getBooleanValue("success"));
    }

    @Test
    public void onlineRechargesStayUnpaid() throws Exception {
        // The phone number that newAccount returns is the account key for the shop's recharge list
        // below.
        String phone = Backend.newAccount();
        RechargeMoneyActivity recharge = Robolectric.buildActivity(RechargeMoneyActivity.class, new Intent())
                .setup().get();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        assertEquals("您还未选择任何支付方式", ShadowToast.getTextOfLatestToast());

        // An Alipay recharge goes straight to the failure screen.
        recharge.findViewById(R.id.activity_recharge_money_aLiPay_radioButton).performClick();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        assertEquals(RechargeFailActivity.class.getName(), awaitNext(recharge).getComponent().getClassName());

        // Each payment way gets a newly built recharge screen, since the last one has already
        // handed off.
        recharge = Robolectric.buildActivity(RechargeMoneyActivity.class, new Intent()).setup().get();
        recharge.findViewById(R.id.activity_recharge_money_weChat_radioButton).performClick();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        // For WeChat, the started Intent is opened in WXPayEntryActivity; setting that up leads
        // the recharge screen to start the failure screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, awaitNext(recharge)).setup();
        assertEquals(RechargeFailActivity.class.getName(), awaitNext(recharge).getComponent().getClassName());

        recharge = Robolectric.buildActivity(RechargeMoneyActivity.class, new Intent()).setup().get();
        recharge.findViewById(R.id.activity_recharge_money_card_radioButton).performClick();
        recharge.findViewById(R.id.activity_recharge_money_pay_button).performClick();
        Intent pay = awaitNext(recharge);
        // For a card payment, the bank activity's result code and Intent are fed back to the
        // recharge screen as an activity result. The failure screen then starts within that call,
        // so next() is enough.
        UPPayActivity bank = Robolectric.buildActivity(UPPayActivity.class, pay).setup().get();
        shadowOf(recharge).receiveResult(pay, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        assertEquals(RechargeFailActivity.class.getName(), next(recharge).getComponent().getClassName());

        // None of the three tries adds money. Each leaves a recharge of 10000 in state 0, and the
        // shop cannot confirm any of them.
        assertEquals(0, balance(), 0.001);
        JSONArray waiting = Backend.shop("recharges", "account", phone).getJSONArray("recharges");
        assertEquals(3, waiting.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(0, waiting.getJSONObject(i).getIntValue("state"));
            assertEquals(10000, waiting.getJSONObject(i).getDoubleValue("money"), 0.001);
        }
        // An online recharge is not the shop's to confirm.
        assertFalse(Backend.shop("confirmRecharge", "rechargeno", waiting.getJSONObject(0).getString("no"))
                .getBooleanValue("success"));
    }

    @Test
    public void withdrawHoldsTheWholeBalanceAfterThePayPassword() throws Exception {
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        double before = balance();
        RabbitWalletActivity trades = Robolectric.buildActivity(RabbitWalletActivity.class, new Intent()).setup().get();
        trades.findViewById(R.id.head_title_three_message_imageButton).performClick();
        // The trades screen's header button opens the withdraw form.
        WithDrawApplyActivity apply = Robolectric.buildActivity(WithDrawApplyActivity.class, next(trades)).setup().get();
        EditText amount = (EditText) apply.findViewById(R.id.activity_withdraw_apply_use_editText);
        EditText password = (EditText) apply.findViewById(R.id.activity_withdraw_apply_password_editText);
        // The form fills the amount with the whole balance to two decimals, once the balance reply
        // is in.
        awaitText(String.format("%.2f", before), amount);

        // A wrong pay password is reported only after a reply, hence the await for the toast.
        password.setText("654321");
        apply.findViewById(R.id.activity_withdraw_apply_commit_button).performClick();
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A lone point is no amount: the screen says so instead of failing.
        amount.setText(".");
        apply.findViewById(R.id.activity_withdraw_apply_commit_button).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        // One more than the balance is refused, and the balance stays the same.
        amount.setText(String.format("%.2f", before + 1));
        password.setText(Shop.PASSWORD);
        apply.findViewById(R.id.activity_withdraw_apply_commit_button).performClick();
        assertEquals("您的提现金额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(before, balance(), 0.001);

        // Withdrawing exactly the balance empties the wallet and writes a type 701 trade of minus
        // that amount.
        amount.setText(String.format("%.2f", before));
        apply.findViewById(R.id.activity_withdraw_apply_commit_button).performClick();
        assertEquals(MentionSuccessActivity.class.getName(), awaitNext(apply).getComponent().getClassName());
        assertEquals(0, balance(), 0.001);
        JSONObject trade = newestTrade();
        assertEquals(701, trade.getIntValue("type"));
        assertEquals(-before, trade.getDoubleValue("money"), 0.001);
        // The shop pays the withdraw by the trade's tradeno, which sets the withdraw's state to 1.
        assertTrue(Backend.shop("payWithdraw", "withdrawno", trade.getString("tradeno")).getBooleanValue("success"));
        assertEquals(1, Backend.shop("withdraws", "account", Shop.COMPANY).getJSONArray("withdraws")
                .getJSONObject(0).getIntValue("state"));
        // The seeded account gets its balance back, for the tests that pay with it.
        rechargeConfirmed(before);
    }

    @Test
    public void pointsShowWhatTheCheckoutSpent() throws Exception {
        Backend.logIn(Shop.PERSON, Shop.PASSWORD);
        // Spending 100 points at checkout must lower the shown points by 100; for example, 1000
        // becomes 900.
        int before = Backend.call("getMyScore", new JSONObject()).getIntValue("currentScore");
        String id = order(new JSONObject().fluentPut("payscore", 100));
        BusinessRabbitActivity points = Robolectric.buildActivity(BusinessRabbitActivity.class, new Intent()).setup().get();
        TextView current = (TextView) points.findViewById(R.id.activity_business_rabbit_current_amount_textView);
        awaitText(String.valueOf(before - 100), current);
        List<String> rows = rows(points.getListView());
        // Rows are newest first, so row 0 is this order's deduction and the last row is the seeded
        // credit.
        assertTrue(rows.get(0), rows.get(0).contains(id) && rows.get(0).contains("购物抵扣") && rows.get(0).contains("-100"));
        // The oldest line: the seeded points.
        String oldest = rows.get(rows.size() - 1);
        assertTrue(oldest, oldest.contains("企业注册") && oldest.contains("+1000"));
        // The points come back.
        assertTrue(Backend.call("cancelConsumerOrder", new JSONObject().fluentPut("id", id)).getBooleanValue("success"));
    }

    // ---------------------------------------------------------------- helpers

    private static double balance() throws Exception {
        // The current balance as the app's balance call reports it.
        return Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance");
    }

    /**
     * Entry 0 of the first trades page is taken as the newest trade; this fails if the account has
     * no trades.
     */
    private static JSONObject newestTrade() throws Exception {
        return Backend.call("getMyBalance", new JSONObject().fluentPut("currentPage", 1)).getJSONArray("tradesList")
                .getJSONObject(0);
    }

    /** An order of one goods (id 2) to a new address of the logged-in account, made through the app's calls; its id. */
    private static String order(JSONObject params) throws Exception {
        // Goods 2 goes into the cart before ordering, and a new address is made so the order has
        // an address id. The caller's params object is changed in place: addressid and the other
        // keys are added to it.
        assertTrue(Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", 2)).getBooleanValue("success"));
        int address = Backend.call("addConsumerAddress", new JSONObject().fluentPut("name", "李四").fluentPut("tel", "13900000000")
                .fluentPut("cityid", "310100").fluentPut("detail", "示例路1号").fluentPut("postalcode", "200000"))
                .getIntValue("addressesId");
        JSONObject reply = Backend.call("addConsumerOrder", params.fluentPut("addressid", address)
                .fluentPut("goodsids", new JSONArray().fluentAdd(2)).fluentPut("expressway", 151).fluentPut("isthreedays", 1));
        // The whole reply is the failure message, so a refused order shows why.
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        return reply.getString("id");
    }

    /** An offline recharge of the logged-in account, made through the app's call and confirmed by the shop. */
    static void rechargeConfirmed(double money) throws Exception {
        // The money goes in through the app's recharge call. Then the newest recharge of the
        // logged-in user's phone number is confirmed on the shop side, so the balance rises by
        // money.
        assertTrue(Backend.call("recharge", new JSONObject().fluentPut("money", money)).getBooleanValue("success"));
        String phone = com.bm.xf.utils.UserTools.getUser().getPhoneNumber();
        String no = Backend.shop("recharges", "account", phone).getJSONArray("recharges").getJSONObject(0).getString("no");
        assertTrue(Backend.shop("confirmRecharge", "rechargeno", no).getBooleanValue("success"));
    }

    /** Waits until the view shows the text (the reply has come), and says what it shows if it never does. */
    private static void awaitText(String expected, TextView view) throws Exception {
        // If Backend.await gives up with an AssertionError, the assertEquals fails again but shows
        // the text the view actually holds.
        try {
            Backend.await(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, view.getText().toString());
        }
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so each call gives the next
        // started activity or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent awaitNext(Activity activity) throws Exception {
        // peekNextStartedActivity leaves the Intent in place, so waiting for it does not lose the
        // Intent that next() then takes.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    /** Opens the date picker under the text and sets that day. */
    private static void pickDate(TextView text, Calendar day) {
        text.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, as the picker's months do, so the fields pass through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the picker's button, so the text and
        // query button are updated before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts of each row of the list (the list's own rows, without headers and footers), joined by a space. */
    private static List<String> rows(PullToRefreshListView list) throws Exception {
        ListView view = list.getRefreshableView();
        // The wait ends once there is at least one real row. The loop then skips headers at the
        // start and footers at the end, and builds each row with a null convertView so every row
        // gets its own view.
        Backend.await(() -> view.getAdapter().getCount() > view.getHeaderViewsCount() + view.getFooterViewsCount());
        ListAdapter adapter = view.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = view.getHeaderViewsCount(); i < adapter.getCount() - view.getFooterViewsCount(); i++) {
            rows.add(texts(adapter.getView(i, null, view)).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        // A visible TextView adds its text plus a space, and an empty one adds nothing. Buttons
        // and EditTexts count too, since they are TextViews.
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0
                    ? ((TextView) view).getText() + " " : "";
        }
        StringBuilder all = new StringBuilder();
        // A hidden group drops its whole subtree. Visible groups join their children's texts
        // depth-first, in child order.
        if (view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
