/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves. It is NOT
 * the WeChat SDK, and there is no WeChat behind it. This is billing: a payment never goes through.
 * sendReq(PayReq) answers unpaid: a PayResp with errCode -2 (user cancelled), carrying the
 * request's prepayId and extData, is sent to the app's <package>.wxapi.WXPayEntryActivity in the
 * intent's extras, the way the app expects a WeChat answer to come back. handleIntent reads it back
 * from that intent and hands it to onResp.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    private static class StandInApi implements IWXAPI {

        /** The answer every payment gets: the user cancelled, nothing was paid. */
        private static final int ERR_USER_CANCEL = -2;

        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            PayReq payReq = (PayReq) req;
            PayResp resp = new PayResp();
            resp.errCode = ERR_USER_CANCEL;
            resp.prepayId = payReq.prepayId;
            resp.extData = payReq.extData;
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);

            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtras(bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle bundle = intent == null ? null : intent.getExtras();
            if (BaseResp.typeOf(bundle) != PayResp.TYPE) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.fromBundle(bundle);
            handler.onResp(resp);
            return true;
        }
    }
}
