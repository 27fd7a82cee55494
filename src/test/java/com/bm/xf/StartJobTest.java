/*
 * Two tests drive the app's opening screens and the categories tab after Backend.start() has set
 * up the backend. The first follows the chain splash → welcome pages → main screen: it takes each
 * Intent from the shadow of the previous activity and builds the next activity from it, so each
 * step needs the one before to have handed off. The second opens MainActivity on a chosen tab and
 * checks the classification lists. Lists fill from asynchronous replies, so both tests wait on
 * adapter counts with Backend.await before they assert.
 */
package com.bm.xf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.StartActivity;
import com.bm.xf.activity.WelcomeActivity;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start (splash, welcome pages, home tab) and the categories tab, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstStartGoesThroughSplashAndWelcomeToTheHomePage() throws Exception {
        Backend.start();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash screen does not hand off during setup, so the test waits until it is
        // finishing; before that, getNextStartedActivity would still be null.
        Backend.await(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.activity_welcome_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager has three pages, so index 2 is the last one; idling the main looper lets the
        // pager create that page's fragment before the fragment manager is searched.
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        // The last page holds the button that enters the shop.
        Fragment last = null;
        // The loop picks the page whose arguments carry lastPicture true; if no page has it, last
        // stays null and the click below fails the test.
        for (Fragment page : welcome.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getBoolean("lastPicture")) {
                last = page;
            }
        }
        last.getView().findViewById(R.id.fragment_welcome_pager_enter_button).performClick();
        next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView hot = (RecyclerView) main.findViewById(R.id.fragment_home_head_hot_list_recyclerView);
        // The hot list fills from a reply after setup, so the count is read only once it is above
        // zero.
        Backend.await(() -> hot.getAdapter().getItemCount() > 0);
        // The seeded catalogue has five hot goods.
        assertEquals(5, hot.getAdapter().getItemCount());
    }

    @Test
    public void categoriesTabShowsTheClassesOfTheChosenKind() throws Exception {
        Backend.start();
        // A page extra of 2 is what brings the categories tab to the front here, so its lists can
        // be found at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("page", 2)).setup().get();
        final ListView second = (ListView) main.findViewById(
                R.id.fragment_commodity_classification_second_class_type_listView);
        // The second-class list starts with the classes of the first kind, and only once the reply
        // has filled it.
        Backend.await(() -> second.getAdapter().getCount() > 0);
        assertEquals("咖啡", name(second, 0));

        ListView first = (ListView) main.findViewById(R.id.fragment_commodity_classification_first_class_type_listView);
        // populateItems lays out the first-class rows, so getChildAt(1) returns the second kind's
        // row instead of null.
        shadowOf(first).populateItems();
        first.getChildAt(1).findViewById(R.id.first_class_type_item_radioButton).performClick();
        // Waiting on the first name, not on the count, makes sure the list has switched to the new
        // kind; only then are its two entries counted.
        Backend.await(() -> "量具".equals(name(second, 0)));
        assertEquals(2, second.getAdapter().getCount());
    }

    /**
     * The adapter's items are cast to CommodityClassificationParamsBean, so this works only on the
     * classification lists.
     */
    private static String name(ListView list, int position) {
        return ((CommodityClassificationParamsBean) list.getAdapter().getItem(position)).getName();
    }
}
