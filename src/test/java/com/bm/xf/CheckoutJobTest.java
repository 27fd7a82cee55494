/*
 * Drives checkout under Robolectric, where starting an activity only records its intent and never
 * opens it. The helpers stand in for Android's navigation: they poll the shadow for the recorded
 * intent, build the target screen from it, and later hand a finished screen's result back to its
 * caller with receiveResult. Each test starts from a cart built by CartJobTest's helpers for a
 * fresh logged-in account. It selects every line, waits until the cart's total shows that the
 * choice reached the server, settles, and walks the sub-screens. It then checks both
 * OrderCommitActivity's texts and the server's records, which it reads through Backend.call.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.AvailableCouponsActivity;
import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.activity.DeliveryTimeActivity;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking out the chosen cart lines (OrderCommitActivity) into an unpaid order, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /** Gives the logged-in account an address (its default when it has none) with that postal code. */
    static void address(String postalcode) throws Exception {
        // The city id and the remaining fields are fixed, so the postal code is the only value
        // that differs between addresses; the last part of the checkout test relies on this to
        // compare postage by region.
        Backend.call("addConsumerAddress", new JSONObject().fluentPut("cityid", 1).fluentPut("name", "李四")
                .fluentPut("tel", "13900000000").fluentPut("postalcode", postalcode).fluentPut("detail", "人民路1号"));
    }

    /** Waits for the activity to start that screen and returns its intent (passing over the screens started before). */
    static Intent started(Activity activity, Class<?> screen) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable; it holds the
        // last intent that was polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so every poll that finds another
        // screen throws that intent away and moves on. If no matching screen is ever started,
        // await fails after its 20 s limit.
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** Presses the settle button of the cart and builds the checkout screen that it starts. */
    static OrderCommitActivity settle(Activity cart) throws Exception {
        cart.findViewById(R.id.fragment_shopping_cart_balance_button).performClick();
        // The click must come first so that the intent exists; setup() then runs the screen
        // through create, start and resume with that intent, as a real launch would.
        return Robolectric.buildActivity(OrderCommitActivity.class, started(cart, OrderCommitActivity.class)).setup().get();
    }

    /** Waits for the activity to start that screen for a result and returns the request (passing over the others). */
    static Intent requested(Activity activity, Class<?> screen) throws Exception {
        // Same polling as started(), but over startActivityForResult requests, which the shadow
        // keeps apart from plain starts.
        IntentForResult[] next = new IntentForResult[1];
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent().getClassName().equals(screen.getName()));
        // Only the intent is returned; back() later finds the pending request again through the
        // built screen's getIntent().
        return next[0].intent;
    }

    /** Clicks a part of the checkout screen and builds the screen that it starts for a result. */
    static <T extends Activity> T open(OrderCommitActivity commit, int part, Class<T> screen) throws Exception {
        commit.findViewById(part).performClick();
        // Because the screen is built from the request intent itself, screen.getIntent() in back()
        // matches the request that receiveResult answers.
        return Robolectric.buildActivity(screen, requested(commit, screen)).setup().get();
    }

    /** Hands a finished screen's result back to the screen that asked for it, as Android does. */
    static void back(Activity from, Activity screen) {
        // A screen that has not called finish() may not have set its final result yet, so the
        // hand-back is refused unless the screen is finishing.
        assertTrue(screen.isFinishing());
        // Delivers the result code and data that the screen set, which reach the caller's
        // onActivityResult as they would on a device.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Chooses the carrier at that place of ChooseLogisticsActivity; returns the fee that it shows. */
    static String logistics(OrderCommitActivity commit, int position) throws Exception {
        ChooseLogisticsActivity logistics = open(commit, R.id.activity_order_commit_logistics_layout, ChooseLogisticsActivity.class);
        GridView grid = logistics.findViewById(R.id.activity_choose_logistics_gridView);
        // The grid is filled by a request, so the test waits for the server's carriers; any count
        // other than six times the test out.
        Backend.await(() -> grid.getAdapter().getCount() == 6);
        // No row view is passed, and the position doubles as the item id.
        grid.performItemClick(null, position, position);
        // The fee is read on the carrier screen before confirming, because that screen finishes
        // once the sure button is pressed.
        String fee = text(logistics, R.id.activity_choose_logistics_money_textView);
        logistics.findViewById(R.id.activity_choose_logistics_sure_button).performClick();
        back(commit, logistics);
        return fee;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JSONObject order(String id) throws Exception {
        // The id is the order number that PayActivity received in its "orderId" extra.
        return Backend.call("getOrder", new JSONObject().fluentPut("id", id)).getJSONObject("order");
    }

    @Test
    public void noCouponToUseShowsTheNotice() throws Exception {
        // No coupon is received for this account, so the coupon screen should find nothing to
        // offer.
        Activity cart = CartJobTest.cart(9);
        address("200000");
        cart.findViewById(R.id.fragment_shopping_cart_all_select_checkBox).performClick();
        // Waiting for the total makes sure the select-all request has been answered before
        // settling.
        Backend.await(() -> CartJobTest.total(cart).endsWith("￥128.00"));
        AvailableCouponsActivity coupons = open(settle(cart), R.id.activity_order_commit_coupon_layout, AvailableCouponsActivity.class);
        View none = coupons.findViewById(R.id.activity_available_coupons_noting_relativeLayout);
        // The empty-state layout only becomes visible after the coupon request returns, hence the
        // wait instead of an assertion.
        Backend.await(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkOutChosenLinesWithLogisticsCouponDayAndInvoice() throws Exception {
        // Goods 9 is added twice, so it becomes one line with the number 2; cart() counts distinct
        // ids and waits for two lines.
        Activity cart = CartJobTest.cart(9, 9, 2);
        address("200000");
        // Takes the first listed coupon whose requirement is 200; get() throws if the server lists
        // none.
        JSONObject coupon = Backend.call("getCouponList", new JSONObject()).getJSONArray("couponList").stream()
                .map(c -> (JSONObject) c).filter(c -> c.getDoubleValue("require") == 200).findFirst().get();
        // The coupon is received before checkout so that the coupon screen offers it.
        Backend.call("receiveCoupon", new JSONObject().fluentPut("couponid", coupon.getIntValue("id")));
        cart.findViewById(R.id.fragment_shopping_cart_all_select_checkBox).performClick();
        // 2 x 128.00 + 56.00
        Backend.await(() -> CartJobTest.total(cart).endsWith("￥312.00"));

        OrderCommitActivity commit = settle(cart);
        assertEquals("李四", text(commit, R.id.activity_order_commit_name_textView));
        // Before postage and coupon the total equals the goods sum, 312.00.
        assertEquals("合计:￥312.00", text(commit, R.id.activity_order_commit_total_textView));

        // 3 kg by the first carrier: 12.00 for the first kg and 8.00 for each further one
        assertEquals("￥28.00", logistics(commit, 0));
        assertEquals("顺丰快递:￥28.00", text(commit, R.id.activity_order_commit_logistics_textView));

        AvailableCouponsActivity coupons = open(commit, R.id.activity_order_commit_coupon_layout, AvailableCouponsActivity.class);
        ListView list = coupons.findViewById(R.id.activity_available_coupons_listView);
        // The list comes from a request; two entries are expected, and the received coupon is
        // taken to be the second.
        Backend.await(() -> list.getAdapter().getCount() == 2);
        // populateItems creates the row views so that getChildAt can reach them.
        shadowOf(list).populateItems();
        list.getChildAt(1).findViewById(R.id.activity_coupon_list_item_coupons_linearLayout).performClick();
        coupons.findViewById(R.id.activity_available_coupons_finish_textView).performClick();
        back(commit, coupons);
        assertEquals("通用20元优惠卷", text(commit, R.id.activity_order_commit_coupons_textView));
        // 312.00 of goods + 28.00 postage - 20.00 coupon = 320.00.
        assertEquals("合计:￥320.00", text(commit, R.id.activity_order_commit_total_textView));

        // Another delivery day: the earliest that the date picker offers, in four days.
        DeliveryTimeActivity time = open(commit, R.id.activity_order_commit_time_layout, DeliveryTimeActivity.class);
        time.findViewById(R.id.activity_delivery_time_other_relativeLayout).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The box unticks once the picked date has been applied, which marks the switch from the
        // default day.
        Backend.await(() -> !((CheckBox) time.findViewById(R.id.activity_delivery_time_checkBox)).isChecked());
        time.findViewById(R.id.activity_delivery_time_sure_button).performClick();
        back(commit, time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The expected day is built with the same format; the trailing L makes the product long
        // (345600000 ms).
        String day = format.format(new Date(System.currentTimeMillis() + 4 * 24 * 3600 * 1000L));
        assertEquals(day, text(commit, R.id.activity_order_commit_send_time_textView));

        // A general invoice with its title.
        InvoiceActivity invoice = open(commit, R.id.activity_order_commit_need_invoice_layout, InvoiceActivity.class);
        ((EditText) invoice.findViewById(R.id.activity_invoice_title_editText)).setText("示例餐饮店");
        invoice.findViewById(R.id.activity_invoice_sure_button).performClick();
        back(commit, invoice);
        assertEquals("示例餐饮店", text(commit, R.id.activity_order_commit_show_invoice_textView));

        commit.findViewById(R.id.activity_order_commit_order_button).performClick();
        Intent pay = started(commit, PayActivity.class);
        // The amount PayActivity is handed equals the checkout total computed above.
        assertEquals(320.0, pay.getDoubleExtra("countPrice", 0), 0.001);
        String id = pay.getStringExtra("orderId");
        // The payment name is the fixed prefix followed by the order id from the other extra.
        assertEquals("虫牙兔-订单编号" + id, pay.getStringExtra("name"));

        // The stand-in: an unpaid order of both lines, the cart emptied, the coupon used.
        JSONObject order = order(id);
        // The order's state as the server reports it right after creation, before any payment.
        assertEquals(200, order.getIntValue("state"));
        assertEquals(320.0, order.getDoubleValue("payprice"), 0.001);
        assertEquals(2, order.getJSONArray("consumerOrderGoods").size());
        // senddate is milliseconds; formatted the same way it must fall on the day chosen in
        // DeliveryTimeActivity.
        assertEquals(day, format.format(new Date(order.getLongValue("senddate"))));
        assertEquals("示例餐饮店", order.getString("invoicetitle"));
        // An empty cart list after ordering shows that the ordered lines were removed from the
        // cart.
        assertEquals(0, Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList").size());
        JSONArray used = Backend.call("myCouponList", new JSONObject()).getJSONArray("couponsNotUseList");
        // The first entry of this list must be the coupon received earlier, now carrying the state
        // asserted below.
        assertEquals(coupon.getIntValue("id"), used.getJSONObject(0).getIntValue("id"));
        assertEquals(102, used.getJSONObject(0).getIntValue("state"));

        // The same weight to the far west (postal codes 8...) costs twice as much.
        address("830000");
        // Index 1 is read as the address just added with postal code 830000.
        JSONArray addresses = Backend.call("getConsumerAddressList", new JSONObject()).getJSONArray("consumerAddresseList");
        // Same 3.0 kg as the order: 28 by the first carrier becomes 56 for this address. The
        // address id is sent as a string.
        assertEquals(56, Backend.call("getTotalPostage", new JSONObject().fluentPut("addressId",
                String.valueOf(addresses.getJSONObject(1).getIntValue("id"))).fluentPut("totalWeight", 3.0))
                .getJSONArray("totalPostage").getIntValue(0));
    }

    @Test
    public void checkingOutWithoutAddressIsStopped() throws Exception {
        // No address() call here, so the account has no address when it checks out.
        Activity cart = CartJobTest.cart(4);
        cart.findViewById(R.id.fragment_shopping_cart_all_select_checkBox).performClick();
        // Goods 4 alone totals 18.50.
        Backend.await(() -> CartJobTest.total(cart).endsWith("￥18.50"));
        OrderCommitActivity commit = settle(cart);
        assertEquals(View.VISIBLE, commit.findViewById(R.id.activity_order_commit_no_address_textView).getVisibility());
        commit.findViewById(R.id.activity_order_commit_order_button).performClick();
        // The toast and the absence of a started PayActivity both show that the order request was
        // never made.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(commit).getNextStartedActivity());
        // The cart still holds its single line, so no order consumed it.
        assertEquals(1, Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList").size());
    }
}
