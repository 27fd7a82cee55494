/*
 * Part of the shop stand-in (see Shop): the goods calls: goods lists by class, search and its history, goods details, evaluations.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

class GoodsCalls {

    /** The price ranges that the filter offers, where the goods of the list fall in them. */
    private static final double[][] PRICES = {{0, 30}, {30, 60}, {60, 100}, {100, 200}, {200, 500}};
    /** The shop types that the filter offers (ids 70-73) and the goods' flags that they stand for. */
    static final String[] TYPES = {"icecream", "baking", "coffee", "milkytea"};

    private final Shop shop;
    /** The keys that each account searched for, newest first. */
    private final Map<Shop.Account, LinkedList<String>> histories = new HashMap<>();

    GoodsCalls(Shop shop) {
        this.shop = shop;
        shop.open("app/getClassGoodsList", this::classGoodsList);
        shop.open("app/getGoodsListByKey", (user, p) -> {
            String key = p.getString("key");
            if (user != null && key != null && !key.isEmpty()) {
                LinkedList<String> history = history(user);
                history.remove(key);
                history.addFirst(key);
            }
            List<JSONObject> found = sorted(select(user, g -> g.getString("name").contains(key == null ? "" : key)), p);
            return Shop.paged("goodsList", found, p.getIntValue("currentPage")).fluentPut("goodsnum", Shop.cartCount(user));
        });
        shop.on("app/getSearchHistory", (user, p) -> searchHistory(user));
        shop.on("app/clearSearchHistory", (user, p) -> {
            history(user).clear();
            return searchHistory(user);
        });
        shop.open("app/getGoods", (user, p) -> details(user, p.getIntValue("id")));
        shop.open("app/getGoodsByMaterial", (user, p) -> details(user, p.getIntValue("infoid")));
        shop.on("app/overlayShopcartNum", (user, p) -> {
            int id = p.getIntValue("goodsid");
            return shop.addShopcart(user, id, p.getIntValue("goodsnum")).fluentPut("currentgoodsnum", user.cart.get(id));
        });
        shop.open("app/getGoodsEvaluateList", (user, p) -> Shop.paged("goodsEvaluateList",
                shop.evaluations.getOrDefault(p.getIntValue("id"), new ArrayList<>()), p.getIntValue("currentPage")));
    }

    private LinkedList<String> history(Shop.Account user) {
        return histories.computeIfAbsent(user, a -> new LinkedList<>());
    }

    private JSONObject searchHistory(Shop.Account user) {
        JSONArray list = new JSONArray();
        for (String key : history(user)) {
            list.add(new JSONObject().fluentPut("content", key));
        }
        return Shop.ok().fluentPut("searchHistory", list);
    }

    /** The goods (as the account sees them) that the test lets through, in catalogue order. */
    private List<JSONObject> select(Shop.Account user, Function<JSONObject, Boolean> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : shop.goods) {
            if (test.apply(g)) {
                list.add(shop.listed(user, g));
            }
        }
        return list;
    }

    /** Sorts by the column that "type" names (0: the catalogue's order, 1: price, 2: sales), "sort" 1 descending, 0 ascending. */
    private static List<JSONObject> sorted(List<JSONObject> list, JSONObject p) {
        String column = new String[]{"id", "price", "sales"}[p.getIntValue("type")];
        Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(column));
        list.sort("0".equals(p.getString("sort")) ? order : order.reversed());
        return list;
    }

    /**
     * A page of the goods of a class (key: a class code of any level, or none) whose name holds the keyword, with
     * the filter's choices (the price ranges, brands, areas and packings of those goods), narrowed by the chosen ones.
     */
    private JSONObject classGoodsList(Shop.Account user, JSONObject p) {
        String key = p.getString("key") == null ? "" : p.getString("key");
        String keyword = p.getString("keyword") == null ? "" : p.getString("keyword");
        List<JSONObject> ofClass = select(user, g -> (g.getString("classcode") + "-").startsWith(key.isEmpty() ? "" : key + "-")
                && g.getString("name").contains(keyword));
        JSONArray prices = new JSONArray();
        for (double[] range : PRICES) {
            if (ofClass.stream().anyMatch(g -> within(g, range[0], range[1]))) {
                prices.add(new JSONObject(true).fluentPut("startprice", range[0]).fluentPut("endprice", range[1]));
            }
        }
        JSONArray types = p.getJSONArray("types");
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject g : ofClass) {
            if ((!p.containsKey("startprice") || within(g, p.getDoubleValue("startprice"), p.getDoubleValue("endprice")))
                    && chosen(p, "brandList", g.getString("brandname")) && chosen(p, "prodareaList", g.getString("prodarea"))
                    && chosen(p, "packitemList", g.getString("packitem"))
                    && (types == null || types.stream().anyMatch(t -> g.getIntValue(TYPES[(Integer) t - 70]) == 1))) {
                shown.add(g);
            }
        }
        return Shop.paged("classGoodsList", sorted(shown, p), p.getIntValue("currentPage"))
                .fluentPut("goodsnum", Shop.cartCount(user)).fluentPut("priceList", prices)
                .fluentPut("brandList", values(ofClass, "brandname")).fluentPut("prodareaList", values(ofClass, "prodarea"))
                .fluentPut("packitemList", values(ofClass, "packitem"));
    }

    static boolean within(JSONObject g, double start, double end) {
        return g.getDoubleValue("price") >= start && g.getDoubleValue("price") < end;
    }

    /** Whether the value is among the request's list of that name (a missing list lets every value through). */
    private static boolean chosen(JSONObject p, String list, String value) {
        return p.getJSONArray(list) == null || p.getJSONArray(list).contains(value);
    }

    private static Set<String> values(List<JSONObject> goods, String key) {
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject g : goods) {
            values.add(g.getString(key));
        }
        return values;
    }

    /**
     * A goods as the details show it to the account: its pictures, its specs (the goods of its spec group), its
     * evaluations' count and mean score, its parameters, the goods of a combo, and the account's cart counts.
     */
    private JSONObject details(Shop.Account user, int id) {
        JSONObject g = shop.listed(user, shop.goods(id));
        JSONArray specs = new JSONArray();
        for (JSONObject other : shop.goods) {
            if (other.getIntValue("specgroup") == g.getIntValue("specgroup")) {
                specs.add(new JSONObject(true).fluentPut("id", other.get("id")).fluentPut("specMode", other.get("specmode")));
            }
        }
        List<JSONObject> evaluations = shop.evaluations.getOrDefault(id, new ArrayList<>());
        double score = evaluations.stream().mapToDouble(e -> e.getDoubleValue("score")).average().orElse(0);
        g.put("specModeList", specs);
        g.put("picList", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("id", id)
                .fluentPut("goodsuccode", g.get("goodsuccode")).fluentPut("picurl", g.get("picurl")).fluentPut("opt", g.get("opt"))));
        g.put("evaluatenum", evaluations.size());
        g.put("score", score);
        g.put("totalscore", Math.round(score * 10));
        JSONObject param = new JSONObject(true).fluentPut("brandname", g.get("brandname")).fluentPut("prodarea", g.get("prodarea"))
                .fluentPut("producer", g.get("brandname") + "食品有限公司，" + g.get("prodarea"))
                .fluentPut("standardcode", "69" + (10000000 + id)).fluentPut("qualitynum", 365)
                .fluentPut("packitem", g.get("packitem")).fluentPut("storeitem", "阴凉干燥处保存");
        return Shop.ok().fluentPut("goods", g).fluentPut("goodsParam", param)
                .fluentPut("goodsChild", g.getOrDefault("goodslist", new JSONArray())).fluentPut("goodsnames", "")
                .fluentPut("goodsnum", Shop.cartCount(user))
                .fluentPut("currentgoodsnum", user == null ? 0 : user.cart.getOrDefault(id, 0));
    }
}
