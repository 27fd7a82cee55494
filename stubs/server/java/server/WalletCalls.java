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
 * The consumption records (getTradeList) list the order trades (703, 704, 705, 708), where a refund is
 * shown under the records' own refund code 707.
 * Score types (Account.scores, written with Shop.score), as BusinessRabbitListAdapter shows them:
 *   400 registration (the seeded accounts' 1000 points), 401 an evaluation, 402 spent on an order,
 *   403 an expired order's points back, 404 a cancelled order's points back; targetid: the order's id.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WalletCalls {

    /** Points worth one yuan at the checkout (the score rule's param; type 3: the user says how many). */
    static final String SCORE_PER_YUAN = "100";

    private final Shop shop;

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
