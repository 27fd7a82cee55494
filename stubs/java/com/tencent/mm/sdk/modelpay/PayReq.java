/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves. It is NOT
 * the WeChat SDK: the pay request that WxpayService fills and sends through IWXAPI (stand-in).
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String prepayId;
    public String packageValue;
    public String extData;
}
