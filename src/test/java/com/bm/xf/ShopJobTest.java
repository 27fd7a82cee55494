package com.bm.xf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shops that the home tab opens: their lists from the stand-in, add to cart and collect. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    private MainActivity main;

    @Test
    public void coffeeShopListsAddsAndCollects() throws Exception {
        Backend.newAccount();
        CoffeeShopActivity shop = open(CoffeeShopActivity.class, fromShopMenu(2));
        addAndCollect(shop, R.id.activity_shop_list_detail, R.id.item_shop_list_info, R.id.item_shop_list_add,
                R.id.item_shop_list_collect, "getCoffeeGoodsList", "coffeeGoodsList", 0, 1);
    }

    /** The home tab, once its home page has come. */
    private MainActivity home() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final android.support.v7.widget.RecyclerView hot = (android.support.v7.widget.RecyclerView)
                main.findViewById(R.id.fragment_home_head_hot_list_recyclerView);
        Backend.await(() -> hot.getAdapter().getItemCount() > 0);
        return main;
    }

    /** What the home tab's shop menu starts at a position (0 ice cream, 1 baking, 2 coffee, 3 milk tea). */
    private Intent fromShopMenu(int position) throws Exception {
        home().findViewById(R.id.head_home_shop_imageButton).performClick();
        shadowOf((ListView) main.findViewById(R.id.fragment_home_shop_listView)).performItemClick(position);
        return shadowOf(main).getNextStartedActivity();
    }

    /** What clicking a view of the home tab starts. */
    private Intent fromHome(int viewId) throws Exception {
        home().findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The list (a pull-to-refresh list of id listId) shows the stand-in's goods of that call, first the first;
     * its add button puts that goods into the cart and its collect button collects it, as the stand-in then tells.
     */
    private static void addAndCollect(Activity screen, int listId, int nameId, int addId, int collectId, String call,
                                      String key, int type, int sort) throws Exception {
        JSONArray goods = Backend.call(call, new JSONObject().fluentPut("type", type).fluentPut("sort", sort)
                .fluentPut("currentPage", 1)).getJSONArray(key);
        JSONObject first = goods.getJSONObject(0);
        ListView list = (ListView) ((PullToRefreshAdapterViewBase<?>) screen.findViewById(listId)).getRefreshableView();
        Backend.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == goods.size());
        shadowOf(list).populateItems();
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(first.getString("name"), ((TextView) row.findViewById(nameId)).getText().toString());

        row.findViewById(addId).performClick();
        Backend.await(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(first.getIntValue("id"), Backend.call("getShopcartGoodsList", new JSONObject())
                .getJSONArray("shopcartGoodsList").getJSONObject(0).getIntValue("id"));

        row.findViewById(collectId).performClick();
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.call(call, new JSONObject().fluentPut("type", type).fluentPut("sort", sort))
                .getJSONArray(key).getJSONObject(0).getIntValue("iscollection"));
    }
}
