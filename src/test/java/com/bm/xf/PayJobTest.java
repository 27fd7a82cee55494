/*
 * Robolectric tests of paying for an order, run against the backend through Backend with helpers
 * shared with CheckoutJobTest and CartJobTest. The wallet tests log in the seeded company and
 * check out a single goods line through OrderCommitActivity. They then compare the on-screen
 * totals with the balance, the trade list, the points and the order state read back from the
 * backend. The partial-payment test gives the balance back at its end, for later tests. The other
 * tests make a fresh person's unpaid order and open PayActivity with the intent the checkout
 * builds. They then follow each way of paying to the screen it starts and to the state the order
 * is left in.
 */
package com.bm.xf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.activity.PaymentSuccessActivity;
import com.bm.xf.activity.UnderLinePaymentActivity;
import com.bm.xf.utils.UserTools;
import com.bm.xf.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.unionpay.UPPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import server.Shop;

import static com.bm.xf.CheckoutJobTest.order;
import static com.bm.xf.CheckoutJobTest.started;
import static com.bm.xf.CheckoutJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order: the company's wallet at the checkout, offline, online, and later from the orders. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    /**
     * Returns the account's current balance as read from the backend.
     */
    private static double balance() throws Exception {
        return Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance");
    }

    /**
     * Returns the whole reply, because the tests read both the current score and the scoresList.
     */
    private static JSONObject score() throws Exception {
        return Backend.call("getMyScore", new JSONObject());
    }

    /**
     * The seeded company (the account type that the checkout offers the wallet to) checks out that number of
     * one goods, its line alone chosen, by the third carrier; the screen has read the wallet.
     */
    private static OrderCommitActivity companyCheckout(int goodsId, int number) throws Exception {
        // Logs in every time, so the company is the account even after a test logged in someone
        // else.
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        // The address is added only when the company has none.
        if (Backend.call("getCommonAddress", new JSONObject()).get("consumerAddress") == null) {
            CheckoutJobTest.address("200000");
        }
        // Every line's shopcartid is collected and unselected in one call, so only the goods added
        // below is checked out.
        JSONArray lines = new JSONArray();
        for (Object g : Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList")) {
            lines.add(((JSONObject) g).getIntValue("shopcartid"));
        }
        Backend.call("selectShopcartCancel", new JSONObject().fluentPut("shopcartid", lines));
        Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", goodsId));
        // A new number chooses the line.
        Backend.call("updateShopcartNum", new JSONObject().fluentPut("goodsid", goodsId).fluentPut("goodsnum", number));
        // Goes through the cart screen to the checkout screen.
        OrderCommitActivity commit = CheckoutJobTest.settle(CartJobTest.openCart(1));
        // Both the wallet row and the points row are shown once the screen has read the account's
        // data.
        Backend.await(() -> commit.findViewById(R.id.activity_order_commit_rabbit_wallet_layout).isShown()
                && commit.findViewById(R.id.activity_order_commit_rabbit_rice_layout).isShown());
        CartJobTest.answered();
        CheckoutJobTest.logistics(commit, 2);
        return commit;
    }

    /** Ticks the wallet and gives the pay password in the app's dialog; returns the dialog. */
    private static Dialog useWallet(OrderCommitActivity commit, String password) {
        // Ticking the box opens the wallet dialog; the password goes into its field, and the sure
        // button sends it.
        commit.findViewById(R.id.activity_order_commit_use_wallet_checkBox).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_editText)).setText(password);
        dialog.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_sure_button).performClick();
        // The dialog is returned so the caller can wait for it to close (accepted) or find it
        // still open (refused).
        return dialog;
    }

    private static double total(OrderCommitActivity commit) {
        // Strips the label prefix; for example "合计:￥12.50" gives 12.5. Any other text throws
        // NumberFormatException.
        return Double.parseDouble(text(commit, R.id.activity_order_commit_total_textView).replace("合计:￥", ""));
    }

    @Test
    public void walletPaysTheOrderAtCheckout() throws Exception {
        // Two of goods 4.
        OrderCommitActivity commit = companyCheckout(4, 2);
        // Balance and points are read after the checkout screen has loaded, before anything is
        // spent.
        double before = balance();
        int points = score().getIntValue("currentScore");
        // 100 points ("rice") take 1.00 off; the wallet pays the rest.
        commit.findViewById(R.id.activity_order_commit_rabbit_rice_checkBox).performClick();
        // Ticking the points box opens the dialog that takes the number of points.
        Dialog rice = ShadowDialog.getLatestDialog();
        ((EditText) rice.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_use_editText)).setText("100");
        rice.findViewById(R.id.activity_order_commit_rabbit_rice_dialog_sure_button).performClick();
        // The total is read after the points discount and before the wallet, so it is the sum the
        // wallet is expected to pay.
        double price = total(commit);
        assertEquals("-￥1.00", text(commit, R.id.activity_order_commit_good_rabbit_rice_textView));
        Dialog dialog = useWallet(commit, Shop.PASSWORD);
        // The dialog closes once the password is accepted, and the total then drops to zero.
        Backend.await(() -> !dialog.isShowing());
        assertEquals("合计:￥0.00", text(commit, R.id.activity_order_commit_total_textView));
        commit.findViewById(R.id.activity_order_commit_order_button).performClick();
        // With nothing left to pay, the order button opens the success screen with the order id.
        String id = started(commit, PaymentSuccessActivity.class).getStringExtra("orderId");

        // The balance fell by exactly the total read before the wallet.
        assertEquals(before - price, balance(), 0.001);
        JSONObject trade = Backend.call("getMyBalance", new JSONObject()).getJSONArray("tradesList").getJSONObject(0);
        assertEquals(703, trade.getIntValue("type"));
        // The trade records the payment as a negative amount, under the order's number.
        assertEquals(-price, trade.getDoubleValue("money"), 0.001);
        assertEquals(id, trade.getString("tradeno"));
        JSONObject order = order(id);
        assertEquals(203, order.getIntValue("state"));
        // purseprice holds the part the wallet paid, here the whole total.
        assertEquals(price, order.getDoubleValue("purseprice"), 0.001);
        JSONObject score = score();
        // Points are down by the 100 used, and the newest score entry records them against this
        // order.
        assertEquals(points - 100, score.getIntValue("currentScore"));
        JSONObject spent = score.getJSONArray("scoresList").getJSONObject(0);
        assertEquals(402, spent.getIntValue("type"));
        assertEquals(-100, spent.getIntValue("score"));
        assertEquals(id, spent.getString("targetid"));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        // One of goods 3, at a price the wallet would cover.
        OrderCommitActivity commit = companyCheckout(3, 1);
        double before = balance();
        double price = total(commit);
        // A password that the seeded account is taken not to have.
        Dialog dialog = useWallet(commit, "000000");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_activity_order_commit_rabbit_wallet_cancel_button).performClick();
        // Cancelling the dialog unticks the wallet box, so the order goes ahead without the
        // wallet.
        assertFalse(((CheckBox) commit.findViewById(R.id.activity_order_commit_use_wallet_checkBox)).isChecked());

        commit.findViewById(R.id.activity_order_commit_order_button).performClick();
        // Nothing was paid, so the pay screen receives the full total, the order stays unpaid and
        // the balance is unchanged.
        Intent pay = started(commit, PayActivity.class);
        assertEquals(price, pay.getDoubleExtra("countPrice", 0), 0.001);
        assertEquals(200, order(pay.getStringExtra("orderId")).getIntValue("state"));
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void walletPaysItsPartAndPayActivityTheRest() throws Exception {
        // Logs in first, so balance() reads the company's balance for the number. Example: a
        // balance of 500.00 gives (int)(500/299) = 1, so two are ordered at 598.00, more than the
        // wallet holds.
        Backend.logIn(Shop.COMPANY, Shop.PASSWORD);
        // goods 10 costs 299.00: one more than the balance pays for
        OrderCommitActivity commit = companyCheckout(10, (int) (balance() / 299) + 1);
        // This is the whole balance, which the wallet is expected to spend.
        double before = balance();
        Dialog dialog = useWallet(commit, Shop.PASSWORD);
        Backend.await(() -> !dialog.isShowing());
        // The rest is what is left to pay after the wallet.
        double rest = total(commit);
        assertTrue(rest > 0);
        commit.findViewById(R.id.activity_order_commit_order_button).performClick();
        // Something is left to pay, so the order button goes to PayActivity with that rest.
        Intent payIntent = started(commit, PayActivity.class);
        String id = payIntent.getStringExtra("orderId");
        assertEquals(rest, payIntent.getDoubleExtra("countPrice", 0), 0.001);
        // The wallet is emptied, and the trade records the whole former balance as spent.
        assertEquals(0, balance(), 0.001);
        JSONObject trade = Backend.call("getMyBalance", new JSONObject()).getJSONArray("tradesList").getJSONObject(0);
        assertEquals(703, trade.getIntValue("type"));
        assertEquals(-before, trade.getDoubleValue("money"), 0.001);
        // Part of the price is still unpaid, so the order stays unpaid.
        assertEquals(200, order(id).getIntValue("state"));

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // getState gives the order's state once the details reply has come.
        Backend.await(() -> details.getState() == 200);
        // The details show the wallet's part as a deduction and the rest as payable.
        assertEquals(String.format("-￥%.2f", before), text(details, R.id.activity_order_details_wallet_textView));
        assertEquals(String.format("￥%.2f", rest), text(details, R.id.activity_order_details_amount_payable_textView));

        // The pay screen is built from the same intent the checkout started.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The radio button and the checkbox choose offline payment, and the dialog's sure button
        // accepts it before paying.
        pay.findViewById(R.id.activity_pay_line_radioButton).performClick();
        pay.findViewById(R.id.activity_pay_line_checkBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_recharge_money_line_check_box_dialog_sure_button)
                .performClick();
        pay.findViewById(R.id.activity_pay_right_pay_button).performClick();
        started(pay, UnderLinePaymentActivity.class);
        Backend.shop("offlinePaid", "id", id);
        // Once the shop confirms, the order reaches the same paid state as an order paid in full
        // by the wallet.
        assertEquals(203, order(id).getIntValue("state"));
        // The seeded account gets its balance back, for the tests that pay with it.
        WalletJobTest.rechargeConfirmed(before);
    }

    /** A fresh person's unpaid order of one goods, made through the stand-in's calls; returns its id. */
    private static String unpaidOrder(int goodsId) throws Exception {
        // A fresh account on each call, so no earlier order shows up.
        Backend.newAccount();
        CheckoutJobTest.address("200000");
        Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", goodsId));
        // The address id is read back, because the call in CheckoutJobTest gives no id here.
        int address = Backend.call("getCommonAddress", new JSONObject()).getJSONObject("consumerAddress").getIntValue("id");
        // goodsids is a JSONArray holding the single id. The carrier and flags are those that
        // OrderJobTest.order sends.
        return Backend.call("addConsumerOrder", new JSONObject().fluentPut("addressid", address)
                .fluentPut("goodsids", new JSONArray().fluentAdd(goodsId)).fluentPut("expressway", 150)
                .fluentPut("isthreedays", 1).fluentPut("isinvoice", 0)).getString("id");
    }

    /** PayActivity for the order, with the intent that the checkout builds for it. */
    private static PayActivity payScreen(String id) throws Exception {
        // countPrice comes from the order's payprice, and the name is the label followed by the
        // id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("countPrice", order(id).getDoubleValue("payprice"))
                .putExtra("name", "虫牙兔-订单编号" + id).putExtra("orderId", id);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /**
     * way is the view id of the payment radio button to tap.
     */
    private static void pay(PayActivity pay, int way) {
        pay.findViewById(way).performClick();
        pay.findViewById(R.id.activity_pay_right_pay_button).performClick();
    }

    @Test
    public void payOffline() throws Exception {
        String id = unpaidOrder(8);
        PayActivity pay = payScreen(id);
        // Ticking the offline checkbox opens the remittance dialog, whose title must name the
        // order.
        pay.findViewById(R.id.activity_pay_line_radioButton).performClick();
        pay.findViewById(R.id.activity_pay_line_checkBox).performClick();
        Dialog remit = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) remit.findViewById(R.id.fragment_recharge_money_line_pay_dialog_order_title_textView))
                .getText().toString().contains(id));
        remit.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_sure_button).performClick();
        pay.findViewById(R.id.activity_pay_right_pay_button).performClick();

        // The offline screen gets the order under the extra id, not orderId.
        Intent under = started(pay, UnderLinePaymentActivity.class);
        assertEquals(id, under.getStringExtra("id"));
        UnderLinePaymentActivity screen = Robolectric.buildActivity(UnderLinePaymentActivity.class, under).setup().get();
        assertTrue(text(screen, R.id.activity_under_line_content_textView).contains("线下支付"));
        // After choosing offline the order waits in this state until the shop confirms the
        // transfer.
        assertEquals(201, order(id).getIntValue("state"));
        // The shop confirms the transfer: the order is paid and waits to be sent.
        Backend.shop("offlinePaid", "id", id);
        assertEquals(203, order(id).getIntValue("state"));
    }

    @Test
    public void payOnlineStaysUnpaid() throws Exception {
        String id = unpaidOrder(7);
        // The price in hundredths, rounded. Example: 35.00*100 can come out as 3499.9999…, and
        // rounding gives 3500 where a cast would give 3499.
        long fen = Math.round(order(id).getDoubleValue("payprice") * 100);

        // A separate pay screen is built for each way, all for the same order.
        PayActivity wx = payScreen(id);
        pay(wx, R.id.activity_pay_weChat_radioButton);
        Intent answer = started(wx, WXPayEntryActivity.class);
        // The prepay id that the answer carries is built from the order id and the amount in fen.
        assertEquals("wx" + id + "x" + fen, answer.getStringExtra("_wxapi_payresp_prepayid"));
        // Once the entry activity has run with that answer, the pay screen has started the failing
        // screen for this order.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals(id, started(wx, PaymentFailingActivity.class).getStringExtra("orderId"));

        PayActivity card = payScreen(id);
        pay(card, R.id.activity_pay_card_radioButton);
        // requested gives the intent the card payment started; back returns from the UnionPay
        // screen to the pay screen.
        UPPayActivity union = Robolectric.buildActivity(UPPayActivity.class,
                CheckoutJobTest.requested(card, UPPayActivity.class)).setup().get();
        CheckoutJobTest.back(card, union);
        assertEquals(id, started(card, PaymentFailingActivity.class).getStringExtra("orderId"));
        // The UnionPay number that the app hands to the SDK: the order's id and price in fen.
        HttpURLConnection yl = (HttpURLConnection) new URL("http://www.shop.example/xifuFront/ylpay/orderPay").openConnection();
        yl.setDoOutput(true);
        yl.getOutputStream().write(("data=" + URLEncoder.encode(new JSONObject().fluentPut("id", id)
                .fluentPut("logintoken", UserTools.getUserToken()).toJSONString(), "UTF-8")).getBytes("UTF-8"));
        // tn is the id padded to 8 digits followed by the fen padded to 12. For example, id 42 and
        // 3500 fen give 00000042000000003500. The \A delimiter makes Scanner read the whole body
        // as one token.
        assertEquals(String.format("%08d%012d", Integer.parseInt(id), fen), JSON.parseObject(
                new Scanner(yl.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString("tn"));

        PayActivity alipay = payScreen(id);
        pay(alipay, R.id.activity_pay_aLiPay_radioButton);
        // Alipay goes straight to the failing screen.
        assertEquals(id, started(alipay, PaymentFailingActivity.class).getStringExtra("orderId"));
        // None of the three ways paid, so the order is still unpaid.
        assertEquals(200, order(id).getIntValue("state"));
    }

    @Test
    public void payLaterFromTheOrdersAndTheDetails() throws Exception {
        String id = unpaidOrder(6);
        // The price is read from the order, so both pay buttons can be checked against it.
        double price = order(id).getDoubleValue("payprice");

        // The me tab's unpaid button opens the orders on their unpaid tab.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("page", 1))
                .setup().get();
        // The list inside the pull-to-refresh wrapper.
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.activity_my_order_listView)).getRefreshableView();
        // Waits until the adapter holds at least one row besides its headers and footers.
        Backend.await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        CartJobTest.answered();
        // populateItems lays out the list's child views, so getChildAt finds the first order at
        // the index just past the headers.
        shadowOf(list).populateItems();
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.item_my_order_list_view_immediate_payment_button)
                .performClick();
        // The row's immediate payment button opens PayActivity with the order id and its price.
        Intent fromList = started(orders, PayActivity.class);
        assertEquals(id, fromList.getStringExtra("orderId"));
        assertEquals(price, fromList.getDoubleExtra("countPrice", 0), 0.001);

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The state is read once the details reply has come; the unpaid state shows the immediate
        // pay button.
        Backend.await(() -> details.getState() == 200);
        details.findViewById(R.id.activity_order_details_immediate_pay_button_textView).performClick();
        Intent fromDetails = started(details, PayActivity.class);
        assertEquals(id, fromDetails.getStringExtra("orderId"));
        assertEquals(price, fromDetails.getDoubleExtra("countPrice", 0), 0.001);

        // The pay screen that it opens asks for the order's price.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, fromDetails).setup().get();
        // The total button's text ends with the price, to two decimals.
        assertTrue(text(pay, R.id.activity_pay_total_button).endsWith(String.format("%.2f", price)));
    }
}
