/*
 * Turns a successful WeChat recharge reply into a payment. The bean goes to the activity, the
 * prepay id is read back from it, and the id is handed to WxpayService with this object as the
 * callback. wxPayCompleted then opens a success or failure screen and closes the recharge screen.
 * A failed reply or an empty id only shows a toast.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.text.TextUtils;

import com.bm.xf.activity.RechargeActivity;
import com.bm.xf.activity.RechargeFailActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RechargeMoneyWeChatBean;
import com.bm.xf.service.payment.wxpay.PayResult;
import com.bm.xf.service.payment.wxpay.WxpayService;
import com.bm.xf.utils.Tools;

public class RechargeMoneyWeChatShowData extends BaseShowData<RechargeMoneyWeChatBean> implements WxpayService.OnWxpayCompleted {
    private RechargeMoneyActivity rechargeMoneyActivity;

    public RechargeMoneyWeChatShowData(RechargeMoneyActivity rechargeMoneyActivity) {
        this.rechargeMoneyActivity = rechargeMoneyActivity;
    }

    @Override
    public void httpShowData(RechargeMoneyWeChatBean bean) {
        if (bean.isSuccess()) {
            // The id is read from the activity only after weChatUpdateUI has been given the bean,
            // so this call must come first.
            rechargeMoneyActivity.weChatUpdateUI(bean);
            String id = rechargeMoneyActivity.getWeChatNo();
            // Null and empty both count as missing, so pay is never called without an id.
            if (TextUtils.isEmpty(id)) {
                Tools.showToast("服务器返回微信预支付id失败");
            } else {
                WxpayService service = new WxpayService(rechargeMoneyActivity);
                service.pay(id, this);
            }
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }

    /**
     * 微信支付结果
     *
     * @param payResult 微信支付结果
     */
    @Override
    public void wxPayCompleted(PayResult payResult) {
        switch (payResult.getErrCode()) {
            // 支付成功
            case 0:
                Intent intent = new Intent(rechargeMoneyActivity,RechargeActivity.class);
                rechargeMoneyActivity.startActivity(intent);
                rechargeMoneyActivity.finish();
                break;
            // 用户取消或支付出错
            case -2:
            case -1:
                Intent intent2 = new Intent(rechargeMoneyActivity, RechargeFailActivity.class);
                rechargeMoneyActivity.startActivity(intent2);
                rechargeMoneyActivity.finish();
                break;
            // Any other code opens nothing and leaves the recharge screen open.
            default:
                break;
        }
    }
}
