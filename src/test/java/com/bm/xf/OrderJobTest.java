/*
 * Robolectric tests that drive the order screens against the backend reached through Backend. Each
 * test first makes orders with backend calls, carried up to a chosen stage. It then builds the
 * screens, taps them and reads them, and checks the results both on screen and with further
 * backend calls. The helpers here find the screen an activity started last, and read rows of
 * pull-to-refresh lists through their adapters. They also wait, through loaded or Backend.await,
 * until a reply has come before anything is read. Most tests start from a fresh account, so only
 * their own orders fill the lists. The wallet test logs in the seeded person instead and gives the
 * money back by cancelling.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.LogistcsGoodsDetailActivity;
import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.data.LogisticsGoodsData;
import com.bm.xf.http.DefaultProgressDialog;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order jobs after the checkout: the order tabs and the me tab's counts, cancel, delete, remind, details, logistics, receive, buy again, comment. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    /**
     * The stages are ordered so that order() can test them with >=, and each stage also runs every
     * step below it. For example, SENT pays, confirms and sends, but doesn't receive.
     */
    static final int UNPAID = 0, PAID = 1, SENT = 2, RECEIVED = 3;

    /**
     * An order of one each of the goods for the logged-in account, made through the stand-in's calls (cart, checkout
     * to the account's address, the offline payment that the shop confirms, the shop's sending, receiving) as far as
     * the stage asked; returns its id.
     */
    static String order(int stage, int... goodsIds) throws Exception {
        // There is one cart call per id. An id given twice, or already in the cart, raises that
        // goods' number. orderDetailsAndTheirGoodsLines gets two of goods 1 this way.
        for (int id : goodsIds) {
            Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", id));
        }
        // The order is made from the listed goods ids and the account's default address. Its id is
        // read from the reply as a string, so a reply without an id gives null.
        String id = Backend.call("addConsumerOrder", new JSONObject().fluentPut("addressid", address())
                .fluentPut("goodsids", goodsIds).fluentPut("expressway", 150).fluentPut("isthreedays", 1)
                .fluentPut("isinvoice", 0)).getString("id");
        // Paying takes two calls in this order: the account chooses offline payment, then the shop
        // confirms it. Each reply must report success, or the test fails with that reply as its
        // message.
        if (stage >= PAID) {
            ok(Backend.call("Offline", new JSONObject().fluentPut("id", id)));
            ok(Backend.shop("offlinePaid", "id", id));
        }
        if (stage >= SENT) {
            // The waybill is the prefix followed by the order id. logisticsOfASentOrder later
            // looks for it in the express message, the package list, the shipment group and the
            // tracking URL.
            ok(Backend.shop("sendOrder", "id", id, "company", "顺丰", "waybill", "SF" + id));
        }
        if (stage >= RECEIVED) {
            // The account receives through the backend here. The on-screen receive buttons are
            // covered by receiveFromTheListAndFromTheDetails.
            ok(Backend.call("receiving", new JSONObject().fluentPut("id", id)));
        }
        return id;
    }

    /** The id of the account's default address, which is added when it has none. */
    static int address() throws Exception {
        // The address is added only when the account has no default one, so calling this for every
        // order doesn't pile up addresses.
        if (Backend.call("getCommonAddress", new JSONObject()).getJSONObject("consumerAddress") == null) {
            Backend.call("addConsumerAddress", new JSONObject().fluentPut("cityid", 1).fluentPut("name", "李四")
                    .fluentPut("tel", "13900000000").fluentPut("postalcode", "200000").fluentPut("detail", "人民路1号"));
        }
        // The address is read again after the add, because the add's reply isn't used. If the add
        // failed, getJSONObject gives null and this line throws.
        return Backend.call("getCommonAddress", new JSONObject()).getJSONObject("consumerAddress").getIntValue("id");
    }

    static void ok(JSONObject reply) {
        // The full JSON of the reply is the failure message, so a refused call shows the backend's
        // answer. A reply without a success field reads as false.
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
    }

    static JSONObject getOrder(String id) throws Exception {
        // Returns the reply's order object. The tests read state, sumprice and expressprice from
        // it.
        return Backend.call("getOrder", new JSONObject().fluentPut("id", id)).getJSONObject("order");
    }

    /** The screen that the activity started last, built from its intent (after checking its class). */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so calls return the
        // started screens in start order. An activity that started nothing gives null, which
        // throws here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A new activity is built from that intent and taken through setup (create, start,
        // resume), so its extras reach it as they would in the app.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Works like next but returns only the intent. It is for screens that are checked by their
     * extras alone, without being built.
     */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String text(Activity activity, int id) {
        // Searches the whole window, so views inside fragments are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows that a pull-to-refresh list holds once the reply came (header and footer views left out). */
    static int rows(ListView list) {
        // Example: one order in a list with one header and one footer gives an adapter count of 3,
        // so 1 row. A list whose adapter isn't set yet counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** A row of a pull-to-refresh list as its adapter builds it, with its own listeners. */
    static View row(ListView list, int position) {
        // The position is shifted past the header views. With no convertView the adapter builds a
        // new view on every call, so a row must be fetched again after the data changes. Taps on
        // it run the adapter's own listeners.
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    static ListView orderList(MyOrderActivity activity) {
        // Returns the list inside the pull-to-refresh wrapper; it is the one that holds the
        // adapter and the header views.
        return ((PullToRefreshListView) activity.findViewById(R.id.activity_my_order_listView)).getRefreshableView();
    }

    /** MyOrderActivity on a tab, as the me tab opens it, with the reply shown. */
    static MyOrderActivity orders(int page, int count) throws Exception {
        // The page extra chooses the tab, the same way the me tab's buttons pass it.
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("page", page))
                .setup().get();
        // It asks for the tab twice (at its check and at the start); both replies come before a tap.
        loaded(() -> rows(orderList(activity)) == count);
        return activity;
    }

    /** Waits until no call that shows the app's progress dialog is on its way any more and the condition holds. */
    static void loaded(Callable<Boolean> condition) throws Exception {
        // The && only calls the condition once no DefaultProgressDialog is showing. This way a row
        // count left over from an earlier reply isn't taken as the answer while a call is still on
        // its way.
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DefaultProgressDialog
                && d.isShowing()) && condition.call());
    }

    static void clickDialog(int id) {
        // Acts on the newest dialog only. If another dialog opened after the intended one, the id
        // is searched there instead, and a missing view throws.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void orderTabsAndTheMeTabsCountsFollowTheOrders() throws Exception {
        // A fresh account has no orders, so each count below comes only from the four orders made
        // here.
        Backend.newAccount();
        // There is one order per stage, each of a different goods. They are made in this order, so
        // received is the newest.
        String unpaid = order(UNPAID, 1), paid = order(PAID, 2), sent = order(SENT, 3), received = order(RECEIVED, 5);

        // Page 4 opens the main screen on the me tab.
        ActivityController<MainActivity> me = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup();
        MainActivity main = me.get();
        // Only the first dot is awaited. All four are then read, and each must show 1 because
        // exactly one order sits in each state.
        Backend.await(() -> main.findViewById(R.id.fragment_personal_center_dot_first_textView).getVisibility() == View.VISIBLE);
        for (int dot : new int[]{R.id.fragment_personal_center_dot_first_textView, R.id.fragment_personal_center_dot_second_textView,
                R.id.fragment_personal_center_dot_third_textView, R.id.fragment_personal_center_dot_fourth_textView}) {
            assertEquals("1", text(main, dot));
        }

        // The me tab's unpaid button opens the orders on their unpaid tab, which must list only
        // the unpaid order.
        main.findViewById(R.id.fragment_personal_center_obligation_textView).performClick();
        // The orders screen is built from the intent the me tab started, so it gets the same page
        // extra.
        MyOrderActivity activity = next(main, MyOrderActivity.class);
        // Done with the main screen: its tabs' timers stop with it.
        me.pause().stop().destroy();
        // The list view is looked up once and reused across the tab taps below.
        ListView list = orderList(activity);
        loaded(() -> rows(list) == 1);
        // The number row reads the string resource directly followed by the order id.
        assertEquals(activity.getString(R.string.my_order_order_number) + unpaid, text(row(list, 0), R.id.item_my_order_list_view_number_textView));
        assertEquals(activity.getString(R.string.obligation), text(row(list, 0), R.id.item_my_order_list_view_type_textView));

        // Each tab holds the order in its state.
        int[][] tabs = {{MyOrderActivity.TAB_TO_BE_SHIPPED, Integer.parseInt(paid), R.string.to_be_shipped},
                {MyOrderActivity.TAB_GOODS_TO_BE_RECEIVED, Integer.parseInt(sent), R.string.goods_to_be_received},
                {MyOrderActivity.TAB_TO_BE_EVALUATED, Integer.parseInt(received), R.string.to_be_evaluated}};
        // tab[0] is the tab index, tab[1] the order id as a number and tab[2] the label's string
        // id. The previous tab also held one row, so the wait checks the number as well and
        // doesn't pass on the old row.
        for (int[] tab : tabs) {
            activity.findViewById(MyOrderActivity.TABS[tab[0]]).performClick();
            // ""+tab[1] turns the id back into decimal text for endsWith.
            loaded(() -> rows(list) == 1 && text(row(list, 0), R.id.item_my_order_list_view_number_textView).endsWith("" + tab[1]));
            assertEquals(activity.getString(tab[2]), text(row(list, 0), R.id.item_my_order_list_view_type_textView));
        }
        activity.findViewById(MyOrderActivity.TABS[MyOrderActivity.TAB_ALL]).performClick();
        // The all tab lists every state, so all four orders.
        loaded(() -> rows(list) == 4);
        // Newest first.
        assertTrue(text(row(list, 0), R.id.item_my_order_list_view_number_textView).endsWith(received));
    }

    @Test
    public void cancelDeleteAndRemind() throws Exception {
        Backend.newAccount();
        // One unpaid order, so the unpaid tab below must open with exactly one row.
        String id = order(UNPAID, 4);
        MyOrderActivity activity = orders(MyOrderActivity.TAB_OBLIGATION, 1);
        ListView list = orderList(activity);
        // The cancel button only opens a confirm dialog. The cancel call goes out once the
        // dialog's positive button is tapped.
        row(list, 0).findViewById(R.id.item_my_order_list_view_cancel_button).performClick();
        clickDialog(R.id.dialog_my_order_cancel_order_positiveButton);
        // Waits first for the success toast, then for the row to leave the unpaid tab.
        Backend.await(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> rows(list) == 0);
        // The state is read back from the backend, so the check doesn't rest on the screen alone.
        assertEquals(207, getOrder(id).getIntValue("state"));

        // A cancelled order is deleted from the all tab.
        activity = orders(MyOrderActivity.TAB_ALL, 1);
        // The cancelled order still shows on the all tab, with the cancelled label.
        ListView all = orderList(activity);
        View cancelled = row(all, 0);
        assertEquals(activity.getString(R.string.cancelled), text(cancelled, R.id.item_my_order_list_view_type_textView));
        // On a cancelled row the delete icon opens a confirm dialog; the delete is sent from the
        // dialog's sure button.
        cancelled.findViewById(R.id.item_my_order_list_view_delete_imageView).performClick();
        clickDialog(R.id.dialog_my_order_delete_sure_button);
        Backend.await(() -> rows(all) == 0);
        // The backend's order list is empty as well, so the order was removed, not just its row
        // hidden.
        assertEquals(0, Backend.call("getMyOrderList", new JSONObject()).getJSONArray("consumerOrders").size());

        // An order paid offline reminds the shop once; the second reminder is refused as the stand-in says.
        String offline = order(UNPAID, 6);
        // The account chooses offline payment through the backend but the shop doesn't confirm it.
        // The order therefore stays on the unpaid tab, where its row offers the resend button.
        ok(Backend.call("Offline", new JSONObject().fluentPut("id", offline)));
        activity = orders(MyOrderActivity.TAB_OBLIGATION, 1);
        ListView waiting = orderList(activity);
        // Each pass taps resend and waits for its own toast. The two texts differ, so the second
        // wait can't pass on the first pass's toast.
        for (String toast : new String[]{"短信发送成功", "汇款信息已发送，请勿重复发送"}) {
            // The row is fetched again on each pass, because row() builds a new view every time.
            row(waiting, 0).findViewById(R.id.item_my_order_list_view_send_sms_again_button).performClick();
            // Before sending, the dialog's text must end with the order id.
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_order_resend_remittance_textView))
                    .getText().toString().endsWith(offline));
            clickDialog(R.id.dialog_my_order_resend_sure_button);
            Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void cancellingAWalletPaidOrderFromItsDetailsGivesTheMoneyBack() throws Exception {
        // The seeded person's balance is shared with other tests; the cancel below puts the money
        // back.
        Backend.logIn(Shop.PERSON, Shop.PASSWORD);
        // The balance is read before ordering, so both the payment and the refund can be compared
        // with it.
        double before = Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance");
        Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", 7));
        // isusepurse with the pay password pays the order from the wallet at checkout, with no
        // further payment step.
        JSONObject made = Backend.call("addConsumerOrder", new JSONObject().fluentPut("addressid", address())
                .fluentPut("goodsids", new int[]{7}).fluentPut("expressway", 151).fluentPut("isthreedays", 1)
                .fluentPut("isinvoice", 0).fluentPut("isusepurse", 1).fluentPut("password", Shop.PASSWORD));
        String id = made.getString("id");
        // sumprice is the sum taken from the wallet, as the balance check two lines below
        // confirms.
        double paid = getOrder(id).getDoubleValue("sumprice");
        assertEquals(203, getOrder(id).getIntValue("state"));
        assertEquals(before - paid, Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance"), 0.001);

        // The details are opened straight from the order id, with a type extra of 1.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", 1)).setup().get();
        // The order number appears once the details reply has come.
        Backend.await(() -> id.equals(text(details, R.id.activity_order_details_order_number_textView)));
        details.findViewById(R.id.activity_order_details_cancellation_of_order_button_textView).performClick();
        clickDialog(R.id.dialog_my_order_cancel_order_positiveButton);
        Backend.await(() -> "确认取消订单".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel the screen closes itself.
        assertTrue(details.isFinishing());
        assertEquals(207, getOrder(id).getIntValue("state"));
        assertEquals(before, Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance"), 0.001);
        // The first trade in the list is expected to be the refund. Arrays.asList compares type,
        // trade number and amount together, and the Double is compared exactly, so the refund must
        // equal sumprice to the last digit.
        JSONObject trade = Backend.call("getMyBalance", new JSONObject()).getJSONArray("tradesList").getJSONObject(0);
        assertEquals(Arrays.asList(705, id, paid), Arrays.asList(trade.getIntValue("type"), trade.getString("tradeno"),
                trade.getDoubleValue("money")));
    }

    @Test
    public void orderDetailsAndTheirGoodsLines() throws Exception {
        Backend.newAccount();
        // This extra cart call, together with order()'s own call, gives two of goods 1 next to one
        // of goods 3.
        Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", 1));
        String id = order(SENT, 1, 3);
        // The order is read before the screen opens, so the express price can be compared with
        // what the screen shows.
        JSONObject order = getOrder(id);

        // A sent order waits on the goods-to-be-received tab.
        MyOrderActivity activity = orders(MyOrderActivity.TAB_GOODS_TO_BE_RECEIVED, 1);
        // Tapping the row's information layout opens the details of that order.
        row(orderList(activity), 0).findViewById(R.id.item_my_order_list_view_information_layout).performClick();
        OrderDetailsActivity details = next(activity, OrderDetailsActivity.class);
        Backend.await(() -> id.equals(text(details, R.id.activity_order_details_order_number_textView)));
        // The receiver text is the name and phone, a newline, then the address ending with the
        // street detail.
        assertTrue(text(details, R.id.activity_order_details_receiver_textView).startsWith("李四 13900000000\n"));
        assertTrue(text(details, R.id.activity_order_details_receiver_textView).endsWith(" 人民路1号"));
        // Two of goods 1 at 88.00 and one of goods 3 at 35.00, the carrier's fee, nothing more to pay (paid offline).
        assertEquals("共2种商品", text(details, R.id.activity_order_details_commodity_number_textView));
        assertEquals("￥211.00", text(details, R.id.activity_order_details_total_commodity_textView));
        assertEquals(String.format("￥%.2f", order.getDoubleValue("expressprice")),
                text(details, R.id.activity_order_details_transportation_expenses_textView));
        // The amount payable is 211 plus the express price. For example, an express price of 12
        // reads ￥223.00.
        assertEquals(String.format("￥%.2f", 211 + order.getDoubleValue("expressprice")),
                text(details, R.id.activity_order_details_amount_payable_textView));
        // No coupon was used, so the coupon row is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.show_coupon_relativeLayout).getVisibility());
        // A sent order: receive and buy again, no cancel or payment.
        assertEquals(View.VISIBLE, details.findViewById(R.id.activity_order_details_take_over_button_textView).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.activity_order_details_buy_again_button_textView).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.activity_order_details_cancellation_of_order_button_textView).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.activity_order_details_immediate_pay_button_textView).getVisibility());

        // The goods count row opens the goods lines of the order.
        details.findViewById(R.id.activity_order_details_commodity_number_click__relativeLayout).performClick();
        GoodsDetailActivity goods = next(details, GoodsDetailActivity.class);
        ListView lines = ((PullToRefreshListView) goods.findViewById(R.id.activity_goods_detail_listView)).getRefreshableView();
        // There is one row per distinct goods, so 2.
        Backend.await(() -> rows(lines) == 2);
        View line = row(lines, 0);
        // The count is shown as X followed by the number.
        assertEquals("X2", text(line, R.id.item_goods_detail_count_textView));
        assertEquals("￥88.00", text(line, R.id.item_goods_detail_price_textView));
        // Sent lines can't be returned or commented yet; after receiving they can.
        assertEquals(View.GONE, line.findViewById(R.id.item_goods_detail_state_layout).getVisibility());
        // The order is received through the backend. netWork() then has the screen load again,
        // because the screen can't see the change by itself.
        ok(Backend.call("receiving", new JSONObject().fluentPut("id", id)));
        goods.netWork();
        // The wait fetches row 1 afresh each time, so it sees the reloaded data.
        Backend.await(() -> row(lines, 1).findViewById(R.id.item_goods_detail_state_layout).getVisibility() == View.VISIBLE);
        assertEquals(goods.getString(R.string.receipt_goods), text(row(lines, 1), R.id.item_goods_detail_state_textView));
        assertEquals(View.VISIBLE, row(lines, 1).findViewById(R.id.item_goods_detail_apply_return_goods_button).getVisibility());
        assertEquals(View.VISIBLE, row(lines, 1).findViewById(R.id.item_goods_detail_comment_button).getVisibility());
    }

    @Test
    public void logisticsOfASentOrder() throws Exception {
        Backend.newAccount();
        // Only a sent order has a waybill.
        String id = order(SENT, 2);
        // Sending the order leaves an express message; the first in the list is expected to name
        // this waybill.
        JSONObject message = Backend.call("getExpressMessageList", new JSONObject()).getJSONArray("messageList").getJSONObject(0);
        assertTrue(message.getString("content").contains("SF" + id));

        // Opened with a type extra of 2, straight from the order id.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", 2)).setup().get();
        TextView logistics = details.findViewById(R.id.activity_order_details_express_state_textView);
        // The logistics label turns into the view-details text once the reply has come.
        Backend.await(() -> details.getString(R.string.view_details).equals(logistics.getText().toString()));
        ListView packages = details.findViewById(R.id.activity_order_details_following_myListView);
        // The package list shows the carrier and the waybill, separated by three spaces.
        assertEquals("顺丰   SF" + id, text(packages.getAdapter().getView(0, null, packages), R.id.my_list_item_none_textView));

        logistics.performClick();
        LogisticsGoodsListActivity list = next(details, LogisticsGoodsListActivity.class);
        ExpandableListView shipments = list.findViewById(R.id.activity_logistics_goods_list_listView);
        // There is one group per waybill, and this order has one.
        Backend.await(() -> shipments.getExpandableListAdapter().getGroupCount() == 1);
        View group = shipments.getExpandableListAdapter().getGroupView(0, true, null, shipments);
        assertEquals("运单号：SF" + id, text(group, R.id.activity_expandable_group_order_number_textView));
        assertEquals(1, shipments.getExpandableListAdapter().getChildrenCount(0));
        // The shipped goods shows its name and its price, each in its own field.
        LogisticsGoodsData goods = (LogisticsGoodsData) shipments.getExpandableListAdapter().getChild(0, 0);
        View line = shipments.getExpandableListAdapter().getChildView(0, 0, true, null, shipments);
        assertEquals(goods.getName(), text(line, R.id.activity_expandable_item_name_textView));
        assertEquals(String.format("￥%.2f", goods.getPrice()), text(line, R.id.activity_expandable_item_money_textView));

        // The group's logistics text opens the tracking screen.
        group.findViewById(R.id.activity_expandable_group_logistics_textView).performClick();
        LogistcsGoodsDetailActivity tracking = next(list, LogistcsGoodsDetailActivity.class);
        // The web view must load the tracking page with the carrier's name and the waybill as
        // query parameters.
        assertEquals("http://www.shop.example/front/app/getStream.html?name=顺丰&id=SF" + id,
                shadowOf((android.webkit.WebView) tracking.findViewById(R.id.activity_logistcs_goods_detail_webView)).getLastLoadedUrl());
    }

    @Test
    public void receiveFromTheListAndFromTheDetails() throws Exception {
        Backend.newAccount();
        // Two sent orders, both on the goods-to-be-received tab.
        String first = order(SENT, 1), second = order(SENT, 2);
        MyOrderActivity activity = orders(MyOrderActivity.TAB_GOODS_TO_BE_RECEIVED, 2);
        // Newest first: the second order, then the first.
        row(orderList(activity), 1).findViewById(R.id.item_my_order_list_view_take_goods_button).performClick();
        // The receive dialog's confirming view carries this id.
        clickDialog(R.id.activity_asset_upgrade_button);
        // peekNextStartedActivity leaves the intent on the queue, so started() below still finds
        // it. The wait is needed because the next screen only starts once the reply has come.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(first, started(activity, GoodsDetailActivity.class).getStringExtra("id"));
        // The first order is now in the received state, and the goods lines screen opened for it.
        assertEquals(205, getOrder(first).getIntValue("state"));

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", second).putExtra("type", 2)).setup().get();
        Backend.await(() -> second.equals(text(details, R.id.activity_order_details_order_number_textView)));
        // The details screen confirms with an AlertDialog, so its positive button is found through
        // getButton.
        details.findViewById(R.id.activity_order_details_take_over_button_textView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a receive, the screen closes, shows the toast and opens the orders.
        Backend.await(details::isFinishing);
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        started(details, MyOrderActivity.class);
        assertEquals(205, getOrder(second).getIntValue("state"));
        // Both orders now wait for a comment, so the me tab's count is 2.
        assertEquals(2, Backend.call("myCenter", new JSONObject()).getIntValue("readyEvaluate"));
    }

    @Test
    public void buyAgainPutsTheGoodsBackIntoTheCart() throws Exception {
        Backend.newAccount();
        // Two goods in one order, cancelled through the backend, so the row shows on the all tab
        // with buy again.
        String id = order(UNPAID, 3, 8);
        ok(Backend.call("cancelConsumerOrder", new JSONObject().fluentPut("id", id)));
        MyOrderActivity activity = orders(MyOrderActivity.TAB_ALL, 1);
        row(orderList(activity), 0).findViewById(R.id.item_my_order_list_view_buy_again_button).performClick();
        // The cart screen only starts once the reply has come.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // selectList carries the goods ids in the order's line order.
        assertEquals(Arrays.asList(3, 8), started(activity, ShoppingCartActivity.class).getIntegerArrayListExtra("selectList"));
        JSONArray cart = Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList");
        assertEquals(2, cart.size());
        // A fresh account's cart holds just these two lines, and the first line's id is goods 3's.
        assertEquals(3, cart.getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void commentAGoodsLineAndSeeItInTheGoodsEvaluations() throws Exception {
        Backend.newAccount();
        // A received order, so it waits on the to-be-evaluated tab.
        String id = order(RECEIVED, 6);
        MyOrderActivity orders = orders(MyOrderActivity.TAB_TO_BE_EVALUATED, 1);
        row(orderList(orders), 0).findViewById(R.id.item_my_order_list_view_evaluation_button).performClick();
        CommentOrderActivity comments = next(orders, CommentOrderActivity.class);
        ExpandableListView list = ((PullToRefreshExpandableListView) comments.findViewById(
                R.id.activity_comment_order_comment_liatView)).getRefreshableView();
        // The reply has come once the list holds its single group.
        Backend.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Child 0 of group 0 is the order's only goods line, still to be commented.
        View line = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals(comments.getString(R.string.comment), text(line, R.id.activity_comment_order_comment_textView));
        line.findViewById(R.id.activity_comment_order_comment_relative).performClick();
        WantJudgeActivity judge = next(comments, WantJudgeActivity.class);

        ((RatingBar) judge.findViewById(R.id.activity_want_judge_goods_ratingBar)).setRating(5);
        ((RatingBar) judge.findViewById(R.id.activity_want_judge_service_ratingBar)).setRating(4);
        ((RatingBar) judge.findViewById(R.id.activity_want_judge_logistics_ratingBar)).setRating(3);
        // An empty comment is stopped by the app.
        judge.findViewById(R.id.activity_want_judge_commit_button).performClick();
        // No wait is needed: the toast is already shown when the tap returns, since no call goes
        // out.
        assertEquals("抱歉,请您输入评价信息", ShadowToast.getTextOfLatestToast());
        ((EditText) judge.findViewById(R.id.activity_want_judge_talk_editText)).setText("巧克力脆筒很新鲜");
        judge.findViewById(R.id.activity_want_judge_commit_button).performClick();
        // The screen closes once the comment is accepted.
        Backend.await(judge::isFinishing);
        assertEquals("谢谢您，评价成功", ShadowToast.getTextOfLatestToast());
        // Its only line commented, the order is finished.
        assertEquals(206, getOrder(id).getIntValue("state"));

        // The comment screen starts the goods' evaluations as it closes.
        CommodityEvaluationActivity evaluations = next(judge, CommodityEvaluationActivity.class);
        ListView shown = ((PullToRefreshListView) evaluations.findViewById(R.id.activity_commodity_evaluation_listView)).getRefreshableView();
        Backend.await(() -> rows(shown) > 0);
        // The new comment is read from the last row.
        View last = row(shown, rows(shown) - 1);
        assertEquals("巧克力脆筒很新鲜", text(last, R.id.activity_commodity_evaluation_content_textView));
        // The shown stars equal the goods rating (5), not the service or logistics ratings.
        assertEquals(5.0f, ((RatingBar) last.findViewById(R.id.activity_commodity_evaluation_star_level_textView)).getRating(), 0.01);
    }
}
