/*
 * Tests the screens the home tab opens: the four shop lists, combos, recipe packages, presell, hot
 * and sales lists, posts, a recommend screen, and the home tab's adverts, rows and
 * pull-to-refresh. Most tests build MainActivity through home() and click a view to get the intent
 * it starts. open() then ends the home tab and builds the target screen from that intent.
 * addAndCollect compares a list's first row with the backend's first goods for the same call, then
 * adds that goods to the cart and collects it. filter drives FilterActivity and hands its result
 * back to the screen, while firstRow, awaitFirst and rows wait on and count pull-to-refresh lists.
 * The home controller is a shared field that open and the @After method both end.
 */
package com.bm.xf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.activity.PostDetailActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.activity.RecommendActivity;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.http.showdata.HotListShowData;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shops that the home tab opens: their lists from the stand-in, add to cart and collect. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /**
     * The home tab built by home(). It is kept so leaveHome can pause, stop and destroy it, and it
     * is null while no home tab is live.
     */
    private ActivityController<MainActivity> home;
    /**
     * Set by home() and read by fromShopMenu, fromHome and the home-page test.
     */
    private MainActivity main;

    /**
     * Ends the home tab: its banner's timer (every 4 s on a thread of its own) stops only with the view, and a
     * tick on a home tab left behind can keep the main looper busy for minutes.
     */
    @After
    public void leaveHome() {
        // open() calls this before the @After run does. The null check and the reset make the
        // second call do nothing.
        if (home != null) {
            home.pause().stop().destroy();
            home = null;
        }
    }

    @Test
    public void coffeeShopListsAddsAndCollects() throws Exception {
        // A logged-in account is needed so the cart and the collection can be checked.
        Backend.newAccount();
        // Position 2 of the shop menu starts the coffee shop.
        CoffeeShopActivity shop = open(CoffeeShopActivity.class, fromShopMenu(2));
        // Type 0 with sort 1 is the request the test expects the screen's first load to match.
        addAndCollect(shop, R.id.activity_shop_list_detail, R.id.item_shop_list_info, R.id.item_shop_list_add,
                R.id.item_shop_list_collect, "getCoffeeGoodsList", "coffeeGoodsList", 0, 1);
        // A second press on the heart uncollects.
        ListView list = shop.getListView().getRefreshableView();
        // populateItems creates child views so the first data row, at the header count, can be
        // clicked.
        shadowOf(list).populateItems();
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.item_shop_list_collect).performClick();
        Backend.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // After the second press, the first coffee's collection flag reads 0 again.
        assertEquals(0, Backend.call("getCoffeeGoodsList", new JSONObject().fluentPut("type", 0).fluentPut("sort", 1))
                .getJSONArray("coffeeGoodsList").getJSONObject(0).getIntValue("iscollection"));
    }

    @Test
    public void coffeeShopSortsByPriceAndFiltersByProducingArea() throws Exception {
        // Listing, sorting and filtering need no account, so the test runs logged out.
        UserTools.loginOut();
        CoffeeShopActivity shop = open(CoffeeShopActivity.class, fromShopMenu(2));
        ListView list = shop.getListView().getRefreshableView();
        // The test waits for the first load before pressing price, so the checks that follow are
        // about the sort replies.
        Backend.await(() -> rows(list) > 0);
        // The price tab sorts high to low, a second press low to high.
        shop.findViewById(R.id.activity_shop_list_price).performClick();
        // The first press is expected to request type 1 with sort 1, and the second press type 1
        // with sort 0. awaitFirst compares the first row with the backend's first goods for each
        // request.
        awaitFirst(list, "getCoffeeGoodsList", "coffeeGoodsList", new JSONObject().fluentPut("type", 1).fluentPut("sort", 1));
        shop.findViewById(R.id.activity_shop_list_price).performClick();
        awaitFirst(list, "getCoffeeGoodsList", "coffeeGoodsList", new JSONObject().fluentPut("type", 1).fluentPut("sort", 0));

        // Picks the area value on the area row of the filter screen.
        filter(shop, R.id.activity_shop_list_filter, R.id.activity_filter_type_area_layout, "云南");
        // The area's goods, still low to high.
        JSONObject area = new JSONObject().fluentPut("type", 1).fluentPut("sort", 0)
                .fluentPut("prodareaList", new JSONArray().fluentAdd("云南"));
        // The expected area list is read once, and both the row count and the first row are
        // checked against it.
        JSONArray yunnan = Backend.call("getCoffeeGoodsList", area).getJSONArray("coffeeGoodsList");
        Backend.await(() -> rows(list) == yunnan.size());
        awaitFirst(list, "getCoffeeGoodsList", "coffeeGoodsList", area);
        // Every goods of the reply carries the chosen area.
        assertTrue(yunnan.stream().allMatch(g -> "云南".equals(((JSONObject) g).getString("prodarea"))));
    }

    @Test
    public void priceRangeWithoutGoodsShowsAnEmptyList() throws Exception {
        UserTools.loginOut();
        CoffeeShopActivity shop = open(CoffeeShopActivity.class, fromShopMenu(2));
        ListView list = shop.getListView().getRefreshableView();
        // The first load must arrive before filtering, or a zero row count would also pass.
        Backend.await(() -> rows(list) > 0);
        // The stand-in's ranges: 0-50, 50-100, 100-300, 300-1000; no coffee costs 300 or more.
        filter(shop, R.id.activity_shop_list_filter, R.id.activity_filter_type_price_layout, "300-1000");
        // The shown list becomes empty after the range is applied.
        Backend.await(() -> rows(list) == 0);
        // The backend's reply for the same range is empty too, so zero rows is the expected result
        // and not a failed load.
        assertTrue(Backend.call("getCoffeeGoodsList", new JSONObject().fluentPut("startprice", 300)
                .fluentPut("endprice", 1000)).getJSONArray("coffeeGoodsList").isEmpty());
    }

    @Test
    public void milkTeaShopListsAddsAndCollects() throws Exception {
        Backend.newAccount();
        // Position 3 of the shop menu starts the milk tea shop, checked with the same default
        // request.
        addAndCollect(open(MilkTeaShopActivity.class, fromShopMenu(3)), R.id.activity_shop_list_detail,
                R.id.item_shop_list_info, R.id.item_shop_list_add, R.id.item_shop_list_collect,
                "getMilkyteaGoodsList", "milkyteaGoodsList", 0, 1);
    }

    @Test
    public void iceCreamShopListsAddsAndCollects() throws Exception {
        Backend.newAccount();
        // Position 0 starts the ice cream shop.
        addAndCollect(open(IceCreamShopActivity.class, fromShopMenu(0)), R.id.activity_shop_list_detail,
                R.id.item_shop_list_info, R.id.item_shop_list_add, R.id.item_shop_list_collect,
                "getIcecreamGoodsList", "icecreamGoodsList", 0, 1);
    }

    @Test
    public void bakingShopListsAddsAndCollects() throws Exception {
        Backend.newAccount();
        // Position 1 starts the baking shop.
        addAndCollect(open(BakingShopActivity.class, fromShopMenu(1)), R.id.activity_shop_list_detail,
                R.id.item_shop_list_info, R.id.item_shop_list_add, R.id.item_shop_list_collect,
                "getBakingGoodsList", "bakingGoodsList", 0, 1);
    }

    @Test
    public void combosListAddCollectAndOpenTheComboPage() throws Exception {
        Backend.newAccount();
        // The set-meals image on the home tab opens the combo list.
        ComboActivity combos = open(ComboActivity.class, fromHome(R.id.fragment_home_head_set_meals_imageView));
        JSONObject first = addAndCollect(combos, R.id.activity_combo_list, R.id.item_combo_list_info,
                R.id.item_combo_list_add, R.id.item_combo_list_collect, "getComboGoodsList", "comboGoodsList", 0, 1);
        // The combo list is a PullToRefreshListView, so the inner ListView is read for rows and
        // clicks.
        ListView list = ((PullToRefreshListView) combos.findViewById(R.id.activity_combo_list)).getRefreshableView();
        shadowOf(list).populateItems();
        // What the combo holds, a line each.
        JSONObject held = first.getJSONArray("goodslist").getJSONObject(0);
        // Each held goods is shown as its name, a tab, X and its count. For example, a goods held
        // twice starts its line with the name followed by a tab and "X2".
        assertTrue(((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.item_combo_list_one))
                .getText().toString().startsWith(held.getString("goodsname") + "\tX" + held.getIntValue("goodsnum")));
        // Clicking the first data row starts BuyGoodsActivity with the combo's id.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent page = shadowOf(combos).getNextStartedActivity();
        assertEquals(BuyGoodsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(first.getIntValue("id"), page.getIntExtra("id", 0));

        // The milk tea shop's combos (types 73).
        filter(combos, R.id.activity_combo_filter, R.id.activity_filter_type_state_layout, "奶茶");
        JSONArray milkTea = Backend.call("getComboGoodsList", new JSONObject().fluentPut("type", 0).fluentPut("sort", 1)
                .fluentPut("types", new JSONArray().fluentAdd(73))).getJSONArray("comboGoodsList");
        // The filtered reply is smaller than the full list, so the row check below shows the
        // filter narrowing the list.
        assertTrue(milkTea.size() < Backend.call("getComboGoodsList", new JSONObject()).getJSONArray("comboGoodsList").size());
        // The shown rows match the filtered reply in count and in first name.
        Backend.await(() -> rows(list) == milkTea.size());
        shadowOf(list).populateItems();
        assertEquals(milkTea.getJSONObject(0).getString("name"), ((TextView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.item_combo_list_info)).getText().toString());
    }

    @Test
    public void recipePackagesListAndOpenTheirPage() throws Exception {
        UserTools.loginOut();
        // The hot-formula "more" text on the home tab opens the recipe package list.
        BuyPackageActivity recipes = open(BuyPackageActivity.class, fromHome(R.id.fragment_home_head_hot_formula_more_textView));
        JSONArray goods = Backend.call("getRecipeGoodsList", new JSONObject().fluentPut("type", 0).fluentPut("sort", 1))
                .getJSONArray("recipeGoodsList");
        // Waits until all packages of the first reply are listed.
        View row = firstRow(recipes, R.id.activity_buy_package_listView, goods.size());
        assertEquals(goods.getJSONObject(0).getString("name"),
                ((TextView) row.findViewById(R.id.activity_buy_package_package_number_textView)).getText().toString());
        // Clicking a package row starts BuyGoodsActivity with that package's id.
        row.performClick();
        Intent page = shadowOf(recipes).getNextStartedActivity();
        assertEquals(BuyGoodsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(goods.getJSONObject(0).getIntValue("id"), page.getIntExtra("id", 0));
    }

    @Test
    public void recipeSearchOfTheHomeTabListsThePackagesWithTheKey() throws Exception {
        UserTools.loginOut();
        // The home tab is needed for its recipe search box.
        home();
        ((EditText) main.findViewById(R.id.fragment_home_head_hot_formula_search_editText)).setText("奶茶");
        main.findViewById(R.id.fragment_home_head_hot_formula_search_imageView).performClick();
        // open() checks that the search icon started BuyPackageActivity before building it.
        BuyPackageActivity found = open(BuyPackageActivity.class, shadowOf(main).getNextStartedActivity());
        // Exactly one package is expected for this key.
        View row = firstRow(found, R.id.activity_buy_package_listView, 1);
        assertEquals("奶茶开店套餐", ((TextView) row.findViewById(R.id.activity_buy_package_package_number_textView))
                .getText().toString());
    }

    @Test
    public void presellListAddsAndCollects() throws Exception {
        Backend.newAccount();
        // The pre-sale image opens the presell list, checked with the default request.
        addAndCollect(open(PredictGoodsActivity.class, fromHome(R.id.fragment_home_head_pre_sale_imageView)),
                R.id.activity_predict_goods_detail, R.id.item_predict_list_info, R.id.item_predict_list_add,
                R.id.item_predict_list_collect, "getPresellGoodsList", "presellGoodsList", 0, 1);
    }

    @Test
    public void hotListAddsAndCollects() throws Exception {
        Backend.newAccount();
        HotListActivity hot = open(HotListActivity.class, fromHome(R.id.fragment_home_head_hot_list_more_textView));
        // The hot list is checked with sort 0, unlike the other lists.
        addAndCollect(hot, R.id.activity_hot_list_detail, R.id.item_hot_list_info, R.id.item_hot_list_add,
                R.id.item_hot_list_collect, "getHotGoodsList", "hotGoodsList", 0, 0);
        // A refresh that meets a network error (no reply at all) ends in both the list and the grid.
        hot.getListView().setRefreshing(false);
        hot.getGridView().setRefreshing(false);
        // A VolleyError with no network response stands for a reply that never came.
        new HotListShowData(hot).error(new VolleyError(), null);
        assertFalse(hot.getListView().isRefreshing());
        assertFalse(hot.getGridView().isRefreshing());
    }

    @Test
    public void salesSpecialAndGivingPagesAddAndCollect() throws Exception {
        Backend.newAccount();
        SalesActivity sales = open(SalesActivity.class, fromHome(R.id.fragment_home_head_activity_textView));
        addAndCollect(sales, R.id.activity_sales_detail, R.id.item_sales_list_info, R.id.item_sales_list_add,
                R.id.item_sales_list_collect, "getSaleGoodsList", "saleGoodsList", 0, 1);
        // The giving tab switches the list to the giving goods. Idling the main looper runs the
        // work posted by that switch before addAndCollect reads the rows.
        sales.findViewById(R.id.activity_sales_giving).performClick();
        shadowOf(getMainLooper()).idle();
        addAndCollect(sales, R.id.activity_sales_detail, R.id.item_sales_list_info, R.id.item_sales_list_add,
                R.id.item_sales_list_collect, "getGiveGoodsList", "giveGoodsList", 0, 1);
    }

    @Test
    public void postsListTopAndOtherPostsAndOpenOne() throws Exception {
        // The posts list needs no account.
        UserTools.loginOut();
        RabbitSeeActivity posts = open(RabbitSeeActivity.class, fromHome(R.id.fragment_home_head_rabbit_see_textView));
        // Both pages are read directly so the expected row counts can be computed.
        JSONArray page1 = Backend.call("getPostsList", new JSONObject().fluentPut("currentPage", 1)).getJSONArray("posts");
        JSONArray page2 = Backend.call("getPostsList", new JSONObject().fluentPut("currentPage", 2)).getJSONArray("posts");
        // Top posts are the entries of page 1 whose istop is "1"; they go into the separate tops
        // list and not into the pull list.
        long top = page1.stream().filter(p -> "1".equals(((JSONObject) p).getString("istop"))).count();
        ListView tops = (ListView) posts.findViewById(R.id.activity_rabbit_see_top_list_view);
        PullToRefreshListView others = (PullToRefreshListView) posts.findViewById(R.id.activity_rabbit_see_top_news_listView);
        ListView list = others.getRefreshableView();
        Backend.await(() -> tops.getAdapter().getCount() == top);
        // The pull list holds the rest of page 1; for example, 10 posts with 2 tops give 8 rows.
        assertEquals(page1.size() - top, rows(list));
        // Pulling up brings the next page's posts under the others.
        posts.onPullUpToRefresh(others);
        Backend.await(() -> rows(list) == page1.size() - top + page2.size());

        // A top post opens its page, and so does the first of the others.
        shadowOf(tops).performItemClick(0);
        // The first top post is expected to be page 1's first entry, and its id travels as a
        // string extra.
        assertEquals(page1.getJSONObject(0).getString("id"), shadowOf(posts).getNextStartedActivity().getStringExtra("id"));
        // Index top is the first post that is not a top post; this relies on the test's
        // expectation that tops come first on page 1.
        JSONObject first = page1.getJSONObject((int) top);
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent detail = shadowOf(posts).getNextStartedActivity();
        assertEquals(first.getString("title"), detail.getStringExtra("title"));
        PostDetailActivity page = open(PostDetailActivity.class, detail);
        // The detail screen's web view loads the post page for that id.
        assertEquals("http://www.shop-host.example/front/app/postsPage?id=" + first.getString("id"),
                shadowOf((WebView) page.findViewById(R.id.activity_post_detail_webView)).getLastLoadedUrl());
    }

    @Test
    public void recommendListsItsDessertsAndGoesBackToTop() {
        // Nothing in the app starts this screen; it is built as the manifest declares it.
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        ListView desserts = (ListView) recommend.findViewById(R.id.activity_recommend_dessert_listView);
        assertEquals(5, desserts.getCount());
        shadowOf(desserts).populateItems();
        assertEquals("草莓冰淇淋", ((TextView) desserts.getChildAt(0)
                .findViewById(R.id.activity_recommend_goods_name_textView)).getText().toString());
        // After selecting the last of the five, the back-to-top button resets the selection to 0.
        desserts.setSelection(4);
        assertEquals(4, desserts.getSelectedItemPosition());
        recommend.findViewById(R.id.activity_recommend_back_top).performClick();
        assertEquals(0, desserts.getSelectedItemPosition());
    }

    @Test
    public void homeAdvertsAndGoodsRowsOpenTheGoodsAndPullReloads() throws Exception {
        // The backend is started without an account, and the expected adverts and rows are read
        // straight from homePage.
        Backend.start();
        UserTools.loginOut();
        JSONObject homePage = Backend.call("homePage", new JSONObject()).getJSONObject("data");
        JSONObject ads = homePage.getJSONObject("advertVO");
        // An advert opens its goods: the details page, or the combo page for a combo or recipe package.
        assertGoodsPage(fromHome(R.id.fragment_home_head_ads_one_imageView), ads.getJSONObject("ad1"));
        main.findViewById(R.id.fragment_home_head_ads_two_imageView).performClick();
        assertGoodsPage(shadowOf(main).getNextStartedActivity(), ads.getJSONObject("ad2"));
        ViewPager banner = (ViewPager) main.findViewById(R.id.slideshow_viewPager);
        // Only a banner page that carries a bean tag is clicked, and the loop stops at the first
        // such page.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getTag(R.id.bean) != null) {
                banner.getChildAt(i).performClick();
                break;
            }
        }
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The banner click is expected to open the details page with the first banner entry's
        // param as its id.
        assertEquals(ads.getJSONArray("banner").getJSONObject(0).getIntValue("param"), details.getIntExtra("id", 0));

        // A hot goods and a recipe package of the rows.
        for (int rowId : new int[]{R.id.fragment_home_head_hot_list_recyclerView, R.id.fragment_home_head_hot_formula_recyclerView}) {
            RecyclerView row = (RecyclerView) main.findViewById(rowId);
            row.findViewHolderForAdapterPosition(0).itemView.performClick();
            JSONObject goods = homePage.getJSONArray(rowId == R.id.fragment_home_head_hot_list_recyclerView
                    ? "hotGoodsList" : "recipeGoodsList").getJSONObject(0);
            Intent page = shadowOf(main).getNextStartedActivity();
            // A type of 15 or more opens BuyGoodsActivity, and anything lower opens
            // CommodityDetailsActivity; for example, type 20 opens BuyGoodsActivity and type 3
            // opens CommodityDetailsActivity.
            assertEquals(goods.getIntValue("type") >= 15 ? BuyGoodsActivity.class.getName()
                    : CommodityDetailsActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(goods.getIntValue("id"), page.getIntExtra("id", 0));
        }

        // Pulling down asks for the home page again; its reply ends the refresh (shown for at least
        // half a second). Robolectric's clock stands still while the looper runs, so the header's
        // scroll would never end: it is given no time, and the clock is moved on while waiting.
        PtrFrameLayout pull = (PtrFrameLayout) main.findViewById(R.id.store_house_ptrFrameLayout);
        // Zero close durations let the header finish without any scroll time.
        pull.setDurationToCloseHeader(0);
        pull.setDurationToClose(0);
        // Starts a refresh as a pull down would, and the screen then asks for the home page again.
        pull.autoRefresh(true);
        assertTrue(pull.isRefreshing());
        // Each wait step moves the clock on by 100 ms, so the half-second minimum has passed after
        // five steps.
        Backend.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return !pull.isRefreshing();
        });
        // After the reload, the hot row holds as many items as the home page lists.
        assertEquals(homePage.getJSONArray("hotGoodsList").size(),
                ((RecyclerView) main.findViewById(R.id.fragment_home_head_hot_list_recyclerView)).getAdapter().getItemCount());
    }

    private static void assertGoodsPage(Intent page, JSONObject advert) {
        // Adverts follow the same rule as the rows, keyed by goodstype: 15 or more opens
        // BuyGoodsActivity.
        assertEquals(advert.getIntValue("goodstype") >= 15 ? BuyGoodsActivity.class.getName()
                : CommodityDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(advert.getIntValue("param"), page.getIntExtra("id", 0));
    }

    /** The home tab, once its home page has come. */
    private MainActivity home() throws Exception {
        // The caller decides whether an account exists; this method only starts the backend.
        Backend.start();
        // Stored in the field so leaveHome, through open or @After, ends it.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        RecyclerView hot = (RecyclerView) main.findViewById(R.id.fragment_home_head_hot_list_recyclerView);
        // The home page counts as arrived once the hot row has at least one item.
        Backend.await(() -> hot.getAdapter().getItemCount() > 0);
        return main;
    }

    /** What the home tab's shop menu starts at a position (0 ice cream, 1 baking, 2 coffee, 3 milk tea). */
    private Intent fromShopMenu(int position) throws Exception {
        home().findViewById(R.id.head_home_shop_imageButton).performClick();
        // The shop menu list is clicked at the given position, and the activity it starts is
        // returned as an intent.
        shadowOf((ListView) main.findViewById(R.id.fragment_home_shop_listView)).performItemClick(position);
        return shadowOf(main).getNextStartedActivity();
    }

    /** What clicking a view of the home tab starts. */
    private Intent fromHome(int viewId) throws Exception {
        // Each call builds a new home tab before the click.
        home().findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen that the intent starts, built as the app builds it, once the home tab that started it is left. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the intent starts a different screen than the one asked for.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The home tab is ended before the new screen is built, so its banner timer cannot keep
        // the looper busy during the test.
        leaveHome();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first row of a pull-to-refresh list (of id listId) once it shows that many rows. */
    private static View firstRow(Activity screen, int listId, int rows) throws Exception {
        // Cast through PullToRefreshAdapterViewBase so any pull-to-refresh list id works here.
        ListView list = (ListView) ((PullToRefreshAdapterViewBase<?>) screen.findViewById(listId)).getRefreshableView();
        // Waits for the exact row count, not just a first row, so a partial load is not read.
        Backend.await(() -> rows(list) == rows);
        shadowOf(list).populateItems();
        // The first data row comes right after the header views.
        return list.getChildAt(list.getHeaderViewsCount());
    }

    /** The rows of a list, without its headers and footers. */
    private static int rows(ListView list) {
        // For example, a count of 12 with one header and one footer gives 10 rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * The list (a pull-to-refresh list of id listId) shows the stand-in's goods of that call, first the first;
     * its add button puts that goods into the cart and its collect button collects it, as the stand-in then tells.
     */
    private static JSONObject addAndCollect(Activity screen, int listId, int nameId, int addId, int collectId,
                                            String call, String key, int type, int sort) throws Exception {
        // The expected goods come from the same call and values with page 1, which is the page the
        // screen shows first.
        JSONArray goods = Backend.call(call, new JSONObject().fluentPut("type", type).fluentPut("sort", sort)
                .fluentPut("currentPage", 1)).getJSONArray(key);
        JSONObject first = goods.getJSONObject(0);
        // Waits until the whole first page is shown before reading its first row.
        View row = firstRow(screen, listId, goods.size());
        assertEquals(first.getString("name"), ((TextView) row.findViewById(nameId)).getText().toString());

        row.findViewById(addId).performClick();
        // Adding is asynchronous, so the test waits for the toast before reading the cart.
        Backend.await(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // anyMatch is used because the cart can already hold other lines; for example, the sales
        // test adds twice.
        assertTrue(Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList").stream()
                .anyMatch(line -> ((JSONObject) line).getIntValue("id") == first.getIntValue("id")));

        // A touch (the check boxes act only on a pressed button).
        row.findViewById(collectId).setPressed(true);
        row.findViewById(collectId).performClick();
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh call for the same type and sort reports the first goods as collected.
        assertEquals(1, Backend.call(call, new JSONObject().fluentPut("type", type).fluentPut("sort", sort))
                .getJSONArray(key).getJSONObject(0).getIntValue("iscollection"));
        // Returned so callers can inspect the goods, as the combo test does with its goodslist.
        return first;
    }

    /** Chooses one value of one kind (its row on FilterActivity) through the screen's filter button; the screen gets the choice. */
    private void filter(Activity screen, int filterButton, int kind, String value) {
        // The filter button starts FilterActivity for a result, and the test answers that request
        // itself.
        screen.findViewById(filterButton).performClick();
        Intent toFilter = shadowOf(screen).getNextStartedActivityForResult().intent;
        FilterActivity filter = open(FilterActivity.class, toFilter);
        // Opens the value list for one kind, such as area, price or state.
        filter.findViewById(kind).performClick();
        ListView values = (ListView) filter.findViewById(R.id.activity_filter_value_listView);
        shadowOf(values).populateItems();
        // Every row whose text equals the value is clicked, and at least one must exist.
        boolean found = false;
        for (int i = values.getHeaderViewsCount(); i < values.getChildCount(); i++) {
            if (value.equals(((TextView) values.getChildAt(i).findViewById(R.id.item_filter_value_textView)).getText().toString())) {
                values.getChildAt(i).performClick();
                found = true;
            }
        }
        assertTrue(found);
        // The head-right button is pressed twice on the filter screen before its result is read.
        filter.findViewById(R.id.head_right).performClick();
        filter.findViewById(R.id.head_right).performClick();
        // FilterActivity's result code and intent are delivered against the original request, just
        // as a returning activity's result would be.
        shadowOf(screen).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Waits until the list's first row shows the first goods of the stand-in's reply to those values. */
    private static void awaitFirst(ListView list, String call, String key, JSONObject values) throws Exception {
        // The expected first goods is read once, before waiting.
        JSONArray goods = Backend.call(call, values).getJSONArray(key);
        Backend.await(() -> {
            // populateItems runs on every check because replies replace the rows, and stale or
            // missing child views would otherwise be read.
            shadowOf(list).populateItems();
            // The rows > 0 guard keeps getChildAt from being read on an empty list while a reply
            // is pending.
            return rows(list) > 0 && goods.getJSONObject(0).getString("name").equals(((TextView) list
                    .getChildAt(list.getHeaderViewsCount()).findViewById(R.id.item_shop_list_info)).getText().toString());
        });
    }
}
