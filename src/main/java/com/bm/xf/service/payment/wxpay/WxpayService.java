/*
 * Starts a WeChat payment for a prepay id from the server. The result callback is filed in the
 * application's shared data map under a random extData key, which WeChat sends back with the
 * response. The constructor registers the app id before pay() sends any request.
 */
package com.bm.xf.service.payment.wxpay;

import android.content.Context;

import com.bm.xf.utils.Tools;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 微信支付服务。按服务器返回的预支付id发起微信支付；回调按extData登记在
 * Tools的"WxpayCallback"中，微信返回结果后由WXPayEntryActivity取出并调用。
 */
public class WxpayService {

    /**
     * 微信开放平台的AppID，与WXPayEntryActivity中的一致
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * WXPayEntryActivity按此键取回调
     */
    private static final String KEY_CALLBACK = "WxpayCallback";

    private IWXAPI wxApi;

    public WxpayService(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID);
        wxApi.registerApp(APP_ID);
    }

    /**
     * 支付
     *
     * @param prepayId 服务器返回的预支付id
     * @param callback 支付结果回调
     */
    public void pay(String prepayId, OnWxpayCompleted callback) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.prepayId = prepayId;
        // 固定值
        req.packageValue = "Sign=WXPay";
        // 微信原样返回extData，用它找回本次支付的回调
        req.extData = UUID.randomUUID().toString();

        @SuppressWarnings("unchecked")
        Map<String, OnWxpayCompleted> maps = (Map<String, OnWxpayCompleted>) Tools.getData(KEY_CALLBACK);
        // The map is created on first use and kept in the shared data, so later payments add to
        // the same map.
        if (maps == null) {
            maps = new HashMap<>();
            Tools.addData(KEY_CALLBACK, maps);
        }
        // Each payment gets a fresh UUID key, so the callbacks of several payments do not
        // overwrite each other. The entry stays in the map after this method returns.
        maps.put(req.extData, callback);
        wxApi.sendReq(req);
    }

    /**
     * 微信支付完成的回调
     */
    public interface OnWxpayCompleted {
        /**
         * @param payResult 支付结果，不在主线程中调用
         */
        void wxPayCompleted(PayResult payResult);
    }
}
