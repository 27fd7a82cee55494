/*
 * Tests the return flow through Robolectric-built screens and the Backend helper, checking both
 * what the screens show and what the shop side stores. The first test asks for a return from a
 * received order's goods line, with a reason and a picture, and then cancels it from the
 * after-sale list. The second test sets up an agreed return through direct backend calls, fills in
 * the courier on FillNumberActivity and checks that the refund reaches the wallet. Both tests
 * start with a new account, and the phone number it returns is what returns() looks up. Orders,
 * rows and texts come from OrderJobTest's helpers.
 */
package com.bm.xf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.dialog.WheelViewDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static com.bm.xf.OrderJobTest.RECEIVED;
import static com.bm.xf.OrderJobTest.ok;
import static com.bm.xf.OrderJobTest.order;
import static com.bm.xf.OrderJobTest.row;
import static com.bm.xf.OrderJobTest.rows;
import static com.bm.xf.OrderJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Returns: asked for from a received goods line, the after-sale list, cancelled; agreed, sent back and refunded. */
@RunWith(RobolectricTestRunner.class)
public class ReturnJobTest {

    /** The account's returns as the shop's side lists them. */
    static JSONArray returns(String phone) throws Exception {
        // Queries the shop side by account phone. Each test reads entry 0, because a fresh account
        // makes only the one return these tests create.
        return Backend.shop("returns", "account", phone).getJSONArray("returns");
    }

    /**
     * The after-sale screen holds a PullToRefreshListView, and this returns the inner ListView
     * that OrderJobTest's rows and row helpers read.
     */
    static ListView afterSaleList(AfterServiceActivity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.activity_after_service_listView)).getRefreshableView();
    }

    /** The me tab's after-sale list with the reply shown. */
    static AfterServiceActivity afterSale(int count) throws Exception {
        // Builds a new screen on each call with an empty intent, so every call loads the list from
        // the backend again. setup() runs the activity through create, start and resume.
        AfterServiceActivity activity = Robolectric.buildActivity(AfterServiceActivity.class, new Intent()).setup().get();
        // Waits for exactly count rows, so afterSale(1) also expects that no second return is
        // listed.
        Backend.await(() -> rows(afterSaleList(activity)) == count);
        return activity;
    }

    @Test
    public void askForAReturnWithAPictureAndCancelIt() throws Exception {
        // The phone number is kept for the later shop-side returns() lookups of this account.
        String phone = Backend.newAccount();
        // A received order; its id is passed to the goods screen and later compared with the
        // stored return and the trade.
        String id = order(RECEIVED, 2);
        // The order's goods lines, as the order details open them.
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", id)
                .putExtra("orderId", id).putExtra("state", 205)).setup().get();
        // The goods rows arrive asynchronously, so the test waits for the order's single line
        // before pressing that line's return button.
        ListView lines = ((PullToRefreshListView) goods.findViewById(R.id.activity_goods_detail_listView)).getRefreshableView();
        Backend.await(() -> rows(lines) == 1);
        row(lines, 0).findViewById(R.id.item_goods_detail_apply_return_goods_button).performClick();
        // Takes the activity that the goods screen started from its return button.
        ApplicationReturnActivity apply = OrderJobTest.next(goods, ApplicationReturnActivity.class);

        // Without a reason the app stops the return.
        View submit = apply.findViewById(R.id.activity_application_return_submit_button);
        // With no reason chosen, submit shows only the toast and leaves the screen open.
        submit.performClick();
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.activity_application_return_reason_textView).performClick();
        // The reason picker is the latest dialog. setSeletion(1) picks its second entry, and the
        // sure button copies that entry's text into the reason view.
        WheelViewDialog reasons = (WheelViewDialog) ShadowDialog.getLatestDialog();
        reasons.setSeletion(1);
        reasons.findViewById(R.id.dialog_wheel_view_sure_textView).performClick();
        assertEquals("商品质量问题", text(apply, R.id.activity_application_return_reason_textView));

        // A picture from SelectPictureActivity.
        apply.findViewById(R.id.activity_application_return_add_imageView).performClick();
        // The add button starts SelectPictureActivity for a result, and the test answers that
        // request itself.
        IntentForResult select = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), select.intent.getComponent().getClassName());
        // A real 8x8 JPEG is written to the cache directory so the path handed back points at an
        // existing image file.
        File picture = new File(apply.getCacheDir(), "return.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The result is delivered against the same intent that was requested. The delete icon
        // turning visible shows the screen took the picture.
        shadowOf(apply).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", picture.getPath()));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.activity_application_return_delete_imageView).getVisibility());

        // The second submit opens a confirmation dialog. Its positive button sends the request,
        // and the screen finishing is the sign that the reply came back.
        submit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_order_cancel_order_positiveButton).performClick();
        Backend.await(apply::isFinishing);
        JSONObject asked = returns(phone).getJSONObject(0);
        // The stored return holds the order id, state 217 and reason "251", which is the value the
        // test expects for the wheel entry at position 1.
        assertEquals(Arrays.asList(id, 217, "251"), Arrays.asList(asked.getString("orderid"), asked.getIntValue("state"),
                asked.getString("reason")));
        // The one picture was uploaded and stored under the shop's picture path.
        assertEquals(1, asked.getJSONArray("pictures").size());
        assertTrue(asked.getJSONArray("pictures").getString(0).startsWith("http://www.shop.example/xifuFront/pictures/"));

        // The after-sale list: waiting for the shop, and cancelled there.
        AfterServiceActivity activity = afterSale(1);
        View line = row(afterSaleList(activity), 0);
        assertEquals(activity.getString(R.string.audit), text(line, R.id.activity_after_service_select_textView));
        assertEquals(id, text(line, R.id.activity_after_service_order_number_textView));
        // Cancelling is asynchronous, so the test waits for the success toast before reading state
        // 224 from the shop side.
        line.findViewById(R.id.activity_after_service_cancel_button).performClick();
        Backend.await(() -> activity.getString(R.string.cancel_return_goods_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(224, returns(phone).getJSONObject(0).getIntValue("state"));
        // A second afterSale(1) builds a fresh screen, so the label checked here comes from a
        // newly loaded list.
        assertEquals(activity.getString(R.string.cancel_return_goods),
                text(row(afterSaleList(afterSale(1)), 0), R.id.activity_after_service_select_textView));
    }

    @Test
    public void agreedReturnIsSentBackAndRefunded() throws Exception {
        String phone = Backend.newAccount();
        String id = order(RECEIVED, 3, 4);
        // Returns are asked for per goods line, so the id of the order's first line is read from
        // getOrderGoodsList.
        String line = Backend.call("getOrderGoodsList", new JSONObject().fluentPut("id", id))
                .getJSONArray("goodsList").getJSONObject(0).getString("id");
        // Asking for the return and having the shop agree are done directly on the backend, so the
        // screen opens already in the agreed state without the UI steps of the first test.
        ok(Backend.call("returnGoods", new JSONObject().fluentPut("id", line).fluentPut("reason", 252)));
        ok(Backend.shop("agreeReturn", "id", line));

        AfterServiceActivity activity = afterSale(1);
        View row = row(afterSaleList(activity), 0);
        // An agreed return shows the audit-success label and a number button that opens
        // FillNumberActivity.
        assertEquals(activity.getString(R.string.audit_success), text(row, R.id.activity_after_service_select_textView));
        row.findViewById(R.id.activity_after_service_number_button).performClick();
        FillNumberActivity fill = OrderJobTest.next(activity, FillNumberActivity.class);
        // The hint on the number screen ends with the order id.
        assertTrue(text(fill, R.id.activity_fill_number_hint_one).endsWith(id));

        View confirm = fill.findViewById(R.id.activity_fill_number_fill_confirm_button);
        // Pressing confirm with empty fields shows the courier-company toast and sends nothing.
        confirm.performClick();
        assertEquals("请填写快递公司", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.activity_fill_number_fill_reason_textView)).setText("顺丰");
        ((EditText) fill.findViewById(R.id.activity_fill_number_add_order_editText)).setText("SF900");
        // With the company and the number filled in, confirm sends both. The screen finishes once
        // the reply arrives.
        confirm.performClick();
        // The app shows that the number was taken, then closes the screen.
        Backend.await(fill::isFinishing);
        JSONObject sent = returns(phone).getJSONObject(0);
        // After it is sent back, the return holds state 220, the company as typed, and the numbers
        // as a one-element array.
        assertEquals(220, sent.getIntValue("state"));
        assertEquals("顺丰", sent.getString("expresscompany"));
        assertEquals("[\"SF900\"]", sent.getJSONArray("expressnumbers").toJSONString());

        // The goods came back: the shop refunds the line (one goods 3 at 35.00) into the wallet.
        double before = Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance");
        ok(Backend.shop("refundReturn", "id", line));
        // A tolerance of 0.001 is used because balances are compared as doubles.
        assertEquals(before + 35, Backend.call("getMyCurrentBalance", new JSONObject()).getDoubleValue("currentBalance"), 0.001);
        // The newest trade, at index 0, is expected to be type 708 with the order id as its trade
        // number and 35.0 as its amount.
        JSONObject trade = Backend.call("getMyBalance", new JSONObject()).getJSONArray("tradesList").getJSONObject(0);
        assertEquals(Arrays.asList(708, id, 35.0), Arrays.asList(trade.getIntValue("type"), trade.getString("tradeno"),
                trade.getDoubleValue("money")));
        // A reloaded list shows the return-success label for the refunded line.
        AfterServiceActivity refunded = afterSale(1);
        assertEquals(refunded.getString(R.string.return_success),
                text(row(afterSaleList(refunded), 0), R.id.activity_after_service_select_textView));
    }
}
