/*
 * Part of the shop stand-in (see Shop): the me-tab calls: addresses, collections, coupons, messages, feedback.
 *
 * An address (Account.addresses, as getConsumerAddressList lists it): id, cityid (an area id of AreaTools),
 * name, tel, postalcode, detail, iscommon (1: the account's default address; one at most). The first
 * address becomes the default, and when the default is deleted the first one left takes its place.
 *
 * A coupon to take (getCouponList): id, price (the amount), require (the lowest order total), beginDate,
 * endDate (ms), days (days left), state (1: can be taken), currentNum (how many are left), isReceive (1: the
 * account took it). A taken coupon (Account.coupons, once per account, as myCouponList lists it): id (the
 * coupon's id, which the checkout sends as couponid), price, require, beginDate, endDate, days, state:
 * 100 unused, 101 expired, 102 used (COUPON_UNUSED, COUPON_EXPIRED, COUPON_USED).
 *
 * A message (Account.messages, see Shop.message): type "1" system, "2" logistics; the lists give them
 * newest first with the type as the app reads it ("51" system, "50" logistics), and mark them read
 * ("isread" 1). The home and me tabs' messagesCount is the count of unread ones (unread). The shop's own
 * side writes one with /xifuFront/shop/message?account=&type=&title=&content=, and lists the feedback kept
 * with /xifuFront/shop/feedbacks?account=.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MeCalls {

    static final int COUPON_UNUSED = 100;
    static final int COUPON_EXPIRED = 101;
    static final int COUPON_USED = 102;
    private static final long DAY = 24L * 3600 * 1000;

    private final Shop shop;
    /** The coupons to take: amount, lowest order total, days left */
    private final List<JSONObject> coupons = new ArrayList<>();
    /** account -> the feedback texts it sent, oldest first */
    private final Map<String, List<String>> feedbacks = new HashMap<>();

    MeCalls(Shop shop) {
        this.shop = shop;
        long now = System.currentTimeMillis();
        for (int[] c : new int[][]{{10, 100, 30}, {20, 200, 30}, {50, 500, 2}}) {
            coupons.add(new JSONObject(true).fluentPut("id", shop.nextId++).fluentPut("price", (double) c[0])
                    .fluentPut("require", (double) c[1]).fluentPut("beginDate", now - DAY)
                    .fluentPut("endDate", now + c[2] * DAY).fluentPut("state", 1).fluentPut("currentNum", 1000));
        }

        shop.on("app/getConsumerAddressList", (user, p) -> addresses(user));
        shop.on("app/addConsumerAddress", (user, p) -> {
            JSONObject a = new JSONObject(true).fluentPut("id", shop.nextId++);
            user.addresses.add(a);
            return setAddress(user, a, p).fluentPut("addressesId", a.getIntValue("id"));
        });
        shop.on("app/updateConsumerAddress", (user, p) -> setAddress(user, address(user, p), p));
        shop.on("app/commonConsumerAddress", (user, p) -> {
            makeDefault(user, address(user, p));
            return Shop.ok();
        });
        shop.on("app/delConsumerAddress", (user, p) -> {
            JSONObject a = address(user, p);
            user.addresses.remove(a);
            if (a.getIntValue("iscommon") == 1 && !user.addresses.isEmpty()) {
                makeDefault(user, user.addresses.get(0));
            }
            return Shop.ok();
        });
        shop.on("app/getCommonAddress", (user, p) -> Shop.ok().fluentPut("consumerAddress", defaultAddress(user)));

        shop.on("app/getCouponList", (user, p) -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : coupons) {
                list.add(withDays(c).fluentPut("isReceive", taken(user, c.getIntValue("id")) == null ? 0 : 1));
            }
            return Shop.ok().fluentPut("couponList", list);
        });
        shop.on("app/receiveCoupon", (user, p) -> {
            int id = p.getIntValue("couponid");
            JSONObject c = coupons.stream().filter(x -> x.getIntValue("id") == id).findFirst().orElse(null);
            if (c == null || c.getIntValue("currentNum") < 1) {
                return Shop.fail("该优惠券已领完");
            }
            if (taken(user, id) != null) {
                return Shop.fail("您已领取过该优惠券");
            }
            c.put("currentNum", c.getIntValue("currentNum") - 1);
            JSONObject mine = (JSONObject) c.clone();
            mine.remove("currentNum");
            user.coupons.add(mine.fluentPut("state", COUPON_UNUSED));
            return Shop.ok();
        });
        shop.on("app/myCouponList", (user, p) -> {
            JSONArray use = new JSONArray();
            JSONArray notUse = new JSONArray();
            for (JSONObject c : user.coupons) {
                JSONObject mine = withDays(c);
                if (mine.getIntValue("state") == COUPON_UNUSED && mine.getIntValue("days") < 0) {
                    mine.put("state", COUPON_EXPIRED);
                }
                (mine.getIntValue("state") == COUPON_UNUSED ? use : notUse).add(mine);
            }
            return Shop.ok().fluentPut("couponsUseList", use).fluentPut("couponsNotUseList", notUse);
        });

        shop.on("app/getMyCollectionGoodsList", (user, p) -> {
            List<JSONObject> list = new ArrayList<>();
            for (int id : user.collections) {
                list.add(shop.listed(user, shop.goods(id)).fluentPut("collectionid", id));
            }
            return Shop.paged("goodsList", list, p.getIntValue("currentPage"));
        });

        shop.on("app/getSystemMessageList", (user, p) -> messages(user, "1", p)
                .fluentPut("expressMessagesCount", unread(user, "2")));
        shop.on("app/getExpressMessageList", (user, p) -> messages(user, "2", p)
                .fluentPut("systemMessagesCount", unread(user, "1")));
        shop.on("app/delMessage", (user, p) -> user.messages.removeIf(m -> m.getString("id").equals(p.getString("id")))
                ? Shop.ok() : Shop.fail("该消息不存在"));
        shop.side("message", q -> Shop.ok().fluentPut("message", shop.message(shop.account(q.get("account")),
                q.get("type"), q.get("title"), q.get("content"))));

        shop.on("app/addFeedback", (user, p) -> {
            feedbacks.computeIfAbsent(user.account, k -> new ArrayList<>()).add(p.getString("content"));
            return Shop.ok();
        });
        shop.side("feedbacks", q -> Shop.ok().fluentPut("feedbacks", feedbacks.get(q.get("account"))));
    }

    /** The account's messages of a type ("1" system, "2" logistics) that it has not listed yet (all of them: null). */
    static int unread(Shop.Account user, String type) {
        return (int) user.messages.stream().filter(m -> (type == null || type.equals(m.getString("type")))
                && m.getIntValue("isread") == 0).count();
    }

    /** A page of the account's messages of that type, newest first, as the app reads them; they are read then. */
    private static JSONObject messages(Shop.Account user, String type, JSONObject p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : user.messages) {
            if (type.equals(m.getString("type"))) {
                list.add(((JSONObject) m.clone()).fluentPut("type", "1".equals(type) ? "51" : "50"));
                m.put("isread", 1);
            }
        }
        Collections.reverse(list);
        return Shop.paged("messageList", list, p.getIntValue("currentPage"));
    }

    /** The account's default address, or null. */
    static JSONObject defaultAddress(Shop.Account user) {
        return user.addresses.stream().filter(a -> a.getIntValue("iscommon") == 1).findFirst().orElse(null);
    }

    private JSONObject addresses(Shop.Account user) {
        return Shop.ok().fluentPut("consumerAddresseList", new JSONArray(new ArrayList<>(user.addresses)));
    }

    /** The account's address with the id given; another's or an unknown id is refused. */
    private static JSONObject address(Shop.Account user, JSONObject p) {
        return user.addresses.stream().filter(a -> a.getIntValue("id") == p.getIntValue("id")).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("没有该地址"));
    }

    /** Writes the request's fields on the address; the reply lists the addresses. */
    private JSONObject setAddress(Shop.Account user, JSONObject a, JSONObject p) {
        for (String key : new String[]{"cityid", "name", "tel", "postalcode", "detail"}) {
            a.put(key, p.get(key));
        }
        a.put("iscommon", 0);
        if (p.getIntValue("iscommon") == 1 || defaultAddress(user) == null) {
            makeDefault(user, a);
        }
        return addresses(user);
    }

    private static void makeDefault(Shop.Account user, JSONObject address) {
        for (JSONObject a : user.addresses) {
            a.put("iscommon", a == address ? 1 : 0);
        }
    }

    /** The account's coupon with that id, or null. */
    private static JSONObject taken(Shop.Account user, int id) {
        return user.coupons.stream().filter(c -> c.getIntValue("id") == id).findFirst().orElse(null);
    }

    /** A copy of the coupon with its days left. */
    private static JSONObject withDays(JSONObject c) {
        JSONObject copy = (JSONObject) c.clone();
        long left = c.getLongValue("endDate") - System.currentTimeMillis();
        return copy.fluentPut("days", (int) Math.floorDiv(left, DAY));
    }
}
