/*
 * Tests the category goods lists against Backend: paging, sorting, the grid, the filter, adding to
 * the cart, collecting and the login redirect, and provides static helpers that
 * GoodsDetailsJobTest also uses. openClass walks from MainActivity's categories page to the intent
 * it starts and builds GoodsListActivity from it. filter makes a round trip through FilterActivity
 * and delivers that screen's result back to the list by hand. names, row and items read the list
 * while allowing for the header row at position 0.
 */
package com.bm.xf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.data.GoodsListData;
import com.bm.xf.listener.GoodsListRefreshListener;
import com.bm.xf.utils.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods lists of the categories tab: paging, sorting, the filter, adding to the cart and collecting. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobTest {

    @Test
    public void classGoodsAreListedPagedSortedAndFilteredByPriceAndBrand() throws Exception {
        // Logged out, so the list loads without an account.
        UserTools.loginOut();
        // -1 takes the path that opens the whole class rather than one material.
        GoodsListActivity list = openClass(-1).get();
        // The class 咖啡 holds twelve goods: ten on the first page, newest first.
        Backend.await(() -> names(list).size() == 10);
        assertEquals("耶加雪菲咖啡豆", names(list).get(0));
        assertEquals("上拉加载更多", text(list.getListView().getRefreshableView(), R.id.activity_shop_list_footer));
        // The listener is called directly in place of a pull gesture, requesting the next page; 10
        // plus 2 gives the 12 waited for.
        new GoodsListRefreshListener(list).onPullUpToRefresh(list.getListView());
        Backend.await(() -> names(list).size() == 12);
        // Page 2 of 2 is the last: the footer says so at once.
        assertEquals("已经到底了-_-||", text(list.getListView().getRefreshableView(), R.id.activity_shop_list_footer));

        // The first click on price sorts highest price first.
        list.findViewById(R.id.activity_goods_list_price).performClick();
        Backend.await(() -> names(list).subList(0, 2).equals(Arrays.asList("蓝山咖啡豆", "耶加雪菲咖啡豆")));
        // The same column again turns the order up.
        list.findViewById(R.id.activity_goods_list_price).performClick();
        Backend.await(() -> names(list).subList(0, 3).equals(Arrays.asList("速溶黑咖啡", "挂耳咖啡", "焦糖糖浆")));
        // The next page keeps that order.
        new GoodsListRefreshListener(list).onPullUpToRefresh(list.getListView());
        Backend.await(() -> names(list).size() == 12);
        assertEquals("蓝山咖啡豆", names(list).get(11));
        list.findViewById(R.id.activity_goods_list_volume).performClick();
        Backend.await(() -> names(list).subList(0, 3).equals(Arrays.asList("速溶黑咖啡", "挂耳咖啡", "意式浓缩咖啡豆")));
        // The grid shows the same goods.
        list.findViewById(R.id.head_search_form).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.activity_goods_grid_rels).getVisibility());
        assertEquals(10, list.getGridView().getRefreshableView().getAdapter().getCount());

        // The brand match is compared as a set because its order is not asserted.
        filter(list, R.id.activity_filter_type_brand_layout, "星焙");
        Backend.await(() -> new HashSet<>(names(list)).equals(new HashSet<>(Arrays.asList(
                "拿铁咖啡粉", "焦糖拿铁咖啡粉", "香草拿铁咖啡粉", "哥伦比亚咖啡豆", "挂耳咖啡"))));
        // Price applies on top of brand: the five goods become four, dropping the one outside
        // 30-60.
        filter(list, R.id.activity_filter_type_price_layout, "30-60");
        Backend.await(() -> names(list).size() == 4 && !names(list).contains("哥伦比亚咖啡豆"));
    }

    @Test
    public void materialGoodsAreFilteredByAreaPackingAndShopType() throws Exception {
        UserTools.loginOut();
        GoodsListActivity list = openClass(0).get();
        Backend.await(() -> names(list).size() == 5);
        // Picking two areas gives the union of their goods, two in all.
        filter(list, R.id.activity_filter_type_area_layout, "牙买加", "印尼");
        Backend.await(() -> new HashSet<>(names(list)).equals(new HashSet<>(Arrays.asList("蓝山咖啡豆", "曼特宁咖啡豆"))));
        filter(list, R.id.activity_filter_type_package_layout, "袋装");
        Backend.await(() -> names(list).equals(Arrays.asList("曼特宁咖啡豆")));
        filter(list, R.id.activity_filter_type_state_layout, "奶茶");
        Backend.await(() -> names(list).isEmpty());
    }

    @Test
    public void goodsListAddsToTheCartAndCollectsForTheAccount() throws Exception {
        // A new account, because this test writes to the cart and to collections.
        Backend.newAccount();
        ActivityController<GoodsListActivity> controller = openClass(0);
        GoodsListActivity list = controller.get();
        Backend.await(() -> names(list).size() == 5);
        // The index in names is the goods index; the adapter holds it one later, after the header.
        int position = names(list).indexOf("蓝山咖啡豆");
        GoodsListData goods = (GoodsListData) list.getListView().getRefreshableView().getItemAtPosition(position + 1);
        TextView badge = (TextView) list.findViewById(R.id.activity_goods_list_shopping_count);
        // The row has no count control, so each click adds one: the badge goes 1, then 2.
        for (String count : new String[]{"1", "2"}) {
            row(list, position).findViewById(R.id.item_goods_list_add).performClick();
            Backend.await(() -> count.equals(badge.getText().toString()));
        }
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        JSONObject line = Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList").getJSONObject(0);
        assertEquals(goods.getId(), line.getIntValue("id"));
        assertEquals(2, line.getIntValue("goodsnum"));

        row(list, position).findViewById(R.id.item_goods_list_collect).performClick();
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, goods(goods.getId()).getIntValue("iscollection"));
        // The details show it collected; uncollected there, the list shows it so when it comes back.
        ListView rows = list.getListView().getRefreshableView();
        // The row's child view exists because row() above populated the list.
        rows.performItemClick(rows.getChildAt(position + 1), position + 1, 0);
        CommodityDetailsActivity details = next(list, CommodityDetailsActivity.class);
        View uncollect = details.findViewById(R.id.activity_commodity_details_already_collection_linearLayout);
        Backend.await(() -> uncollect.getVisibility() == View.VISIBLE);
        uncollect.performClick();
        Backend.await(() -> uncollect.getVisibility() == View.GONE);
        assertEquals(0, goods(goods.getId()).getIntValue("iscollection"));
        // Cycling the controller through pause, stop and restart is how the list sees the return
        // from the details; the wait then requires the row to show iscollection 0.
        controller.pause().stop().restart();
        Backend.await(() -> names(list).size() == 5
                && ((GoodsListData) rows.getAdapter().getItem(position + 1)).getIscollection() == 0);
    }

    @Test
    public void addingToTheCartLoggedOutSendsToLogin() throws Exception {
        UserTools.loginOut();
        GoodsListActivity list = openClass(0).get();
        Backend.await(() -> names(list).size() == 5);
        row(list, 0).findViewById(R.id.item_goods_list_add).performClick();
        // No wait is needed because the redirect happens on the click itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The goods list that the categories tab opens for the first class's first row: all of it, or that material. */
    static ActivityController<GoodsListActivity> openClass(int material) throws Exception {
        // Backend is started before any activity, so the first requests reach it.
        Backend.start();
        // The page extra 2 opens the categories tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 2)).setup().get();
        ListView second = (ListView) main.findViewById(R.id.fragment_commodity_classification_second_class_type_listView);
        Backend.await(() -> second.getAdapter().getCount() > 0);
        shadowOf(second).populateItems();
        View row = second.getChildAt(0);
        // A negative material clicks the row's all-goods text; otherwise the grid item at index
        // material is clicked, with null as the view and material as both position and id.
        if (material < 0) {
            row.findViewById(R.id.second_class_type_item_all_textView).performClick();
        } else {
            AdapterView<?> grid = (AdapterView<?>) row.findViewById(R.id.activity_commodity_classification_item_gridView);
            grid.performItemClick(null, material, material);
        }
        // getNextStartedActivity consumes the intent, so later calls see only screens started
        // after this.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity so callers can drive its lifecycle,
        // as the cart test does with restart.
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup();
    }

    /** Picks values of one kind in the filter screen that the list opens, confirms, and hands the result back. */
    static void filter(GoodsListActivity list, int kind, String... values) {
        list.findViewById(R.id.activity_goods_list_filter).performClick();
        // The same request intent is handed back in receiveResult, matching the result to the
        // request that opened the filter.
        Intent request = shadowOf(list).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request).setup().get();
        // kind chooses which list of values the filter screen shows.
        filter.findViewById(kind).performClick();
        ListView rows = (ListView) filter.findViewById(R.id.activity_filter_value_listView);
        shadowOf(rows).populateItems();
        // Starts at 1 to skip the header; every row whose text is among values is clicked, and the
        // others are left untouched.
        for (int i = 1; i < rows.getChildCount(); i++) {
            if (Arrays.asList(values).contains(text(rows.getChildAt(i), R.id.item_filter_value_textView))) {
                rows.getChildAt(i).performClick();
            }
        }
        filter.findViewById(R.id.head_right).performClick();
        filter.findViewById(R.id.head_right).performClick();
        // Two clicks on head_right must leave the filter finishing, otherwise no result is ready
        // to hand back.
        assertTrue(filter.isFinishing());
        // The two activities were built separately, so the result intent is delivered to the list
        // by hand with RESULT_OK.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    static List<String> names(GoodsListActivity list) {
        ListView rows = list.getListView().getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Only GoodsListData items are kept, which drops header and footer entries and leaves
            // the goods names in adapter order.
            if (rows.getAdapter().getItem(i) instanceof GoodsListData) {
                names.add(((GoodsListData) rows.getAdapter().getItem(i)).getGoodsInfo());
            }
        }
        return names;
    }

    /** The number of rows of a pull-to-refresh list, less its headers and footers. */
    static int items(ListView rows) {
        // For example, an adapter count of 3 with one header and one footer gives 1.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    /** The row view of the goods at that position of the list. */
    static View row(GoodsListActivity list, int position) {
        ListView rows = list.getListView().getRefreshableView();
        // Children are laid out before reading them, and position + 1 steps past the header.
        shadowOf(rows).populateItems();
        return rows.getChildAt(position + 1);
    }

    static String text(View parent, int id) {
        // The cast fails if the view with that id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view finds any view in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The goods as getGoods gives it to the logged-in account. */
    static JSONObject goods(int id) throws Exception {
        return Backend.call("getGoods", new JSONObject().fluentPut("id", id)).getJSONObject("goods");
    }

    /** Builds the screen that the activity started last, which must be of that class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Asserting the class first gives a clear failure if a different screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
