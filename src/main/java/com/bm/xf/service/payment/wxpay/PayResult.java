/*
 * Plain holder that WXPayEntryActivity fills from the WeChat response. extData carries back the
 * key under which WxpayService filed this payment's callback.
 */
package com.bm.xf.service.payment.wxpay;

/**
 * 微信支付结果，由WXPayEntryActivity从微信的返回中取出。
 * errCode：0 成功，-1 错误，-2 用户取消
 */
public class PayResult {

    /**
     * Stays 0, the success code, until setErrCode is called.
     */
    private int errCode;
    private String errMsg;
    private String prepayId;
    private String extData;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}
