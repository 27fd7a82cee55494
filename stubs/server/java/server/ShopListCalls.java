/*
 * Part of the shop stand-in (see Shop): the lists of the home tab's shops: coffee, milk tea, ice cream, baking, combos, recipe packages, presell, hot, sales, posts.
 * Each list is the catalogue's goods of one flag, narrowed by the request's price range, producing areas
 * (prodareaList), shop formats (types) and key, sorted by its type and sort, and paged.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

class ShopListCalls {

    /** The price ranges that the lists offer to their filters. */
    private static final double[][] PRICES = {{0, 50}, {50, 100}, {100, 300}, {300, 1000}};
    /** What type (0 comprehensive, 1 price, 2 sales) sorts by; sort 1 is high to low, 0 low to high. */
    private static final String[] ORDERS = {"id", "price", "sales"};

    private final Shop shop;
    /** The posts of getPostsList, the top ones (istop 1) first. */
    private final List<JSONObject> posts = new ArrayList<>();

    ShopListCalls(Shop shop) {
        this.shop = shop;
        seed();
        list("getCoffeeGoodsList", "coffeeGoodsList", g -> g.getIntValue("coffee") == 1);
        list("getMilkyteaGoodsList", "milkyteaGoodsList", g -> g.getIntValue("milkytea") == 1);
        list("getIcecreamGoodsList", "icecreamGoodsList", g -> g.getIntValue("icecream") == 1);
        list("getBakingGoodsList", "bakingGoodsList", g -> g.getIntValue("baking") == 1);
        list("getComboGoodsList", "comboGoodsList", g -> g.getIntValue("type") == 15 && g.getIntValue("recipe") == 0);
        list("getRecipeGoodsList", "recipeGoodsList", g -> g.getIntValue("recipe") == 1);
        list("getPresellGoodsList", "presellGoodsList", g -> g.getIntValue("type") == 12);
        list("getHotGoodsList", "hotGoodsList", g -> g.getIntValue("ishot") == 1);
        list("getGiveGoodsList", "giveGoodsList", g -> g.getIntValue("type") == 13);
        list("getSaleGoodsList", "saleGoodsList", g -> g.getIntValue("type") == 14);
        shop.open("app/getPostsList", (user, p) -> Shop.paged("posts", posts, p.getIntValue("currentPage")));
    }

    /** The goods that only these lists show (each like a goods of the catalogue of its shop), and the posts. */
    private void seed() {
        goods("拿铁组合", 129.0, 2, 15).put("goodslist", contents(1, 1, 2, 1));
        goods("珍珠饮品组合", 49.0, 4, 15).put("goodslist", contents(3, 2, 4, 3));
        long day = 24 * 3600 * 1000L;
        goods("云南小粒新豆", 68.0, 1, 12).fluentPut("begindate", System.currentTimeMillis())
                .fluentPut("enddate", System.currentTimeMillis() + 7 * day)
                .fluentPut("senddate", System.currentTimeMillis() + 10 * day);
        goods("冰淇淋蛋筒", 30.0, 6, 13).fluentPut("mzprice", 100.0).fluentPut("isrepeat", "0");
        goods("无盐黄油", 45.0, 8, 14).fluentPut("oldprice", 58.0);
        for (int i = 1; i <= 12; i++) {
            posts.add(new JSONObject(true).fluentPut("id", String.valueOf(i)).fluentPut("title", "门店经营心得" + i)
                    .fluentPut("content", "第" + i + "篇").fluentPut("introduction", "开店经验分享")
                    .fluentPut("picurl", "").fluentPut("istop", i <= 3 ? "1" : "0")
                    .fluentPut("opt", String.valueOf(System.currentTimeMillis())));
        }
    }

    /**
     * Adds a goods of a type (12 presell, 13 with a gift, 14 on special, 15 a combo) to the catalogue, of the same
     * shop, brand, area and packing as the goods like, in a spec group of its own and in no class of the categories.
     */
    private JSONObject goods(String name, double price, int like, int type) {
        int id = shop.goods.size() + 1;
        JSONObject g = ((JSONObject) shop.goods(like).clone()).fluentPut("id", id).fluentPut("name", name)
                .fluentPut("price", price).fluentPut("oldprice", price).fluentPut("type", type).fluentPut("ishot", 0)
                .fluentPut("goodsuccode", "G" + (1000 + id)).fluentPut("introduction", name).fluentPut("content", name)
                .fluentPut("sales", 0).fluentPut("specgroup", id).fluentPut("opt", System.currentTimeMillis());
        g.remove("categorycode");
        g.remove("classcode");
        shop.goods.add(g);
        return g;
    }

    /** The goods that a combo (the last goods added) holds: pairs of goods id and number. */
    private JSONArray contents(int... idsAndNumbers) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < idsAndNumbers.length; i += 2) {
            JSONObject g = shop.goods(idsAndNumbers[i]);
            list.add(new JSONObject(true).fluentPut("goodslistid", shop.goods.size() * 100 + i)
                    .fluentPut("maingoodsid", shop.goods.size()).fluentPut("goodsid", g.getIntValue("id"))
                    .fluentPut("goodsnum", idsAndNumbers[i + 1]).fluentPut("goodsname", g.getString("name"))
                    .fluentPut("goodspic", g.getString("picurl")).fluentPut("price", g.get("price"))
                    .fluentPut("oldprice", g.get("oldprice")));
        }
        return list;
    }

    /** A list call: the goods that pass, narrowed and sorted by the request, paged, as the account sees them. */
    private void list(String call, String key, Predicate<JSONObject> flag) {
        shop.open("app/" + call, (user, p) -> {
            LinkedHashSet<String> areas = new LinkedHashSet<>();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : shop.goods) {
                if (flag.test(g)) {
                    areas.add(g.getString("prodarea"));
                    if (wanted(g, p)) {
                        found.add(shop.listed(user, g));
                    }
                }
            }
            Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(ORDERS[p.getIntValue("type")]));
            found.sort(p.getIntValue("sort") == 1 ? order.reversed() : order);
            JSONArray prices = new JSONArray();
            for (double[] range : PRICES) {
                prices.add(new JSONObject(true).fluentPut("startprice", range[0]).fluentPut("endprice", range[1]));
            }
            return Shop.paged(key, found, p.getIntValue("currentPage")).fluentPut("priceList", prices)
                    .fluentPut("prodareaList", new JSONArray(new ArrayList<>(areas)))
                    .fluentPut("goodsnum", Shop.cartCount(user));
        });
    }

    /** Whether the goods is within the request's price range, producing areas, shop formats (its own or its contents') and key. */
    private boolean wanted(JSONObject g, JSONObject p) {
        if (p.containsKey("startprice") && !GoodsCalls.within(g, p.getDoubleValue("startprice"), p.getDoubleValue("endprice"))) {
            return false;
        }
        JSONArray areas = p.getJSONArray("prodareaList");
        if (areas != null && !areas.contains(g.getString("prodarea"))) {
            return false;
        }
        JSONArray types = p.getJSONArray("types");
        if (types != null) {
            boolean any = false;
            List<JSONObject> held = new ArrayList<>();
            held.add(g);
            JSONArray contents = g.getJSONArray("goodslist");
            for (int i = 0; contents != null && i < contents.size(); i++) {
                held.add(shop.goods(contents.getJSONObject(i).getIntValue("goodsid")));
            }
            for (int i = 0; i < types.size(); i++) {
                int format = types.getIntValue(i) - 70;
                for (JSONObject h : held) {
                    any |= format >= 0 && format < GoodsCalls.TYPES.length && h.getIntValue(GoodsCalls.TYPES[format]) == 1;
                }
            }
            if (!any) {
                return false;
            }
        }
        String name = p.getString("key");
        return name == null || g.getString("name").contains(name);
    }
}
