/*
 * Part of the shop stand-in (see Shop): the account calls: codes, passwords, the pay password, personal information.
 * A code sent to the logged-in user (sendCodeByLogin, sendCodeByPay) goes to the account's own phone, like sendCode.
 */
package server;

import com.alibaba.fastjson.JSONObject;

class AccountCalls {

    private final Shop shop;

    AccountCalls(Shop shop) {
        this.shop = shop;
        shop.on("app/sendCodeByLogin", (user, p) -> shop.sendCode(own(user, p)));
        shop.on("app/sendCodeByPay", (user, p) -> shop.sendCode(own(user, p)));
        shop.open("app/forgetPassword", (user, p) -> forgetPassword(p));
        shop.on("app/testLoginPwd", (user, p) -> user.password.equals(p.getString("password")) ? Shop.ok()
                : Shop.fail("登录密码错误"));
        shop.on("app/updatePayPwd", (user, p) -> {
            if (!shop.takeCode(own(user, p))) {
                return Shop.fail("验证码错误");
            }
            user.payPassword = p.getString("password");
            return Shop.ok();
        });
        shop.on("app/updateConsumer", (user, p) -> updateConsumer(user, p));
    }

    /** The parameters of a call that sends or checks a code of the logged-in user's own phone. */
    private static JSONObject own(Shop.Account user, JSONObject p) {
        return ((JSONObject) p.clone()).fluentPut("account", user.account);
    }

    private JSONObject forgetPassword(JSONObject p) {
        Shop.Account a = shop.account(p.getString("account"));
        if (a == null) {
            return Shop.fail("该手机号未注册");
        }
        if (!shop.takeCode(p)) {
            return Shop.fail("验证码错误");
        }
        a.password = p.getString("password");
        return Shop.ok();
    }

    /**
     * The personal and the company information screens: name, sex, birthday and e-mail, the company's duty,
     * and the head picture (part file0, when one was chosen). The reply gives the consumer as the login does.
     */
    private JSONObject updateConsumer(Shop.Account a, JSONObject p) {
        a.name = p.getString("name");
        a.sex = p.getString("sex");
        a.birthday = p.getLong("birthday");
        a.email = p.getString("email");
        if (p.containsKey("duty")) {
            a.duty = p.getIntValue("duty");
        }
        a.picurl = shop.uploads().getOrDefault("file0", a.picurl);
        return Shop.ok().fluentPut("consumer", Shop.consumer(a));
    }
}
