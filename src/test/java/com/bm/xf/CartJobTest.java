package com.bm.xf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.DefaultProgressDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab's jobs: choosing lines, changing a number, deleting, moving to the collection, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    /** A fresh account's cart with one of the goods for each time it is named, loaded. */
    static Activity cart(int... goodsIds) throws Exception {
        Backend.newAccount();
        for (int id : goodsIds) {
            Backend.call("addShopcart", new JSONObject().fluentPut("goodsid", id));
        }
        return openCart((int) IntStream.of(goodsIds).distinct().count());
    }

    /**
     * The logged-in account's cart (the cart tab's fragment, as the me tab opens it in ShoppingCartActivity, which
     * starts no home page timers), loaded with at least that many lines.
     */
    static Activity openCart(int lines) throws Exception {
        Activity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount()
                >= lines + list(activity).getHeaderViewsCount() + list(activity).getFooterViewsCount());
        answered();
        return activity;
    }

    /** Waits until every request shown with a progress dialog is answered (the cart loads twice as it starts). */
    static void answered() throws Exception {
        Backend.await(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof DefaultProgressDialog && d.isShowing()));
    }

    static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.fragment_shopping_cart_listView)).getRefreshableView();
    }

    /** The row of the cart line at that position, as the list shows it. */
    static View row(Activity activity, int position) {
        ListView list = list(activity);
        shadowOf(list).populateItems();
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    /** Taps a row's box as a finger does (the row listener acts only on a pressed box). */
    static void tapBox(View row) {
        CheckBox box = row.findViewById(R.id.item_shopping_cart_select_checkBox);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    static String total(Activity activity) {
        return ((TextView) activity.findViewById(R.id.fragment_shopping_cart_all_price_textView)).getText().toString();
    }

    /** The stand-in's cart lines: goods id -> "number,isselected". */
    private static List<String> serverCart() throws Exception {
        List<String> lines = new ArrayList<>();
        JSONArray list = Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList");
        for (int i = 0; i < list.size(); i++) {
            JSONObject g = list.getJSONObject(i);
            lines.add(g.getIntValue("id") + ":" + g.getIntValue("goodsnum") + "," + g.getIntValue("isselected"));
        }
        return lines;
    }

    @Test
    public void chooseChangeDeleteAndCollect() throws Exception {
        // goods 1 at 88.00, 3 at 35.00, 5 at 42.00
        Activity activity = cart(1, 3, 5);
        CheckBox all = activity.findViewById(R.id.fragment_shopping_cart_all_select_checkBox);
        all.performClick();
        Backend.await(() -> total(activity).endsWith("￥165.00"));
        assertTrue(all.isChecked());

        tapBox(row(activity, 1));
        Backend.await(() -> total(activity).endsWith("￥130.00"));
        assertFalse(all.isChecked());
        assertEquals("[1:1,1, 3:1,0, 5:1,1]", serverCart().toString());

        // One more of goods 1: the number and the total follow, and the line stays chosen.
        row(activity, 0).findViewById(R.id.item_shopping_cart_increase_imageView).performClick();
        Backend.await(() -> total(activity).endsWith("￥218.00"));
        assertEquals("2", ((TextView) row(activity, 0).findViewById(R.id.item_shopping_cart_count_textView)).getText().toString());

        row(activity, 2).findViewById(R.id.item_shopping_cart_collection_layout).performClick();
        Backend.await(() -> "移入收藏夹成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(total(activity).endsWith("￥176.00"));
        assertEquals("[1:2,1, 3:1,0]", serverCart().toString());

        // Delete the chosen lines (goods 1) after the app's question.
        activity.findViewById(R.id.head_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_sure_cancel_sure_button).performClick();
        Backend.await(() -> list(activity).getAdapter().getCount() == 1 + list(activity).getHeaderViewsCount()
                + list(activity).getFooterViewsCount());
        assertEquals("[3:1,0]", serverCart().toString());
        assertTrue(total(activity).endsWith("￥0.00"));
    }

    @Test
    public void settlingWithNothingChosenIsStopped() throws Exception {
        Activity activity = cart(2);
        activity.findViewById(R.id.fragment_shopping_cart_balance_button).performClick();
        assertEquals("请选择结算货品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
