/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves. It is NOT
 * the WeChat SDK: the receiver that WXPayEntryActivity implements; IWXAPI.handleIntent (stand-in)
 * calls onResp with the answer that the intent carries.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
