/*
 * The shop stand-in's state and calls (see ShopServer): a small seeded catalogue and the accounts,
 * codes and carts that the calls create, all in memory. The calls of each area stand in a class of
 * their own beside this one (AccountCalls, GoodsCalls, ...), and so do the shop's own side calls
 * (under /xifuFront/shop/, answered by side()). Replies are shaped as the app's beans read
 * them: "success", "resultCode" ("1" done, "0" refused, "2" the login token is no longer valid) and
 * "errorMessage", beside the call's own keys.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

public class Shop {

    /** A seeded account of each type: a person (type 1) and a company (type 2); password 123456. */
    public static final String PERSON = "13800000001";
    public static final String COMPANY = "13800000002";
    public static final String PASSWORD = "123456";

    /** The codes of the five goods classes that the categories tab asks for. */
    static final String[] BASE_CLASSES = {"1001A210000000000EFB", "1001A210000000000EK0",
            "1001A210000000000ELP", "1001A210000000000ELZ", "1001A210000000000EME"};

    private final Map<String, BiFunction<Account, JSONObject, JSONObject>> calls = new HashMap<>();
    /** The shop's own side: name -> handler of the query's parameters. */
    private final Map<String, Function<Map<String, String>, JSONObject>> sides = new HashMap<>();
    /** Calls that need no login token. */
    private final List<String> open = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> goods = new ArrayList<>();
    /** goods id -> the evaluations that orders left on it, as getGoodsEvaluateList lists them */
    final Map<Integer, List<JSONObject>> evaluations = new HashMap<>();
    private final Map<String, JSONArray> goodsClasses = new HashMap<>();
    private final Random random = new Random();
    /** The addresses of the pictures that the current call uploaded, by part name (file0, file1, ...). */
    private Map<String, String> uploads = new HashMap<>();
    int nextId = 1;

    /** An account of the shop; what its calls create hangs on it. */
    public static class Account {
        int id;
        String account;
        String password;
        String payPassword;
        String name = "";
        /** as the personal information screens send them: sex "20" (male) or "21", birthday in ms (null: none), duty 22-27 (0: none) */
        String sex = "20";
        Long birthday;
        String email = "";
        int duty;
        /** the address of the head picture (see ShopServer), or "" */
        String picurl = "";
        int type;
        String token;
        double balance;
        int score;
        /** the state of the account's upgrade to a company, as consumerState gives it (0: none asked) */
        int companyAuditState;
        /** goods id -> number in the cart */
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        /** goods ids of the cart lines chosen for checkout */
        final Set<Integer> chosen = new LinkedHashSet<>();
        /** ids of the collected goods */
        final Set<Integer> collections = new LinkedHashSet<>();
        /** addresses, coupons taken and orders, as the calls that list them give them */
        final List<JSONObject> addresses = new ArrayList<>();
        final List<JSONObject> coupons = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
        /** trades, score lines and messages, newest last (see trade, score and message) */
        final List<JSONObject> trades = new ArrayList<>();
        final List<JSONObject> scores = new ArrayList<>();
        final List<JSONObject> messages = new ArrayList<>();
    }

    public Shop() {
        seedCatalogue();
        for (Account a : new Account[]{addAccount(PERSON, PASSWORD, 1, "张三"),
                addAccount(COMPANY, PASSWORD, 2, "示例烘焙坊")}) {
            a.payPassword = PASSWORD;
            a.balance = 5000;
            a.score = 1000;
        }

        open("app/homePage", (user, p) -> homePage(user));
        open("app/getGoodsClassList", (user, p) -> ok().fluentPut("goodsClassList",
                goodsClasses.getOrDefault(p.getString("markBaseClass"), new JSONArray())));
        open("app/login", (user, p) -> login(p));
        open("app/sendCode", (user, p) -> sendCode(p));
        open("app/testCode", (user, p) -> testCode(p));
        open("app/register", (user, p) -> register(p));
        calls.put("app/myCenter", (user, p) -> myCenter(user));
        calls.put("app/getShopcartGoodsList", (user, p) -> shopcartGoodsList(user));
        calls.put("app/addShopcart", (user, p) -> addShopcart(user, p.getIntValue("goodsid"), 1));
        calls.put("app/addCollection", (user, p) -> {
            user.collections.add(goods(p.getIntValue("goodsid")).getIntValue("id"));
            return ok();
        });
        calls.put("app/delCollectionByGoodsId", (user, p) -> {
            user.collections.remove(p.getIntValue("goodsid"));
            return ok();
        });
        calls.put("app/payOrderByBalance", (user, p) -> user.payPassword != null
                && user.payPassword.equals(p.getString("password")) ? ok() : fail("支付密码错误"));
        calls.put("app/consumerState", (user, p) -> ok().fluentPut("isPayPassword", user.payPassword == null ? 0 : 1)
                .fluentPut("companyAuditState", user.companyAuditState));
        side("lastCode", q -> ok().fluentPut("code", codes.get(q.get("account"))));

        new AccountCalls(this);
        new GoodsCalls(this);
        new ShopListCalls(this);
        new CartCalls(this);
        new OrderCalls(this);
        new MeCalls(this);
        new WalletCalls(this);
        new CompanyCalls(this);
    }

    /** A call that needs no login token (user is null when none is given). */
    void open(String call, BiFunction<Account, JSONObject, JSONObject> handler) {
        calls.put(call, handler);
        open.add(call);
    }

    /** A call of a logged-in user. */
    void on(String call, BiFunction<Account, JSONObject, JSONObject> handler) {
        calls.put(call, handler);
    }

    /** A call of the shop's own side, /xifuFront/shop/NAME?key=value&... (not made by the app). */
    void side(String name, Function<Map<String, String>, JSONObject> handler) {
        sides.put(name, handler);
    }

    /** Answers one call of the shop's own side. */
    public synchronized JSONObject side(String name, Map<String, String> query) {
        Function<Map<String, String>, JSONObject> handler = sides.get(name);
        return handler == null ? fail("未知的请求: shop/" + name) : handler.apply(query);
    }

    /** Answers one call; params is the JSON that the app sent under "data". */
    public synchronized JSONObject call(String call, JSONObject params) {
        return call(call, params, new HashMap<>());
    }

    /** Answers one call that uploaded pictures: uploads holds their addresses by part name (see ShopServer). */
    public synchronized JSONObject call(String call, JSONObject params, Map<String, String> uploads) {
        this.uploads = uploads;
        BiFunction<Account, JSONObject, JSONObject> handler = calls.get(call);
        if (handler == null) {
            return fail("未知的请求: " + call);
        }
        Account user = byToken(params.getString("logintoken"));
        if (user == null && !open.contains(call)) {
            return fail("请先登录").fluentPut("resultCode", "2");
        }
        return handler.apply(user, params);
    }

    /** The addresses of the pictures that the call being answered uploaded, by part name: file0, file1, ... */
    Map<String, String> uploads() {
        return uploads;
    }

    /** The code last sent to an account's phone (the stand-in sends no text message). */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    static JSONObject ok() {
        return new JSONObject(true).fluentPut("success", true).fluentPut("resultCode", "1");
    }

    static JSONObject fail(String message) {
        return new JSONObject(true).fluentPut("success", false).fluentPut("resultCode", "0")
                .fluentPut("errorMessage", message);
    }

    /** The goods with that id; an unknown id is refused. */
    JSONObject goods(int id) {
        if (id < 1 || id > goods.size()) {
            throw new IllegalArgumentException("没有该商品: " + id);
        }
        return goods.get(id - 1);
    }

    /** A copy of the goods as a list shows it to the account: with its collected state (iscollection 1 or 0). */
    JSONObject listed(Account a, JSONObject g) {
        JSONObject copy = (JSONObject) g.clone();
        copy.put("iscollection", a != null && a.collections.contains(g.getIntValue("id")) ? 1 : 0);
        return copy;
    }

    /** A reply with page currentPage (from 1) of the items under key, ten a page, and currentPage and totalPages. */
    static JSONObject paged(String key, List<?> items, int currentPage) {
        int page = Math.max(1, currentPage);
        JSONArray list = new JSONArray();
        list.addAll(items.subList(Math.min(items.size(), (page - 1) * 10), Math.min(items.size(), page * 10)));
        return ok().fluentPut(key, list).fluentPut("currentPage", page)
                .fluentPut("totalPages", Math.max(1, (items.size() + 9) / 10));
    }

    /** Writes a trade (a payment, refund, recharge or withdraw) of the account and returns it. */
    JSONObject trade(Account a, int type, double money, String tradeno) {
        JSONObject t = new JSONObject(true).fluentPut("tradeno", tradeno).fluentPut("money", money)
                .fluentPut("type", type).fluentPut("opt", System.currentTimeMillis());
        a.trades.add(t);
        return t;
    }

    /** Adds (or, when negative, spends) points and writes the line of their history. */
    JSONObject score(Account a, int type, int score, String targetid) {
        a.score += score;
        JSONObject s = new JSONObject(true).fluentPut("targetid", targetid).fluentPut("score", String.valueOf(score))
                .fluentPut("type", type).fluentPut("opt", System.currentTimeMillis());
        a.scores.add(s);
        return s;
    }

    /** Writes a message to the account: type "1" a system message, "2" a logistics message. */
    JSONObject message(Account a, String type, String title, String content) {
        JSONObject m = new JSONObject(true).fluentPut("id", String.valueOf(nextId++)).fluentPut("title", title)
                .fluentPut("content", content).fluentPut("type", type).fluentPut("opt", System.currentTimeMillis());
        a.messages.add(m);
        return m;
    }

    Account account(String phone) {
        return accounts.get(phone);
    }

    Account addAccount(String phone, String password, int type, String name) {
        Account a = new Account();
        a.id = nextId++;
        a.account = phone;
        a.password = password;
        a.type = type;
        a.name = name;
        accounts.put(phone, a);
        return a;
    }

    Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- catalogue

    void seedCatalogue() {
        // name, price, shop (coffee, milkytea, icecream, baking, or a recipe goods), hot, class (first-second-
        // material, as the categories tab lists them), brand, producing area, packing, sales, spec, and the id
        // of the first goods of its spec group (0: a spec group of its own)
        Object[][] seed = {
                {"意式浓缩咖啡豆", 88.0, "coffee", 1, "0-0-0", "山野", "云南", "袋装", 320, "1kg", 0},
                {"拿铁咖啡粉", 56.0, "coffee", 0, "0-0-1", "星焙", "上海", "罐装", 150, "原味", 0},
                {"阿萨姆红茶", 35.0, "milkytea", 1, "0-1-0", "茶语", "印度", "袋装", 410, "500g", 0},
                {"珍珠粉圆", 18.5, "milkytea", 0, "0-1-1", "茶语", "台湾", "袋装", 260, "1kg", 0},
                {"香草冰淇淋粉", 42.0, "icecream", 1, "0-2-0", "雪岭", "广东", "袋装", 180, "1kg", 0},
                {"巧克力脆筒", 26.0, "icecream", 0, "0-2-1", "雪岭", "广东", "盒装", 90, "50个", 0},
                {"高筋面粉", 22.0, "baking", 1, "0-3-0", "金麦", "河北", "袋装", 500, "5kg", 0},
                {"动物淡奶油", 39.9, "baking", 0, "0-3-1", "乳源", "新西兰", "盒装", 230, "1L", 0},
                {"芝士蛋糕套餐", 128.0, "recipe", 1, "4-1-0", "金麦", "上海", "箱装", 60, "套餐", 0},
                {"奶茶开店套餐", 299.0, "recipe", 0, "4-1-0", "茶语", "上海", "箱装", 20, "套餐", 0},
                {"焦糖拿铁咖啡粉", 58.0, "coffee", 0, "0-0-1", "星焙", "上海", "罐装", 120, "焦糖", 2},
                {"香草拿铁咖啡粉", 58.0, "coffee", 0, "0-0-1", "星焙", "上海", "罐装", 80, "香草", 2},
                {"蓝山咖啡豆", 168.0, "coffee", 0, "0-0-0", "山野", "牙买加", "罐装", 40, "500g", 0},
                {"曼特宁咖啡豆", 98.0, "coffee", 0, "0-0-0", "山野", "印尼", "袋装", 70, "500g", 0},
                {"哥伦比亚咖啡豆", 76.0, "coffee", 0, "0-0-0", "星焙", "哥伦比亚", "袋装", 110, "500g", 0},
                {"挂耳咖啡", 45.0, "coffee", 0, "0-0-1", "星焙", "云南", "盒装", 390, "10包", 0},
                {"速溶黑咖啡", 29.0, "coffee", 0, "0-0-1", "山野", "云南", "盒装", 610, "30条", 0},
                {"榛果糖浆", 48.0, "coffee", 0, "0-0-2", "白鹭", "法国", "瓶装", 140, "榛果", 0},
                {"焦糖糖浆", 46.0, "coffee", 0, "0-0-2", "白鹭", "法国", "瓶装", 200, "焦糖", 18},
                {"耶加雪菲咖啡豆", 128.0, "coffee", 0, "0-0-0", "山野", "埃塞俄比亚", "袋装", 55, "500g", 0},
                {"电子秤", 65.0, "", 0, "1-0-0", "衡准", "浙江", "盒装", 85, "5kg", 0},
                {"量杯", 12.0, "", 0, "1-0-1", "衡准", "浙江", "袋装", 300, "500ml", 0},
                {"雪克杯", 35.0, "", 0, "1-1-0", "衡准", "广东", "盒装", 160, "700ml", 0},
                {"热饮纸杯", 45.0, "", 0, "2-0-0", "白鹭", "广东", "箱装", 700, "1000只", 0},
                {"粗吸管", 15.0, "", 0, "2-1-0", "白鹭", "广东", "袋装", 900, "500支", 0},
                {"定制LOGO纸杯", 180.0, "", 0, "3-0-0", "白鹭", "广东", "箱装", 30, "1000只", 0},
                {"定制手提袋", 90.0, "", 0, "3-1-0", "白鹭", "浙江", "箱装", 25, "500个", 0},
                {"咖啡礼盒", 198.0, "", 0, "4-0-0", "山野", "云南", "礼盒", 45, "礼盒", 0}};
        for (Object[] s : seed) {
            JSONObject g = new JSONObject(true);
            int id = goods.size() + 1;
            g.put("id", id);
            g.put("name", s[0]);
            g.put("price", s[1]);
            g.put("oldprice", s[1]);
            // 11: at its own price; 15: a combo of other goods (see goodslist)
            g.put("type", "recipe".equals(s[2]) ? 15 : 11);
            // 41: on sale
            g.put("state", 41);
            g.put("picurl", "");
            g.put("goodsuccode", "G" + (1000 + id));
            g.put("introduction", s[0] + "，门店常用原料");
            g.put("content", s[0]);
            g.put("evaluatenum", 0);
            g.put("totalscore", 0);
            g.put("weight", 1.0);
            g.put("ishot", s[3]);
            for (String shop : new String[]{"coffee", "milkytea", "icecream", "baking", "recipe"}) {
                g.put(shop, shop.equals(s[2]) ? 1 : 0);
            }
            String[] code = ((String) s[4]).split("-");
            g.put("categorycode", BASE_CLASSES[Integer.parseInt(code[0])]);
            g.put("classcode", BASE_CLASSES[Integer.parseInt(code[0])] + "-" + code[1] + "-" + code[2]);
            g.put("brandname", s[5]);
            g.put("prodarea", s[6]);
            g.put("packitem", s[7]);
            g.put("sales", s[8]);
            g.put("specmode", s[9]);
            g.put("specgroup", (int) s[10] == 0 ? id : s[10]);
            g.put("opt", System.currentTimeMillis());
            goods.add(g);
        }
        // The combos' goods: combo id, then goods id and number, ...
        int[][] combos = {{9, 7, 2, 8, 1}, {10, 3, 2, 4, 3, 24, 1}};
        for (int[] c : combos) {
            JSONArray list = new JSONArray();
            for (int i = 1; i < c.length; i += 2) {
                JSONObject g = goods(c[i]);
                list.add(new JSONObject(true).fluentPut("goodslistid", c[0] * 100 + i).fluentPut("maingoodsid", c[0])
                        .fluentPut("goodsid", c[i]).fluentPut("goodsnum", c[i + 1]).fluentPut("goodsname", g.get("name"))
                        .fluentPut("goodspic", g.get("picurl")).fluentPut("price", g.get("price"))
                        .fluentPut("oldprice", g.get("oldprice")));
            }
            goods(c[0]).put("goodslist", list);
        }
        // second classes of each first class, and their materials (the third level)
        String[][][] classes = {
                {{"咖啡", "咖啡豆", "咖啡粉", "糖浆"}, {"奶茶", "茶叶", "小料"}, {"冰淇淋", "冰淇淋粉", "脆筒"},
                        {"烘焙", "面粉", "奶油"}},
                {{"量具", "电子秤", "量杯"}, {"杯具", "雪克杯"}}, {{"纸杯", "热饮杯"}, {"吸管", "粗吸管"}},
                {{"定制杯", "定制纸杯"}, {"定制袋", "手提袋"}}, {{"礼盒", "咖啡礼盒"}, {"套餐", "开店套餐"}}};
        for (int i = 0; i < BASE_CLASSES.length; i++) {
            JSONArray list = new JSONArray();
            for (int j = 0; j < classes[i].length; j++) {
                String code = BASE_CLASSES[i] + "-" + j;
                JSONArray materials = new JSONArray();
                for (int k = 1; k < classes[i][j].length; k++) {
                    materials.add(new JSONObject(true).fluentPut("name", classes[i][j][k])
                            .fluentPut("code", code + "-" + (k - 1)).fluentPut("picUrl", ""));
                }
                list.add(new JSONObject(true).fluentPut("name", classes[i][j][0]).fluentPut("code", code)
                        .fluentPut("picUrl", "").fluentPut("materials", materials));
            }
            goodsClasses.put(BASE_CLASSES[i], list);
        }
    }

    JSONArray goodsOf(String flag) {
        JSONArray list = new JSONArray();
        for (JSONObject g : goods) {
            if (g.getIntValue("hot".equals(flag) ? "ishot" : flag) == 1) {
                list.add(g);
            }
        }
        return list;
    }

    JSONObject homePage(Account user) {
        JSONObject data = new JSONObject(true);
        data.put("hotGoodsList", goodsOf("hot"));
        data.put("recipeGoodsList", goodsOf("recipe"));
        data.put("coffeeGoodsList", goodsOf("coffee"));
        data.put("milkyteaGoodsList", goodsOf("milkytea"));
        data.put("icecreamGoodsList", goodsOf("icecream"));
        data.put("bakingGoodsList", goodsOf("baking"));
        JSONArray banner = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            banner.add(advert(i, String.valueOf(i)));
        }
        data.put("advertVO", new JSONObject(true).fluentPut("banner", banner)
                .fluentPut("ad1", advert(4, "1")).fluentPut("ad2", advert(5, String.valueOf(goodsOf("recipe")
                        .getJSONObject(0).getIntValue("id")))));
        return ok().fluentPut("data", data).fluentPut("consumerType", user == null ? 0 : user.type)
                .fluentPut("messagesCount", user == null ? 0 : MeCalls.unread(user, null)).fluentPut("authorityid", new JSONArray());
    }

    /** An advert that opens the goods whose id is param (type 0), of that goods' type (goodstype). */
    JSONObject advert(int id, String param) {
        return new JSONObject(true).fluentPut("id", id).fluentPut("type", 0).fluentPut("param", param)
                .fluentPut("position", id).fluentPut("picurl", "").fluentPut("codeid", 0)
                .fluentPut("goodstype", goods(Integer.parseInt(param)).getIntValue("type"))
                .fluentPut("opt", System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- accounts

    /** The consumer as the login, dynamic-login and centre replies read it. */
    static JSONObject consumer(Account a) {
        return new JSONObject(true).fluentPut("id", a.id).fluentPut("account", a.account)
                .fluentPut("name", a.name).fluentPut("type", a.type).fluentPut("logintoken", a.token)
                .fluentPut("companyid", a.type == 2 ? a.id : 0).fluentPut("duty", a.duty)
                .fluentPut("viplevel", 1).fluentPut("picurl", a.picurl).fluentPut("balance", a.balance)
                .fluentPut("score", a.score).fluentPut("sex", a.sex).fluentPut("email", a.email)
                .fluentPut("birthday", a.birthday);
    }

    Account signIn(Account a) {
        // A new login makes the token of any other terminal stale.
        a.token = UUID.randomUUID().toString();
        return a;
    }

    JSONObject login(JSONObject p) {
        Account a = accounts.get(p.getString("account"));
        if (a == null || !a.password.equals(p.getString("password"))) {
            return fail("账号或密码错误");
        }
        return ok().fluentPut("consumer", consumer(signIn(a))).fluentPut("consumerAddress", MeCalls.defaultAddress(a));
    }

    JSONObject sendCode(JSONObject p) {
        String phone = p.getString("account");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return ok();
    }

    boolean takeCode(JSONObject p) {
        String phone = p.getString("account");
        String code = codes.get(phone);
        if (code == null || !code.equals(p.getString("code"))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    JSONObject testCode(JSONObject p) {
        Account a = accounts.get(p.getString("account"));
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!takeCode(p)) {
            return fail("验证码错误");
        }
        return ok().fluentPut("consumer", consumer(signIn(a)));
    }

    JSONObject register(JSONObject p) {
        String phone = p.getString("account");
        if (accounts.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        if (!takeCode(p)) {
            return fail("验证码错误");
        }
        Account a = signIn(addAccount(phone, p.getString("password"), 1, ""));
        // The register reply spells its keys in camel case, and gives the sex as a number (20: male).
        return ok().fluentPut("consumer", new JSONObject(true).fluentPut("id", a.id).fluentPut("account", phone)
                .fluentPut("name", a.name).fluentPut("type", a.type).fluentPut("loginToken", a.token)
                .fluentPut("companyId", 0).fluentPut("duty", "").fluentPut("vipLevel", 1).fluentPut("picUrl", "")
                .fluentPut("balance", a.balance).fluentPut("score", a.score).fluentPut("sex", 20)
                .fluentPut("email", ""));
    }

    JSONObject myCenter(Account a) {
        return ok().fluentPut("consumer", consumer(a)).fluentPut("readyPay", OrderCalls.count(a, 200))
                .fluentPut("readySend", OrderCalls.count(a, 203)).fluentPut("readyTake", OrderCalls.count(a, 204))
                .fluentPut("readyEvaluate", OrderCalls.count(a, 205)).fluentPut("messagesCount", MeCalls.unread(a, null))
                .fluentPut("authorityid", new JSONArray());
    }

    // ---------------------------------------------------------------- cart

    /** Puts number more of the goods into the account's cart; the reply gives the cart's count of goods. */
    JSONObject addShopcart(Account a, int goodsId, int number) {
        a.cart.merge(goods(goodsId).getIntValue("id"), number, Integer::sum);
        return ok().fluentPut("goodsnum", String.valueOf(cartCount(a)));
    }

    /** How many goods the account's cart holds (0 for no account). */
    static int cartCount(Account a) {
        return a == null ? 0 : a.cart.values().stream().mapToInt(Integer::intValue).sum();
    }

    JSONObject shopcartGoodsList(Account a) {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, Integer> e : a.cart.entrySet()) {
            JSONObject g = (JSONObject) goods.get(e.getKey() - 1).clone();
            g.put("shopcartid", e.getKey());
            g.put("goodsnum", e.getValue());
            g.put("isselected", a.chosen.contains(e.getKey()) ? 1 : 0);
            g.putIfAbsent("goodslist", new JSONArray());
            list.add(g);
        }
        return ok().fluentPut("shopcartGoodsList", list);
    }
}
