/*
 * Tests goods search from the home tab and the history of search keys, using Robolectric screens
 * and the Backend helper. The logged-in test searches a key, pages the results in both the list
 * and the grid, adds a result to the cart and collects it, then reopens the search screen to check
 * the account's history and clear it. The logged-out test checks that an empty key starts nothing
 * and that a key is kept by the local SearchHistoryDao. The private search helper types a key,
 * presses search and returns the results screen it started.
 */
package com.bm.xf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.SearchActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.data.SearchGoodsData;
import com.bm.xf.databass.dao.SearchHistoryDao;
import com.bm.xf.listener.SearchGoodsGridRefreshListener;
import com.bm.xf.listener.SearchGoodsListRefreshListener;
import com.bm.xf.utils.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.bm.xf.GoodsJobTest.goods;
import static com.bm.xf.GoodsJobTest.items;
import static com.bm.xf.GoodsJobTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching goods by name from the home tab, and the history of the keys, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void searchFindsGoodsByNameAndKeepsTheAccountsHistory() throws Exception {
        // The test is logged in, so history belongs to the account and is read back through
        // getSearchHistory.
        Backend.newAccount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.head_home_search_imageView).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        // The intent that opened the search screen is kept so the screen can later be rebuilt the
        // same way.
        Intent opened = search.getIntent();
        SearchGoodsActivity found = search(search, "咖啡");
        ListView rows = found.getListView().getRefreshableView();
        // Eleven names hold the key: ten on the first page, one on the next.
        Backend.await(() -> items(rows) == 10);
        new SearchGoodsListRefreshListener(found).onPullUpToRefresh(found.getListView());
        Backend.await(() -> items(rows) == 11);
        for (int i = 0; i < 11; i++) {
            // getItem(i + 1) skips the pull-to-refresh header at position 0, so item 1 is the
            // first result.
            assertTrue(((SearchGoodsData) rows.getAdapter().getItem(i + 1)).getGoodsInfo().contains("咖啡"));
        }
        // The grid pages the same way: a pull down shows page 1 again, a pull up adds page 2.
        SearchGoodsGridRefreshListener grid = new SearchGoodsGridRefreshListener(found);
        // The grid listener's pulls are checked through the list's item count, because the test
        // expects both views to show the same loaded results.
        grid.onPullDownToRefresh(found.getGridView());
        Backend.await(() -> items(rows) == 10);
        grid.onPullUpToRefresh(found.getGridView());
        Backend.await(() -> items(rows) == 11);
        // Its rows add to the cart and collect.
        int id = ((SearchGoodsData) rows.getAdapter().getItem(1)).getId();
        shadowOf(rows).populateItems();
        rows.getChildAt(1).findViewById(R.id.item_search_goods_list_add).performClick();
        // The badge counts the tap at once, before the reply comes.
        assertEquals("1", ((TextView) found.findViewById(R.id.activity_search_goods_list_shopping_count)).getText()
                .toString());
        Backend.await(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The account is new, so the cart's first line is the goods just added.
        assertEquals(id, Backend.call("getShopcartGoodsList", new JSONObject()).getJSONArray("shopcartGoodsList")
                .getJSONObject(0).getIntValue("id"));
        rows.getChildAt(1).findViewById(R.id.item_search_goods_list_collect).performClick();
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // goods(id) reads the goods back from the backend, where its collection flag is now 1.
        assertEquals(1, goods(id).getIntValue("iscollection"));

        // The key is in the account's history when the search screen opens again; clearing empties it.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        ListView history = (ListView) again.findViewById(R.id.activity_search_history_listView);
        Backend.await(() -> history.getAdapter().getCount() == 1);
        assertEquals("咖啡", history.getAdapter().getItem(0));
        View clear = again.findViewById(R.id.activity_search_clear_history_button);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // Clearing empties both the shown list and the account's stored history, and hides the
        // clear button.
        Backend.await(() -> history.getAdapter().getCount() == 0);
        assertEquals(View.GONE, clear.getVisibility());
        assertTrue(Backend.call("getSearchHistory", new JSONObject()).getJSONArray("searchHistory").isEmpty());

        // A key that no name holds finds nothing.
        SearchGoodsActivity none = search(again, "火锅");
        // An empty result also reads zero rows before any reply arrives, so the test first waits
        // for the loading dialog to close.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, items(none.getListView().getRefreshableView()));
    }

    @Test
    public void emptyKeyIsNotSearchedAndKeysLoggedOutStayOnThePhone() throws Exception {
        // Logged out with the local history emptied, so the keys checked later can only come from
        // this test.
        Backend.start();
        UserTools.loginOut();
        SearchHistoryDao.getInstance().deleteAll();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 1))
                .setup().get();
        // Pressing search with an empty edit text shows the toast, and no activity is started.
        search.findViewById(R.id.activity_search_goods_textView).performClick();
        assertEquals("您还未输入筛选内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Logged out, the key goes into the local DAO, and the history list shows it at index 0
        // with no wait.
        search(search, "奶茶");
        ListView history = (ListView) search.findViewById(R.id.activity_search_history_listView);
        assertEquals("奶茶", history.getAdapter().getItem(0));
        assertEquals("奶茶", SearchHistoryDao.getInstance().findAll().get(0).getHistory());
    }

    /** Searches the key on the search screen and opens the results that it starts. */
    private static SearchGoodsActivity search(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.activity_search_goods_editText)).setText(key);
        // Pressing the search text view starts the results screen, and next() takes that screen.
        search.findViewById(R.id.activity_search_goods_textView).performClick();
        return next(search, SearchGoodsActivity.class);
    }
}
