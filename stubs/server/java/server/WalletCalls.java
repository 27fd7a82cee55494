/*
 * Part of the shop stand-in (see Shop): the wallet calls: balance, trades, recharge, withdraw, points.
 *
 * Trade types (Account.trades, written with Shop.trade; money is signed: + into the wallet, - out of it),
 * as the wallet list (RabbitWalletAdapter) and the consumption records (RecordsConsumptionAdapter) show them:
 *   700 offline recharge confirmed by the shop (+, tradeno: the recharge number)
 *   701 withdraw (-, tradeno: the withdraw number)
 *   703 wallet payment of an order (-, tradeno: the order's id, which OrderDetailsActivity opens)
 *   704 an expired order's wallet money back (+), 705 a cancelled order's (+), tradeno: the order's id
 *   708 refund of an order into the wallet (+, tradeno: the order's id)
 *   (702 recharge bonus and 706 bonus taken back at a withdraw: the stand-in gives no bonus.)
 * The consumption records (getTradeList) list the order trades (703, 704, 705, 708) with the money spent
 * (payment +, money back -), a refund under the records' own refund code 707.
 * Score types (Account.scores, written with Shop.score), as BusinessRabbitListAdapter shows them:
 *   400 registration (the seeded accounts' 1000 points), 401 an evaluation, 402 spent on an order,
 *   403 an expired order's points back, 404 a cancelled order's points back; targetid: the order's id.
 * Recharges wait (state 0) until paid: an offline one when the shop confirms it (shop/confirmRecharge,
 * state 1, balance up, trade 700); an online one never, since the billing stand-ins answer unpaid.
 * A withdraw holds its amount from the balance at once (trade 701) and waits (state 0) until the shop
 * pays it out (shop/payWithdraw, state 1). Shop side: recharges?account=, confirmRecharge?rechargeno=,
 * withdraws?account=, payWithdraw?withdrawno=.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletCalls {

    /** Points worth one yuan at the checkout (the score rule's param; type 3: the user says how many). */
    static final String SCORE_PER_YUAN = "100";
    /** The trade types of orders, which the consumption records list (707: a refund as the records name it). */
    static final List<Integer> ORDER_TRADES = Arrays.asList(703, 704, 705, 707, 708);

    private final Shop shop;
    /** number -> the recharge or withdraw (account, money, way, state, opt), in the order made */
    private final Map<String, JSONObject> recharges = new LinkedHashMap<>();
    private final Map<String, JSONObject> withdraws = new LinkedHashMap<>();

    WalletCalls(Shop shop) {
        this.shop = shop;
        for (String phone : new String[]{Shop.PERSON, Shop.COMPANY}) {
            Shop.Account a = shop.account(phone);
            int seeded = a.score;
            a.score = 0;
            shop.score(a, 400, seeded, "");
        }

        shop.on("app/getMyBalance", (a, p) -> balance(a, Shop.paged("tradesList", newestFirst(a.trades),
                p.getIntValue("currentPage"))));
        shop.on("app/getMyCurrentBalance", (a, p) -> balance(a, Shop.ok()));
        shop.on("app/getMyScore", (a, p) -> Shop.paged("scoresList", newestFirst(a.scores), p.getIntValue("currentPage"))
                .fluentPut("currentScore", String.valueOf(a.score))
                .fluentPut("scorerule", new JSONObject(true).fluentPut("type", "3").fluentPut("param", SCORE_PER_YUAN)));
        shop.on("app/getTradeList", (a, p) -> tradeList(a, p.getLongValue("startdate"), p.getLongValue("enddate"),
                p.getIntValue("currentPage")));

        shop.on("app/recharge", (a, p) -> recharge(a, p, "offline", "rechargeno", "R"));
        shop.on("alipay/recharge", (a, p) -> recharge(a, p, "alipay", "rechargeno", "R"));
        shop.on("wxpay/recharge", (a, p) -> recharge(a, p, "wxpay", "prepay_id", "wx"));
        shop.on("ylpay/recharge", (a, p) -> recharge(a, p, "ylpay", "tn", ""));
        shop.side("recharges", q -> Shop.ok().fluentPut("recharges", of(recharges, q.get("account"))));
        shop.side("confirmRecharge", q -> {
            JSONObject r = recharges.get(q.get("rechargeno"));
            if (r == null || !"offline".equals(r.getString("way")) || r.getIntValue("state") != 0) {
                return Shop.fail("没有等待确认的线下充值");
            }
            Shop.Account a = shop.account(r.getString("account"));
            a.balance += r.getDoubleValue("money");
            r.put("state", 1);
            shop.message(a, "1", "充值到账", "您的线下充值" + r.getDoubleValue("money") + "元已到账");
            return Shop.ok().fluentPut("trade", shop.trade(a, 700, r.getDoubleValue("money"), q.get("rechargeno")));
        });

        shop.on("app/withdrawsCash", (a, p) -> {
            double money = p.getDoubleValue("wantExtractAmount");
            if (money <= 0 || money > a.balance) {
                return Shop.fail("提现金额超过可提现余额");
            }
            a.balance -= money;
            String no = number("W");
            withdraws.put(no, waiting(a, money, "withdraw"));
            return Shop.ok().fluentPut("withdrawno", no).fluentPut("trade", shop.trade(a, 701, -money, no));
        });
        shop.side("withdraws", q -> Shop.ok().fluentPut("withdraws", of(withdraws, q.get("account"))));
        shop.side("payWithdraw", q -> {
            JSONObject w = withdraws.get(q.get("withdrawno"));
            if (w == null || w.getIntValue("state") != 0) {
                return Shop.fail("没有等待打款的提现");
            }
            w.put("state", 1);
            shop.message(shop.account(w.getString("account")), "1", "提现到账",
                    "您的提现" + w.getDoubleValue("money") + "元已打入原充值支付账户");
            return Shop.ok();
        });
    }

    /** A recharge of the amount asked, waiting to be paid; the reply gives its number (prefix, time, id) under key. */
    private JSONObject recharge(Shop.Account a, JSONObject p, String way, String key, String prefix) {
        double money = p.getDoubleValue("money");
        if (money <= 0) {
            return Shop.fail("请选择充值金额");
        }
        String no = number(prefix);
        recharges.put(no, waiting(a, money, way));
        return Shop.ok().fluentPut(key, no);
    }

    private String number(String prefix) {
        return prefix + System.currentTimeMillis() + (shop.nextId++);
    }

    private static JSONObject waiting(Shop.Account a, double money, String way) {
        return new JSONObject(true).fluentPut("account", a.account).fluentPut("money", money).fluentPut("way", way)
                .fluentPut("state", 0).fluentPut("opt", System.currentTimeMillis());
    }

    /** The account's recharges or withdraws, each with its number, newest first. */
    private static List<JSONObject> of(Map<String, JSONObject> made, String account) {
        List<JSONObject> list = new ArrayList<>();
        made.forEach((no, r) -> {
            if (r.getString("account").equals(account)) {
                list.add(0, new JSONObject(true).fluentPut("no", no).fluentPutAll(r));
            }
        });
        return list;
    }

    /**
     * The order trades from startdate to the end of enddate's day, newest first, as consumption: what was
     * spent is positive; totalTrades and totalMoneys count the whole span.
     */
    private static JSONObject tradeList(Shop.Account a, long start, long end, int page) {
        List<JSONObject> list = new ArrayList<>();
        double total = 0;
        for (JSONObject t : newestFirst(a.trades)) {
            int type = t.getIntValue("type");
            long opt = t.getLongValue("opt");
            if (ORDER_TRADES.contains(type) && opt >= start && opt < end + 24 * 3600 * 1000L) {
                double spent = -t.getDoubleValue("money");
                total += spent;
                list.add(new JSONObject(true).fluentPut("tradeno", t.getString("tradeno")).fluentPut("money", spent)
                        .fluentPut("type", type == 708 ? 707 : type).fluentPut("opt", opt));
            }
        }
        return Shop.paged("tradesList", list, page).fluentPut("totalTrades", list.size()).fluentPut("totalMoneys", total);
    }

    /** The reply with the account's balance and the part of it that can be withdrawn (all of it: no bonus). */
    static JSONObject balance(Shop.Account a, JSONObject reply) {
        return reply.fluentPut("currentBalance", a.balance).fluentPut("extractAmount", a.balance);
    }

    static List<JSONObject> newestFirst(List<JSONObject> items) {
        List<JSONObject> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list;
    }
}
