/*
 * Part of the shop stand-in (see Shop): the order calls after the checkout: order lists and details, logistics, receiving, comments, returns.
 *
 * Orders (Account.orders, made by the checkout in CartCalls) carry the app's state codes:
 *   order: 200 unpaid, 201 paid offline and waiting for the shop, 202 waiting for the shop's audit, 203 paid and
 *   waiting to be sent, 204 sent, 205 received and waiting for comments, 206 finished, 207 cancelled;
 *   goods line (consumerOrderGoods): 211 waiting to be sent, 212 sent, 213 received, 214 finished, and the
 *   return's 217 asked, 218 agreed (the user fills in the express number), 220 sent back, 221 refunded,
 *   224 cancelled. A line also carries isEvaluate (1 once commented) and, once sent, sendnum.
 * The order tabs (getMyOrderList type) and the me tab's counts: 200 (200-202), 203, 204, 205.
 * Cancelling (200-203) gives back what the order took: its wallet money (trade 705) and points (404).
 * An order paid offline (201, 202) can send its remittance text again once (resendMessage).
 * An order is finished (206) when all its lines are commented; a comment goes to Shop.evaluations.
 * Shop side: sendOrder?id=ORDER&company=顺丰&waybill=NUMBER (a paid order is sent, a logistics message
 * tells the user), returns?account=PHONE (the account's returns: line, order, state, reason, pictures),
 * agreeReturn?id=LINE, refundReturn?id=LINE (the line's money back to the wallet, trade 708).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

class OrderCalls {

    private final Shop shop;
    /** order -> its shipments (postname, postcode and waybillno: the waybill number, goodsList) */
    private final Map<JSONObject, JSONArray> shipments = new IdentityHashMap<>();
    /** goods line -> its return (reason, pictures, opt, expresscompany, expressnumbers), in the order asked */
    private final Map<JSONObject, JSONObject> returns = new IdentityHashMap<>();
    /** orders whose remittance text was sent again */
    private final Set<JSONObject> reminded = Collections.newSetFromMap(new IdentityHashMap<>());

    OrderCalls(Shop shop) {
        this.shop = shop;

        shop.on("app/getMyOrderList", (a, p) -> {
            int type = p.getIntValue("type");
            return Shop.paged("consumerOrders", orders(a, o -> type == 0 || tab(state(o)) == type),
                    p.getIntValue("currentPage"));
        });
        shop.on("app/getOrder", (a, p) -> order(a, p.getString("id"), o -> {
            JSONArray express = new JSONArray();
            for (Object s : shipments.getOrDefault(o, new JSONArray())) {
                express.add(new JSONObject(true).fluentPut("postname", ((JSONObject) s).get("postname"))
                        .fluentPut("postcode", ((JSONObject) s).get("postcode")));
            }
            return Shop.ok().fluentPut("order", o).fluentPut("expresswaylist", express);
        }));
        shop.on("app/getOrderGoodsList", (a, p) -> order(a, p.getString("id"), o -> {
            JSONArray list = new JSONArray();
            for (JSONObject line : lines(o)) {
                JSONObject r = returns.get(line);
                list.add(goodsOf(line).fluentPut("orderid", o.getString("id"))
                        .fluentPut("sendnum", line.getIntValue("sendnum")).fluentPut("expressway", o.get("expressway"))
                        .fluentPut("reason", r == null ? "" : r.getString("reason"))
                        .fluentPut("isEvaluate", line.getIntValue("isEvaluate")));
            }
            return Shop.ok().fluentPut("goodsList", list);
        }));
        shop.on("app/getExpressGoodsList", (a, p) -> order(a, p.getString("id"), o -> {
            JSONArray waiting = new JSONArray();
            for (JSONObject line : lines(o)) {
                if (line.getIntValue("sendnum") == 0) {
                    waiting.add(goodsOf(line));
                }
            }
            return Shop.ok().fluentPut("data", shipments.getOrDefault(o, new JSONArray())).fluentPut("orderGoods", waiting);
        }));

        shop.on("app/cancelConsumerOrder", (a, p) -> order(a, p.getString("id"), o -> {
            int state = state(o);
            if (state < 200 || state > 203) {
                return Shop.fail("该订单不能取消");
            }
            // What the order took back: the wallet part at the checkout, the payment once paid, the points.
            double money = o.getDoubleValue("purseprice") + (state == 203 ? o.getDoubleValue("payprice") : 0);
            if (money > 0) {
                a.balance += money;
                shop.trade(a, 705, money, o.getString("id"));
            }
            if (o.getIntValue("payscore") > 0) {
                shop.score(a, 404, o.getIntValue("payscore"), o.getString("id"));
            }
            o.put("state", 207);
            return Shop.ok();
        }));
        shop.on("app/delOrder", (a, p) -> order(a, p.getString("id"), o -> {
            if (state(o) < 205 || state(o) == 208) {
                return Shop.fail("该订单不能删除");
            }
            a.orders.remove(o);
            return Shop.ok();
        }));
        shop.on("app/resendMessage", (a, p) -> order(a, p.getString("orderId"), o -> {
            if (state(o) != 201 && state(o) != 202) {
                return Shop.fail("该订单无需汇款");
            }
            if (!reminded.add(o)) {
                return Shop.fail("汇款信息已发送，请勿重复发送");
            }
            // The stand-in sends no text message: it prints it, as it prints the codes.
            System.out.println("remittance text for " + a.account + ": order " + o.getString("id"));
            return Shop.ok();
        }));
        shop.on("app/receiving", (a, p) -> order(a, p.getString("id"), o -> {
            if (state(o) != 204) {
                return Shop.fail("该订单不能确认收货");
            }
            o.put("state", 205);
            move(o, 212, 213);
            return Shop.ok();
        }));
        shop.on("app/addShopcartAgain", (a, p) -> order(a, p.getString("id"), o -> {
            JSONArray again = new JSONArray();
            for (JSONObject line : lines(o)) {
                shop.addShopcart(a, line.getIntValue("goodsid"), Math.max(1, line.getIntValue("goodsnum")));
                again.add(line);
            }
            return Shop.ok().fluentPut("consumerOrderGoods", again);
        }));

        shop.on("app/myOrder", (a, p) -> {
            String id = p.getString("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : orders(a, o -> id == null ? state(o) == 205 : id.equals(o.getString("id")))) {
                JSONArray goods = new JSONArray();
                for (JSONObject line : lines(o)) {
                    // The comment list reads the commented flag as isEvalute.
                    goods.add(goodsOf(line).fluentPut("goodsid", line.getString("goodsid"))
                            .fluentPut("isEvalute", line.getIntValue("isEvaluate")));
                }
                list.add(new JSONObject(true).fluentPut("id", o.getString("id")).fluentPut("state", state(o))
                        .fluentPut("opt", o.get("opt")).fluentPut("consumerOrderGoods", goods));
            }
            return Shop.paged("consumerOrders", list, p.getIntValue("currentPage"));
        });
        shop.on("app/addGoodsEvaluate", (a, p) -> line(a, p.getString("orderdetailsid"), (o, line) -> {
            if (state(o) < 205 || state(o) > 206 || line.getIntValue("isEvaluate") == 1) {
                return Shop.fail("该商品不能评价");
            }
            int goodsId = line.getIntValue("goodsid");
            JSONObject e = new JSONObject(true).fluentPut("id", shop.nextId++).fluentPut("goodsid", goodsId)
                    .fluentPut("orderid", o.getString("id")).fluentPut("companyid", a.id)
                    .fluentPut("name", a.name.isEmpty() ? a.account : a.name).fluentPut("picurl", "")
                    .fluentPut("content", p.getString("content")).fluentPut("opt", System.currentTimeMillis())
                    .fluentPut("score", p.getString("score")).fluentPut("servicescore", p.getString("servicescore"))
                    .fluentPut("expressscore", p.getString("expressscore"));
            shop.evaluations.computeIfAbsent(goodsId, k -> new ArrayList<>()).add(e);
            line.put("isEvaluate", 1);
            if (lines(o).stream().allMatch(l -> l.getIntValue("isEvaluate") == 1)) {
                o.put("state", 206);
                move(o, 213, 214);
            }
            return Shop.ok();
        }));

        shop.on("app/returnGoods", (a, p) -> line(a, p.getString("id"), (o, line) -> {
            int state = line.getIntValue("state");
            if (state != 213 && state != 214 && state != 219 && state != 222) {
                return Shop.fail("该商品不能退货");
            }
            if (p.getIntValue("reason") < 250) {
                return Shop.fail("请选择退货原因");
            }
            returns.remove(line);
            returns.put(line, new JSONObject(true).fluentPut("reason", p.getString("reason"))
                    .fluentPut("pictures", new ArrayList<>(shop.uploads().values())).fluentPut("opt", System.currentTimeMillis()));
            line.put("state", 217);
            return Shop.ok();
        }));
        shop.on("app/afterSaleGoods", (a, p) -> {
            List<JSONObject> list = new ArrayList<>();
            returns.forEach((line, r) -> {
                JSONObject o = orderOf(a, line);
                if (o != null) {
                    list.add(0, goodsOf(line).fluentPut("id", line.getString("id")).fluentPut("orderid", o.getString("id"))
                            .fluentPut("opt", r.get("opt")));
                }
            });
            return Shop.paged("goodsList", list, p.getIntValue("currentPage"));
        });
        shop.on("app/cancelReturnGoods", (a, p) -> line(a, p.getString("id"), (o, line) -> {
            if (line.getIntValue("state") != 217) {
                return Shop.fail("该退货不能取消");
            }
            line.put("state", 224);
            return Shop.ok();
        }));
        shop.on("app/returnGoodsExpress", (a, p) -> line(a, p.getString("id"), (o, line) -> {
            if (line.getIntValue("state") != 218) {
                return Shop.fail("退货尚未同意");
            }
            returns.get(line).fluentPut("expresscompany", p.getString("expresscompany"))
                    .fluentPut("expressnumbers", p.getJSONArray("expressnumbers"));
            line.put("state", 220);
            return Shop.ok();
        }));

        shop.side("sendOrder", q -> {
            Object[] found = find(q.get("id"), false);
            JSONObject o = found == null ? null : (JSONObject) found[1];
            if (o == null || state(o) != 203 || q.get("company") == null || q.get("waybill") == null) {
                return Shop.fail("没有该待发货订单，或缺少物流公司(company)、运单号(waybill)");
            }
            JSONArray goods = new JSONArray();
            for (JSONObject line : lines(o)) {
                line.put("sendnum", line.getIntValue("goodsnum"));
                goods.add(goodsOf(line));
            }
            move(o, 211, 212);
            o.put("state", 204);
            shipments.computeIfAbsent(o, k -> new JSONArray()).add(new JSONObject(true).fluentPut("orderid", o.getString("id"))
                    .fluentPut("postname", q.get("company")).fluentPut("postcode", q.get("waybill"))
                    .fluentPut("waybillno", q.get("waybill")).fluentPut("ncorderid", "").fluentPut("ncpk", "")
                    .fluentPut("goodsList", goods));
            shop.message((Shop.Account) found[0], "2", "订单已发货",
                    "您的订单" + o.getString("id") + "已由" + q.get("company") + "发出，运单号" + q.get("waybill"));
            return Shop.ok();
        });
        shop.side("returns", q -> {
            JSONArray list = new JSONArray();
            Shop.Account a = shop.account(q.get("account"));
            returns.forEach((line, r) -> {
                JSONObject o = a == null ? null : orderOf(a, line);
                if (o != null) {
                    list.add(new JSONObject(true).fluentPut("id", line.get("id")).fluentPut("orderid", o.get("id"))
                            .fluentPut("state", line.get("state")).fluentPutAll(r));
                }
            });
            return Shop.ok().fluentPut("returns", list);
        });
        shop.side("agreeReturn", q -> returned(q.get("id"), 217, 218, (a, o, line) -> { }));
        shop.side("refundReturn", q -> returned(q.get("id"), 220, 221, (a, o, line) -> {
            double money = line.getDoubleValue("price") * line.getIntValue("goodsnum");
            a.balance += money;
            shop.trade(a, 708, money, o.getString("id"));
        }));
    }

    /** The account's orders in a state of the me tab's counts and the order tabs: 200 (200-202), 203, 204, 205. */
    static int count(Shop.Account a, int tab) {
        return (int) a.orders.stream().filter(o -> tab(state(o)) == tab).count();
    }

    private static int tab(int state) {
        return state >= 200 && state <= 202 ? 200 : state;
    }

    private static int state(JSONObject order) {
        return order.getIntValue("state");
    }

    /** The account's orders that pass, newest first. */
    private static List<JSONObject> orders(Shop.Account a, Predicate<JSONObject> which) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : a.orders) {
            if (which.test(o)) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static List<JSONObject> lines(JSONObject order) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray goods = order.getJSONArray("consumerOrderGoods");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            list.add(goods.getJSONObject(i));
        }
        return list;
    }

    private static void move(JSONObject order, int from, int to) {
        for (JSONObject line : lines(order)) {
            if (line.getIntValue("state") == from) {
                line.put("state", to);
            }
        }
    }

    /** A goods line as the goods lists show it: the line with the goods' introduction and type. */
    private JSONObject goodsOf(JSONObject line) {
        JSONObject g = shop.goods(line.getIntValue("goodsid"));
        return new JSONObject(true).fluentPutAll(line).fluentPut("introduction", g.get("introduction"))
                .fluentPut("type", g.get("type"));
    }

    /** Answers with the account's order of that id, or refuses. */
    private static JSONObject order(Shop.Account a, String id, Function<JSONObject, JSONObject> then) {
        JSONObject o = CartCalls.order(a, id);
        return o == null ? Shop.fail("没有该订单") : then.apply(o);
    }

    /** Answers with the account's goods line of that id and its order, or refuses. */
    private static JSONObject line(Shop.Account a, String id, BiFunction<JSONObject, JSONObject, JSONObject> then) {
        for (JSONObject o : a.orders) {
            for (JSONObject line : lines(o)) {
                if (line.getString("id").equals(id)) {
                    return then.apply(o, line);
                }
            }
        }
        return Shop.fail("没有该订单商品");
    }

    private static JSONObject orderOf(Shop.Account a, JSONObject line) {
        for (JSONObject o : a.orders) {
            if (lines(o).contains(line)) {
                return o;
            }
        }
        return null;
    }

    /** The account and order of that id, or, by line, the account, order and goods line; null when none. */
    private Object[] find(String id, boolean byLine) {
        for (Shop.Account a : shop.accounts.values()) {
            for (JSONObject o : a.orders) {
                if (!byLine && o.getString("id").equals(id)) {
                    return new Object[]{a, o};
                }
                for (JSONObject line : byLine ? lines(o) : new ArrayList<JSONObject>()) {
                    if (line.getString("id").equals(id)) {
                        return new Object[]{a, o, line};
                    }
                }
            }
        }
        return null;
    }

    interface Step {
        void apply(Shop.Account a, JSONObject order, JSONObject line);
    }

    /** The shop's step on a returned goods line: from one return state to the next. */
    private JSONObject returned(String id, int from, int to, Step step) {
        Object[] found = find(id, true);
        if (found == null || ((JSONObject) found[2]).getIntValue("state") != from) {
            return Shop.fail("没有该状态的退货商品");
        }
        JSONObject line = (JSONObject) found[2];
        step.apply((Shop.Account) found[0], (JSONObject) found[1], line);
        line.put("state", to);
        return Shop.ok();
    }
}
