/*
 * Parses the raw Alipay result string into its resultStatus, memo and result parts. A field that
 * is missing, or every field when the input is empty, stays null, and unknown keys are ignored.
 */
package com.bm.xf.service.payment.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，由支付宝返回的结果字符串解析而来：
 * resultStatus={...};memo={...};result={...}
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // 只在后面紧跟“键={”的分号处分开，值中的分号不影响解析
        for (String param : rawResult.split(";(?=\\w+=\\{)")) {
            int index = param.indexOf("={");
            if (index < 0) {
                continue;
            }
            String key = param.substring(0, index);
            // A part with no closing brace keeps the rest of its text as the value.
            String value = param.substring(index + 2, param.endsWith("}") ? param.length() - 1 : param.length());
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * @return 状态码，“9000”代表支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
