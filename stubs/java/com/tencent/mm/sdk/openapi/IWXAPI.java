/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves. It is NOT
 * the WeChat SDK: the members that WXPayEntryActivity and WxpayService call. WXAPIFactory
 * (stand-in) makes the only implementation; there is no WeChat behind it, so a pay request is
 * answered "user cancelled" (see WXAPIFactory).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
