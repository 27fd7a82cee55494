/*
 * Static string checks that use precompiled regular expressions for mobile numbers, phone numbers
 * and passwords mixing letters and digits. Each check returns false for null; only isEmpty treats
 * null as empty.
 */
package com.bm.xf.utils;

import java.util.regex.Pattern;

/**
 * 字符串校验工具类
 */
public class ToolsUtils {

    /** 11位手机号 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话, 区号可选, 例如 0551-12345678 */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    /** 6-16位数字和字母的组合 */
    private static final Pattern MIX_PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,16}$");

    private ToolsUtils() {
    }

    /** null或空字符串 */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 是否是手机号 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** 是否是电话号码(手机或固定电话) */
    public static boolean isPhoneNO(String phone) {
        // A mobile number is tried first, then a landline with an optional area code:
        // 0551-12345678, 055112345678 and 12345678 all pass.
        return isMobileNO(phone) || (phone != null && TELEPHONE.matcher(phone).matches());
    }

    /** 是否是6-16位数字和字母的组合 */
    public static boolean isMixPassword(String password) {
        return password != null && MIX_PASSWORD.matcher(password).matches();
    }
}
