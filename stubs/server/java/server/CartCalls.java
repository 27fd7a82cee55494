/*
 * Part of the shop stand-in (see Shop): the cart, checkout and payment calls: choosing cart lines, postage, orders made from the cart, paying them.
 *
 * A cart line is a goods id with its number (Account.cart); its shopcartid is the goods id. Lines chosen for
 * checkout are in Account.chosen (isselected 1); changing a line's number chooses it, as the cart screen does.
 *
 * An order (Account.orders, newest last), with the keys that the order beans read (ConsumerOrders, OrderBean):
 *   id (a number, as a string), state, opt (ordered, ms), addressid, name, tel, cityid, detail, postalcode
 *   (the address copied), expressway (150-155, the carriers of ChooseLogisticsActivity), expressprice,
 *   totalprice (the goods), couponid, couponprice, payscore, payscoreprice (points and their money),
 *   purseprice (paid from the wallet), sumprice (the order's total: goods + postage - coupon - points, at
 *   least 0), payprice (what is left to pay after the wallet, which PayActivity asks), isthreedays, senddate,
 *   isinvoice, invoicetype, invoicetitle, isgoodsdetail, consumerOrderGoods: its lines, each id (the line's
 *   own id), goodsid, name, price, picurl, introduction, goodsnum, state, goodsstate (the goods' state).
 * Order states (MyOrderData, OrderDetailsActivity): 200 unpaid, 201 to be paid offline (waits for the shop),
 *   202 offline payment in audit, 203 paid, to be sent, 204 sent, 205 received, to be commented, 206 finished,
 *   207 cancelled, 208 abnormal, 209 expired. Line states (GoodsDetailAdapter): 210 unpaid, 211 to be sent,
 *   212 sent, 213 received, 214 finished, 217-224 returns.
 * addConsumerOrder: the goods that it names (goodsids, cart lines) leave the cart; a coupon (Account.coupons, see MeCalls) must be unused
 *   and its require at most the goods' sum, and becomes used; points (WalletCalls.SCORE_PER_YUAN a yuan) are
 *   spent through Shop.score (type 402). With isusepurse 1 and the pay password, the wallet pays the smaller
 *   of the balance and the total (purseprice, a trade of type 703) and payprice is the rest: with nothing
 *   left the order is paid (203), else it stays unpaid for PayActivity (cancelling gives the wallet part
 *   back, see OrderCalls). payOrderByBalance (Shop) only checks the pay password. The checkout offers the
 *   wallet to company accounts (type 2) only, and PayActivity has none.
 * Postage: per carrier a fee for the first kg and one for each further kg begun; twice that to an address
 *   whose postal code starts with 8 (the far west).
 * Payments: Offline puts an unpaid order to 201; the shop's side offlinePaid?id= confirms the transfer (203).
 *   wxpay/orderPay and ylpay/orderPay give the pay parameters (prepay_id, tn) made from the order's id and
 *   price in fen; the billing stand-ins answer unpaid, so the order stays 200.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CartCalls {

    static final int UNPAID = 200, OFFLINE = 201, PAID = 203;
    static final int LINE_UNPAID = 210, LINE_PAID = 211;
    static final int TRADE_ORDER = 703, SCORE_ORDER = 402;
    /** Postage of the carriers 150-155: the first kg, each further kg */
    private static final int[][] POSTAGE = {{12, 8}, {10, 5}, {8, 4}, {20, 2}, {15, 2}, {18, 1}};

    private final Shop shop;

    CartCalls(Shop shop) {
        this.shop = shop;
        shop.on("app/selectShopcart", (user, p) -> {
            user.chosen.addAll(lines(user, p));
            return Shop.ok();
        });
        shop.on("app/selectShopcartCancel", (user, p) -> {
            user.chosen.removeAll(lines(user, p));
            return Shop.ok();
        });
        shop.on("app/delShopcart", (user, p) -> {
            for (int id : lines(user, p)) {
                leaveCart(user, id);
            }
            return Shop.ok();
        });
        shop.on("app/updateShopcartNum", (user, p) -> {
            int id = p.getIntValue("goodsid");
            int number = p.getIntValue("goodsnum");
            if (!user.cart.containsKey(id) || number < 1) {
                return Shop.fail("购物车中没有该商品");
            }
            user.cart.put(id, number);
            user.chosen.add(id);
            return Shop.ok();
        });
        shop.on("app/addCollectionFromShopcart", (user, p) -> {
            int id = p.getIntValue("goodsid");
            if (!user.cart.containsKey(id)) {
                return Shop.fail("购物车中没有该商品");
            }
            user.collections.add(id);
            leaveCart(user, id);
            return Shop.ok();
        });
        shop.on("app/getTotalPostage", (user, p) -> {
            JSONObject address = address(user, p.getIntValue("addressId"));
            if (address == null) {
                return Shop.fail("请选择收货地址");
            }
            JSONArray fees = new JSONArray();
            for (int way = 150; way <= 155; way++) {
                fees.add(postage(address, p.getDoubleValue("totalWeight"), way));
            }
            return Shop.ok().fluentPut("totalPostage", fees);
        });
        shop.on("app/addConsumerOrder", this::addConsumerOrder);
        shop.on("app/Offline", (user, p) -> {
            JSONObject order = unpaid(user, p.getString("id"));
            if (order == null) {
                return Shop.fail("该订单不能线下支付");
            }
            order.put("state", OFFLINE);
            return Shop.ok();
        });
        shop.side("offlinePaid", q -> {
            for (Shop.Account a : shop.accounts.values()) {
                JSONObject order = order(a, q.get("id"));
                if (order != null && order.getIntValue("state") == OFFLINE) {
                    paid(order);
                    return Shop.ok();
                }
            }
            return Shop.fail("没有待线下支付的该订单");
        });
        shop.on("wxpay/orderPay", (user, p) -> {
            JSONObject order = unpaid(user, p.getString("id"));
            return order == null ? Shop.fail("该订单不能支付")
                    : Shop.ok().fluentPut("prepay_id", "wx" + order.getString("id") + "x" + fen(order));
        });
        shop.on("ylpay/orderPay", (user, p) -> {
            JSONObject order = unpaid(user, p.getString("id"));
            return order == null ? Shop.fail("该订单不能支付")
                    : Shop.ok().fluentPut("tn", String.format("%08d%012d", order.getIntValue("id"), fen(order)));
        });
    }

    /** The account's order with that id, or null. */
    static JSONObject order(Shop.Account a, String id) {
        return a.orders.stream().filter(o -> o.getString("id").equals(id)).findFirst().orElse(null);
    }

    /** Marks the order and its lines paid, to be sent. */
    static void paid(JSONObject order) {
        order.put("state", PAID);
        for (Object line : order.getJSONArray("consumerOrderGoods")) {
            ((JSONObject) line).put("state", LINE_PAID);
        }
    }

    private static JSONObject unpaid(Shop.Account a, String id) {
        JSONObject order = order(a, id);
        return order != null && order.getIntValue("state") == UNPAID ? order : null;
    }

    private static long fen(JSONObject order) {
        return Math.round(order.getDoubleValue("payprice") * 100);
    }

    private static double money(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    /** The cart lines (goods ids) named by the request's shopcartid list; one not in the cart is refused. */
    private static List<Integer> lines(Shop.Account user, JSONObject p) {
        List<Integer> ids = p.getJSONArray("shopcartid").toJavaList(Integer.class);
        if (!user.cart.keySet().containsAll(ids)) {
            throw new IllegalArgumentException("购物车中没有该商品");
        }
        return ids;
    }

    private static void leaveCart(Shop.Account user, int goodsId) {
        user.cart.remove(goodsId);
        user.chosen.remove(goodsId);
    }

    private static JSONObject address(Shop.Account user, int id) {
        return user.addresses.stream().filter(a -> a.getIntValue("id") == id).findFirst().orElse(null);
    }

    /** The postage of that weight (kg) to the address by the carrier (150-155). */
    private static int postage(JSONObject address, double weight, int way) {
        int[] fee = POSTAGE[way - 150];
        int total = fee[0] + fee[1] * (int) Math.max(0, Math.ceil(weight - 1 - 1e-9));
        String postalcode = address.getString("postalcode");
        return postalcode != null && postalcode.startsWith("8") ? 2 * total : total;
    }

    private JSONObject addConsumerOrder(Shop.Account user, JSONObject p) {
        JSONObject address = address(user, p.getIntValue("addressid"));
        JSONArray ids = p.getJSONArray("goodsids");
        List<Integer> goodsIds = ids == null ? new ArrayList<>() : ids.toJavaList(Integer.class);
        int way = p.getIntValue("expressway");
        if (address == null) {
            return Shop.fail("请选择收货地址");
        }
        if (goodsIds.isEmpty() || !user.cart.keySet().containsAll(goodsIds)) {
            return Shop.fail("请选择结算货品");
        }
        if (way < 150 || way > 155) {
            return Shop.fail("请选择物流");
        }
        JSONArray lines = new JSONArray();
        double goods = 0, weight = 0;
        for (int id : goodsIds) {
            JSONObject g = shop.goods(id);
            int number = user.cart.get(id);
            goods += g.getDoubleValue("price") * number;
            weight += g.getDoubleValue("weight") * number;
            lines.add(new JSONObject(true).fluentPut("id", shop.nextId++).fluentPut("goodsid", id)
                    .fluentPut("name", g.get("name")).fluentPut("price", g.get("price"))
                    .fluentPut("picurl", g.get("picurl")).fluentPut("introduction", g.get("introduction"))
                    .fluentPut("goodsnum", number).fluentPut("state", LINE_UNPAID)
                    .fluentPut("goodsstate", g.get("state")));
        }
        int express = postage(address, weight, way);
        JSONObject coupon = null;
        if (p.containsKey("couponid")) {
            coupon = user.coupons.stream().filter(c -> c.getIntValue("id") == p.getIntValue("couponid"))
                    .findFirst().orElse(null);
            if (coupon == null || coupon.getIntValue("state") != MeCalls.COUPON_UNUSED
                    || coupon.getLongValue("endDate") < System.currentTimeMillis()
                    || coupon.getDoubleValue("require") > goods) {
                return Shop.fail("该优惠券不可用");
            }
        }
        double couponPrice = coupon == null ? 0 : coupon.getDoubleValue("price");
        int payscore = p.getIntValue("payscore");
        if (payscore < 0 || payscore > user.score) {
            return Shop.fail("兔米不足");
        }
        double scorePrice = money(payscore / Double.parseDouble(WalletCalls.SCORE_PER_YUAN));
        double total = money(Math.max(0, goods + express - couponPrice - scorePrice));
        boolean purse = p.getIntValue("isusepurse") == 1;
        if (purse && (user.payPassword == null || !user.payPassword.equals(p.getString("password")))) {
            return Shop.fail("支付密码错误");
        }
        double wallet = purse ? money(Math.min(user.balance, total)) : 0;

        String id = String.valueOf(shop.nextId++);
        JSONObject order = new JSONObject(true).fluentPut("id", id).fluentPut("state", UNPAID)
                .fluentPut("opt", System.currentTimeMillis()).fluentPut("addressid", address.get("id"))
                .fluentPut("name", address.get("name")).fluentPut("tel", address.get("tel"))
                .fluentPut("cityid", address.get("cityid")).fluentPut("detail", address.get("detail"))
                .fluentPut("postalcode", address.get("postalcode")).fluentPut("expressway", way)
                .fluentPut("expressprice", express).fluentPut("totalprice", money(goods))
                .fluentPut("couponid", coupon == null ? 0 : coupon.getIntValue("id")).fluentPut("couponprice", couponPrice)
                .fluentPut("payscore", payscore).fluentPut("payscoreprice", scorePrice)
                .fluentPut("purseprice", wallet).fluentPut("sumprice", total)
                .fluentPut("payprice", money(total - wallet))
                .fluentPut("isthreedays", p.getIntValue("isthreedays")).fluentPut("senddate", p.getLongValue("senddate"))
                .fluentPut("isinvoice", p.getIntValue("isinvoice")).fluentPut("invoicetype", p.getIntValue("invoicetype"))
                .fluentPut("invoicetitle", p.getString("invoicetitle")).fluentPut("isgoodsdetail", 1)
                .fluentPut("consumerOrderGoods", lines);
        user.orders.add(order);
        for (int goodsId : goodsIds) {
            leaveCart(user, goodsId);
        }
        if (coupon != null) {
            coupon.put("state", MeCalls.COUPON_USED);
        }
        if (payscore > 0) {
            shop.score(user, SCORE_ORDER, -payscore, id);
        }
        if (wallet > 0) {
            user.balance = money(user.balance - wallet);
            shop.trade(user, TRADE_ORDER, -wallet, id);
        }
        if (wallet == total) {
            paid(order);
        }
        return Shop.ok().fluentPut("id", id).fluentPut("payprice", order.getDoubleValue("payprice"));
    }
}
