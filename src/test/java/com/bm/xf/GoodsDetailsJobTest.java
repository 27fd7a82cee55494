/*
 * Drives the goods details, combo and evaluations screens under Robolectric against Backend,
 * checking both what each screen shows and the account state read back through Backend.call. Each
 * test first calls Backend.newAccount or Backend.start, then builds its activity from an Intent
 * and waits with Backend.await before asserting, since the screens load their data asynchronously.
 * The helpers text, goods, next and items come from GoodsJobTest; next builds whichever activity
 * the previous screen started, so a test follows the app's own navigation one screen at a time.
 */
package com.bm.xf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.SearchGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.bm.xf.GoodsJobTest.goods;
import static com.bm.xf.GoodsJobTest.next;
import static com.bm.xf.GoodsJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details, combo details and evaluations, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsJobTest {

    @Test
    public void detailsSwitchSpecAddToTheCartCollectAndShare() throws Exception {
        Backend.newAccount();
        // A goods list opens the details with the goods' id.
        CommodityDetailsActivity details = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("id", 2)).setup().get();
        // Waiting on the name ensures the details have arrived before the price, spec, page and
        // parameter assertions run.
        Backend.await(() -> "拿铁咖啡粉".equals(text(details, R.id.activity_commodity_details_commodity_name_textView)));
        assertEquals("￥56.00", text(details, R.id.activity_commodity_details_present_price_textView));
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.activity_commodity_details_radioGroup)).getChildCount());
        WebView page = (WebView) details.findViewById(R.id.activity_commodity_details_advertising_webView);
        // The web view must have been pointed at the info page for the same id that the intent
        // carried.
        assertEquals("http://www.shop.example/xifuFront/app/goodsInfoPage?id=2", shadowOf(page).getLastLoadedUrl());
        details.findViewById(R.id.activity_commodity_details_product_parameters_radioButton).performClick();
        ListView parameters = (ListView) details.findViewById(R.id.activity_commodity_details_product_parameters_content_myListView);
        assertEquals(View.VISIBLE, parameters.getVisibility());
        assertEquals(7, parameters.getAdapter().getCount());
        // No evaluations yet: their row opens nothing.
        details.findViewById(R.id.activity_commodity_details_commodity_evaluation_relativeLayout).performClick();
        // getNextStartedActivity returns null when nothing was started, so null proves the click
        // opened no screen.
        assertNull(shadowOf(details).getNextStartedActivity());

        // The specs of the goods: 原味, 焦糖, 香草; 焦糖 shows that goods.
        AdapterView<?> specs = (AdapterView<?>) details.findViewById(R.id.activity_commodity_details_taste_choose_gridView);
        assertEquals(3, specs.getAdapter().getCount());
        // populateItems makes Robolectric lay out the grid's children; without it getChildAt(1)
        // would have nothing to return.
        shadowOf(specs).populateItems();
        specs.getChildAt(1).findViewById(R.id.packing_grid_item_linearLayout).performClick();
        Backend.await(() -> "焦糖拿铁咖啡粉".equals(text(details, R.id.activity_commodity_details_commodity_name_textView)));
        assertEquals("焦糖", text(details, R.id.activity_commodity_details_taste_choice_textView));
        // The spec switch changes the goods the screen works on, so the cart and collection checks
        // use this id rather than 2.
        int id = details.getCurrentCommodityId();

        // Two, then two more: the cart holds four of it.
        details.findViewById(R.id.activity_commodity_details_commodity_add_number_imageView).performClick();
        assertEquals("2", text(details, R.id.activity_commodity_details_commodity_count_number_editText));
        // The first click brings the cart total to 2 and the second to 4; waiting after each keeps
        // the second request from overlapping the first.
        for (String count : new String[]{"2", "4"}) {
            details.findViewById(R.id.activity_commodity_details_add_shopping_cart_linearLayout).performClick();
            Backend.await(() -> count.equals(text(details, R.id.activity_commodity_details_shopping_cart_total_number)));
        }
        assertEquals("4", text(details, R.id.activity_commodity_details_shopping_cart_number_textView));
        JSONObject line = Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList").getJSONObject(0);
        assertEquals(id, line.getIntValue("id"));
        assertEquals(4, line.getIntValue("goodsnum"));

        // Collecting hides this layout and shows the already-collected one, so the wait tracks the
        // round trip and goods(id) confirms the account's side.
        View collect = details.findViewById(R.id.activity_commodity_details_add_collection_linearLayout);
        collect.performClick();
        Backend.await(() -> collect.getVisibility() == View.GONE);
        assertEquals(1, goods(id).getIntValue("iscollection"));
        details.findViewById(R.id.activity_commodity_details_already_collection_linearLayout).performClick();
        Backend.await(() -> collect.getVisibility() == View.VISIBLE);
        assertEquals(0, goods(id).getIntValue("iscollection"));

        // Sharing: the share stand-in shares nothing and reports an error, which the app lets pass; the menu closes.
        details.findViewById(R.id.head_right).performClick();
        // getLatestDialog gives the last dialog shown, which is the share menu opened by
        // head_right.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.share_send_to_friend_relativeLayout).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void comboDetailsListItsGoodsAddToTheCartAndCollect() throws Exception {
        Backend.newAccount();
        // The search results open a combo in BuyGoodsActivity.
        SearchGoodsActivity found = Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra("keyWord", "芝士蛋糕")).setup().get();
        // getRefreshableView unwraps the pull-to-refresh wrapper to its inner ListView.
        ListView rows = found.getListView().getRefreshableView();
        Backend.await(() -> GoodsJobTest.items(rows) == 1);
        shadowOf(rows).populateItems();
        // Position 1 is the single result, because position 0 is a header row.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        BuyGoodsActivity combo = next(found, BuyGoodsActivity.class);
        Backend.await(() -> "芝士蛋糕套餐".equals(text(combo, R.id.activity_buy_goods_goods_name_textView)));
        ViewGroup parts = (ViewGroup) combo.findViewById(R.id.activity_buy_goods_goods_message_linear);
        assertEquals(2, parts.getChildCount());
        assertEquals("高筋面粉", text(parts.getChildAt(0), R.id.activity_buy_goods_goods_describe_textView));

        combo.findViewById(R.id.activity_buy_goods_commodity_add_number_imageView).performClick();
        // The count is read from the screen rather than assumed, so the cart check follows
        // whatever step the add button takes.
        String number = text(combo, R.id.activity_buy_goods_commodity_count_number_editText);
        combo.findViewById(R.id.activity_buy_add_goods_shopping_car_relative).performClick();
        Backend.await(() -> number.equals(text(combo, R.id.activity_buy_add_goods_shopping_cart_total_number)));
        assertEquals(Integer.parseInt(number), Backend.call("getShopcartGoodsList", new JSONObject())
                .getJSONArray("shopcartGoodsList").getJSONObject(0).getIntValue("goodsnum"));

        // One view toggles both ways; the state is read from its label text.
        View collect = combo.findViewById(R.id.activity_buy_add_goods_collection_relative);
        collect.performClick();
        Backend.await(() -> "已收藏".equals(text(combo, R.id.activity_buy_goods_collection_textView)));
        // Collection state is checked on the goods id the combo screen reports for itself.
        assertEquals(1, goods(combo.getComboGoodsId()).getIntValue("iscollection"));
        collect.performClick();
        Backend.await(() -> "收藏".equals(text(combo, R.id.activity_buy_goods_collection_textView)));
        assertEquals(0, goods(combo.getComboGoodsId()).getIntValue("iscollection"));
    }

    @Test
    public void goodsWithoutEvaluationsListsNone() throws Exception {
        // No account is created here, since the screen only reads evaluations.
        Backend.start();
        // The details open the evaluations with the goods' id as text.
        CommodityEvaluationActivity evaluations = Robolectric.buildActivity(CommodityEvaluationActivity.class,
                new Intent().putExtra("goodsId", "5")).setup().get();
        // The loading dialog closing marks the request as done; a row count cannot be waited on
        // because the expected zero already holds before the load.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ListView rows = evaluations.getCommodityEvaluationListView().getRefreshableView();
        assertEquals(0, GoodsJobTest.items(rows));
    }
}
