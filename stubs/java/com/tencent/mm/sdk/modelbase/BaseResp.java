/*
 * Stand-in for the WeChat SDK under com.tencent.mm.sdk, which no registry here serves. It is NOT
 * the WeChat SDK: the answer that WXPayEntryActivity reads in onResp (type, errCode, errStr and
 * toBundle), with the bundle keys that it reads. IWXAPI (stand-in) carries it to the entry screen
 * in the intent's extras.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
    }

    /** The command type that a bundle written by toBundle carries, 0 if none. */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE);
    }
}
