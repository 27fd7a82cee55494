/*
 * Checks three kinds of on-device storage under Robolectric: the search history DAO, the area
 * lookups in AreaTools and the saved login in UserTools. Each test works only through their public
 * static or singleton calls and asserts the results, so the tests share no fields. The history
 * test clears its table before adding, and the user test ends logged out.
 */
package com.bm.xf;

import com.bm.xf.data.User;
import com.bm.xf.databass.dao.SearchHistoryDao;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.databass.domain.SearchHistoryBean;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** What the app keeps on the phone: search history, the areas, the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Test
    public void searchHistoryIsKeptListedNewestFirstAndCleared() {
        SearchHistoryDao dao = SearchHistoryDao.getInstance();
        // Clears rows left by earlier runs, so the counts below cover only the two entries added
        // here.
        dao.deleteAll();
        // An empty search term is refused and add returns -1.
        assertEquals(-1, dao.add(""));
        dao.add("咖啡");
        dao.add("奶茶");
        // With a limit of 2 and exactly two rows, both come back, the later add first.
        List<SearchHistoryBean> newestFirst = dao.findAll(2);
        assertEquals(2, newestFirst.size());
        assertEquals("奶茶", newestFirst.get(0).getHistory());
        assertEquals("咖啡", newestFirst.get(1).getHistory());

        dao.delete(newestFirst.get(0));
        assertEquals(1, dao.findAll().size());
        // deleteAll returns how many rows it removed, which is the one left after the single
        // delete above.
        assertEquals(1, dao.deleteAll());
        assertTrue(dao.findAll().isEmpty());
    }

    @Test
    public void areasAreLookedUpByProvinceAndCity() {
        List<Area> provinces = AreaTools.getProvinces();
        assertEquals(35, provinces.size());
        assertTrue(AreaTools.getProviceNames().contains("广东"));

        Area guangdong = AreaTools.getAreaById(600);
        assertEquals("广东", guangdong.getName());
        assertFalse(AreaTools.isCity(guangdong));
        List<Area> cities = AreaTools.getCitysByProvince(guangdong);
        assertEquals(21, cities.size());
        assertEquals("广州", cities.get(0).getName());

        // A lookup by name returns a list, and its first match is used.
        Area shenzhen = AreaTools.getAreaByName("深圳").get(0);
        assertTrue(AreaTools.isCity(shenzhen));
        // The province reached from the city must equal the one looked up by id 600.
        assertEquals(guangdong, AreaTools.getProvinceByCity(shenzhen));
        // A municipality has no cities; an unknown id is refused.
        assertTrue(AreaTools.getCitysByProvinceId(200).isEmpty());
        // fail() is reached only if isCity(int) accepts an id it has no area for.
        try {
            AreaTools.isCity(99999);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void loggedInUserIsKeptAcrossRestartsAndClearedOnLogout() {
        User user = new User();
        user.setPhoneNumber("13800000001");
        user.setUserToken("token-1");
        user.setType(2);
        UserTools.save(user);
        // With nothing in memory (as after a restart) the user comes back from the file.
        UserTools.setUser(null);
        assertTrue(UserTools.isLogin());
        assertEquals("13800000001", UserTools.getUser().getPhoneNumber());
        assertEquals(2, UserTools.getUserType());
        assertEquals("token-1", UserTools.getUserToken());

        UserTools.loginOut();
        // Clearing memory again makes the checks below read whatever loginOut left in storage, not
        // a cached user.
        UserTools.setUser(null);
        assertNull(UserTools.getUser());
        assertFalse(UserTools.isLogin());
        // -1 is the user type reported when nobody is logged in.
        assertEquals(-1, UserTools.getUserType());
    }
}
