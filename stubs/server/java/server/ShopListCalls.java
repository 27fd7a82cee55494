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

    /** The shop formats that the filters' types stand for: 70 ice cream, 71 baking, 72 coffee, 73 milk tea. */
    private static final String[] FORMATS = {"icecream", "baking", "coffee", "milkytea"};
    /** The price ranges that the lists offer to their filters. */
    private static final double[][] PRICES = {{0, 50}, {50, 100}, {100, 300}, {300, 1000}};
    /** What type (0 comprehensive, 1 price, 2 sales) sorts by; sort 1 is high to low, 0 low to high. */
    private static final String[] ORDERS = {"id", "price", "evaluatenum"};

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
        list("getComboGoodsList", "comboGoodsList", g -> g.getIntValue("type") == 15);
        list("getRecipeGoodsList", "recipeGoodsList", g -> g.getIntValue("type") == 16);
        list("getPresellGoodsList", "presellGoodsList", g -> g.getIntValue("type") == 12);
        list("getHotGoodsList", "hotGoodsList", g -> g.getIntValue("ishot") == 1);
        list("getGiveGoodsList", "giveGoodsList", g -> g.getIntValue("type") == 13);
        list("getSaleGoodsList", "saleGoodsList", g -> g.getIntValue("type") == 14);
        shop.open("app/getPostsList", (user, p) -> Shop.paged("posts", posts, p.getIntValue("currentPage")));
    }

    /** The goods that only these lists show, the recipe packages' contents, and the posts. */
    private void seed() {
        goods("拿铁咖啡组合", 129.0, "coffee", 15).put("goodslist", contents(1, 1, 2, 1));
        goods("奶茶原料组合", 49.0, "milkytea", 15).put("goodslist", contents(3, 2, 4, 3));
        long day = 24 * 3600 * 1000L;
        goods("云南小粒咖啡豆", 68.0, "coffee", 12).fluentPut("begindate", System.currentTimeMillis())
                .fluentPut("enddate", System.currentTimeMillis() + 7 * day)
                .fluentPut("senddate", System.currentTimeMillis() + 10 * day);
        goods("冰淇淋蛋筒", 30.0, "icecream", 13).fluentPut("mzprice", 100.0).fluentPut("isrepeat", "0");
        goods("无盐黄油", 45.0, "baking", 14).fluentPut("oldprice", 58.0);
        // The recipe packages (the goods of no shop) are combos of type 16, of baking or milk tea goods.
        int[][] recipes = {{7, 2, 8, 1}, {3, 1, 4, 2}};
        JSONArray recipeGoods = shop.goodsOf("recipe");
        for (int i = 0; i < recipeGoods.size(); i++) {
            recipeGoods.getJSONObject(i).fluentPut("type", 16).put("goodslist", contents(recipes[i % 2]));
        }
        for (int i = 1; i <= 12; i++) {
            posts.add(new JSONObject(true).fluentPut("id", String.valueOf(i)).fluentPut("title", "门店经营心得" + i)
                    .fluentPut("content", "第" + i + "篇").fluentPut("introduction", "开店经验分享")
                    .fluentPut("picurl", "").fluentPut("istop", i <= 3 ? "1" : "0")
                    .fluentPut("opt", String.valueOf(System.currentTimeMillis())));
        }
    }

    /** Adds a goods of one shop (coffee, milkytea, icecream or baking) and of a type to the catalogue. */
    private JSONObject goods(String name, double price, String shopFlag, int type) {
        int id = shop.goods.size() + 1;
        JSONObject g = new JSONObject(true).fluentPut("id", id).fluentPut("name", name).fluentPut("price", price)
                .fluentPut("oldprice", price).fluentPut("type", type).fluentPut("state", 1).fluentPut("picurl", "")
                .fluentPut("goodsuccode", "G" + (1000 + id)).fluentPut("introduction", name).fluentPut("content", name)
                .fluentPut("evaluatenum", 0).fluentPut("totalscore", 0).fluentPut("weight", 1.0).fluentPut("ishot", 0)
                .fluentPut("opt", System.currentTimeMillis());
        for (String f : FORMATS) {
            g.put(f, f.equals(shopFlag) ? 1 : 0);
        }
        shop.goods.add(g);
        return g;
    }

    /** The goods that a combo holds: pairs of goods id and number. */
    private JSONArray contents(int... idsAndNumbers) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < idsAndNumbers.length; i += 2) {
            JSONObject g = shop.goods(idsAndNumbers[i]);
            list.add(new JSONObject(true).fluentPut("goodsid", g.getIntValue("id")).fluentPut("goodslistid", i / 2 + 1)
                    .fluentPut("goodsname", g.getString("name")).fluentPut("goodspic", g.getString("picurl"))
                    .fluentPut("goodsnum", idsAndNumbers[i + 1]));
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
                    if (g.getString("prodarea") != null) {
                        areas.add(g.getString("prodarea"));
                    }
                    if (wanted(g, p)) {
                        found.add(shop.listed(user, g));
                    }
                }
            }
            Comparator<JSONObject> order = Comparator.comparingDouble(
                    g -> g.getDoubleValue(ORDERS[Math.max(0, Math.min(2, p.getIntValue("type")))]));
            found.sort(p.getIntValue("sort") == 1 ? order.reversed() : order);
            JSONArray prices = new JSONArray();
            for (double[] range : PRICES) {
                prices.add(new JSONObject(true).fluentPut("startprice", range[0]).fluentPut("endprice", range[1]));
            }
            return Shop.paged(key, found, p.getIntValue("currentPage")).fluentPut("priceList", prices)
                    .fluentPut("prodareaList", new JSONArray(new ArrayList<>(areas)))
                    .fluentPut("goodsnum", user == null ? 0 : user.cart.values().stream().mapToInt(Integer::intValue).sum());
        });
    }

    /** Whether the goods is within the request's price range, producing areas, shop formats (its own or its contents') and key. */
    private boolean wanted(JSONObject g, JSONObject p) {
        double price = g.getDoubleValue("price");
        if (p.containsKey("startprice") && (price < p.getDoubleValue("startprice") || price > p.getDoubleValue("endprice"))) {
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
                    any |= format >= 0 && format < FORMATS.length && h.getIntValue(FORMATS[format]) == 1;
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
