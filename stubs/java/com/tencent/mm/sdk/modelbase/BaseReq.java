/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves (the served
 * WeChat SDK uses another package). It is NOT the WeChat SDK: a request sent through IWXAPI
 * (stand-in); WXPayEntryActivity receives it in onReq and WxpayService sends a PayReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
