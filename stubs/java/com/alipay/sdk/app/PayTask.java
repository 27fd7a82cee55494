/*
 * Stand-in for the Alipay SDK, which no registry here serves. It is NOT the Alipay SDK: it holds
 * only the call that AlipayService makes. This is billing, and there is no Alipay behind it: a
 * payment never goes through. pay() always answers unpaid, with the result string
 * resultStatus={6001} (user cancelled), an empty result and a memo saying why.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Runs on the caller's thread (AlipayService calls it off the main thread).
     *
     * @return the result string: resultStatus={...};memo={...};result={...}
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
