/*
 * Part of the shop stand-in (see Shop): the company calls: the upgrade to a company account and its audit, the invoice qualification.
 * An audit's state is read by the app as 33 waiting, 31 agreed, 32 refused (with its reason); the shop's
 * own side agrees or refuses: shop/auditUpgrade and shop/auditInvoice ?account=PHONE&agree=1 (or &reason=WHY).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class CompanyCalls {

    static final int AGREED = 31, REFUSED = 32, WAITING = 33;
    private static final String[] UPGRADE_KEYS = {"name", "brand", "linkman", "tel", "province", "address", "type"};
    private static final String[] INVOICE_KEYS = {"linkman", "identifynumber", "address", "tel", "bankname", "bankaccount"};

    private final Shop shop;
    /** account -> its upgrade audit and its invoice qualification, as getCompanyAudit and getCompanyInvoiceAudit give them */
    private final Map<Shop.Account, JSONObject> upgrades = new HashMap<>();
    private final Map<Shop.Account, JSONObject> invoices = new HashMap<>();

    CompanyCalls(Shop shop) {
        this.shop = shop;
        shop.on("app/myCenterByCompany", (user, p) -> {
            JSONObject center = shop.myCenter(user);
            JSONObject upgrade = upgrades.get(user);
            center.getJSONObject("consumer").put("companyname", upgrade == null ? user.name : upgrade.getString("name"));
            return center;
        });
        shop.on("app/companyUpLevel", (user, p) -> {
            if (upgrades.containsKey(user)) {
                return Shop.fail("已提交过企业认证");
            }
            upgrades.put(user, new JSONObject(true).fluentPut("picurl", ""));
            return sendUpgrade(user, p);
        });
        shop.on("app/updateCompanyAudit", (user, p) -> upgrades.containsKey(user) ? sendUpgrade(user, p)
                : Shop.fail("没有企业认证"));
        shop.on("app/getCompanyAudit", (user, p) -> Shop.ok().fluentPut("companyAudit", upgrades.get(user)));
        // An agreed upgrade makes the account a company; the account's state follows its audit's.
        shop.side("auditUpgrade", q -> {
            JSONObject reply = audit(upgrades, q);
            Shop.Account a = shop.account(q.get("account"));
            if (reply.getBooleanValue("success")) {
                a.companyAuditState = upgrades.get(a).getIntValue("state");
                a.type = a.companyAuditState == AGREED ? 2 : a.type;
            }
            return reply;
        });

        shop.on("app/addInvoiceAudit", (user, p) -> {
            if (user.type != 2) {
                return Shop.fail("请先升级为企业账户");
            }
            if (invoices.containsKey(user)) {
                return Shop.fail("已提交过开票信息");
            }
            invoices.put(user, new JSONObject(true).fluentPut("picone", "").fluentPut("pictwo", ""));
            return send(invoices.get(user), p, INVOICE_KEYS, "picone", "pictwo");
        });
        shop.on("app/updateCompanyInvoiceAudit", (user, p) -> invoices.containsKey(user)
                ? send(invoices.get(user), p, INVOICE_KEYS, "picone", "pictwo") : Shop.fail("没有开票信息"));
        for (String call : new String[]{"app/getCompanyInvoiceAudit", "app/getCompanyInvoice"}) {
            shop.on(call, (user, p) -> user.type != 2 ? Shop.fail("您不是企业用户")
                    : Shop.ok().fluentPut("companyInvoiceAudit", invoices.get(user)));
        }
        shop.side("auditInvoice", q -> audit(invoices, q));
    }

    private JSONObject sendUpgrade(Shop.Account user, JSONObject p) {
        user.companyAuditState = WAITING;
        return send(upgrades.get(user), p, UPGRADE_KEYS, "picurl");
    }

    /** Keeps what the app sent (and the pictures sent beside it) and puts the audit back to waiting. */
    private JSONObject send(JSONObject audit, JSONObject p, String[] keys, String... pictures) {
        for (String key : keys) {
            audit.put(key, p.get(key));
        }
        // The pictures come as file0, file1, ... in the order of the names given; one not sent again stays.
        for (int i = 0; i < pictures.length; i++) {
            audit.put(pictures[i], shop.uploads().getOrDefault("file" + i, audit.getString(pictures[i])));
        }
        audit.put("state", WAITING);
        audit.put("reason", "");
        return Shop.ok();
    }

    /** The shop agrees (agree=1) to the account's waiting audit, or refuses it with a reason. */
    private JSONObject audit(Map<Shop.Account, JSONObject> audits, Map<String, String> q) {
        Shop.Account a = shop.account(q.get("account"));
        JSONObject audit = audits.get(a);
        if (audit == null || audit.getIntValue("state") != WAITING) {
            return Shop.fail("没有待审核的申请");
        }
        boolean agree = "1".equals(q.get("agree"));
        if (!agree && (q.get("reason") == null || q.get("reason").isEmpty())) {
            return Shop.fail("请填写驳回原因");
        }
        audit.put("state", agree ? AGREED : REFUSED);
        audit.put("reason", agree ? "" : q.get("reason"));
        return Shop.ok();
    }
}
