/*
 * Handles the recharge page's pay button according to the selected mode. In online mode it sends
 * an HttpServer request for Alipay, WeChat or bank card with the activity's current pay amount. In
 * offline mode it requires the agreement box, then shows a remittance-info dialog whose confirm
 * button sends the offline request. aLiPay takes the order number from getaLiPayNo and hands it to
 * AlipayService with this listener as callback. alipayCompleted then opens RechargeActivity on
 * status 9000 or RechargeFailActivity otherwise, finishing the recharge activity in both cases.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.RechargeActivity;
import com.bm.xf.activity.RechargeFailActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.service.payment.alipay.AlipayService;
import com.bm.xf.service.payment.alipay.PayResult;
import com.bm.xf.utils.Tools;

public class RechargeMoneyWayRadioGroupOnlineButtonListener implements View.OnClickListener, AlipayService.OnAlipayCompleted {

    private RadioGroup onlineRadioGroup;

    private RadioGroup wayRadioGroup;

    /**
     * 模拟支付结果，true表示成功，false表示失败
     */
    private boolean isSuccess;

    private RechargeMoneyActivity rechargeMoneyActivity;

    private CheckBox agreeLineCheckBox;

    public RechargeMoneyWayRadioGroupOnlineButtonListener(RadioGroup onlineRadioGroup,
                                                          boolean isSuccess,
                                                          RechargeMoneyActivity rechargeMoneyActivity,
                                                          RadioGroup wayRadioGroup,
                                                          CheckBox agreeLineCheckBox) {
        this.onlineRadioGroup = onlineRadioGroup;
        this.isSuccess = isSuccess;
        this.rechargeMoneyActivity = rechargeMoneyActivity;
        this.wayRadioGroup = wayRadioGroup;
        this.agreeLineCheckBox = agreeLineCheckBox;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than the online button, including no selection, takes the offline branch.
        if(wayRadioGroup.getCheckedRadioButtonId() == R.id.activity_recharge_money_online_radioButton){
            // -1 means no online method is checked; an unrecognized id falls through and does
            // nothing.
            if(onlineRadioGroup.getCheckedRadioButtonId() == -1){
                Toast.makeText(rechargeMoneyActivity,"您还未选择任何支付方式",Toast.LENGTH_SHORT).show();
            }else{
                if(onlineRadioGroup.getCheckedRadioButtonId() == R.id.activity_recharge_money_aLiPay_radioButton){
                    aLiPayNetWork(rechargeMoneyActivity.getPayMoney());
                }else if(onlineRadioGroup.getCheckedRadioButtonId() == R.id.activity_recharge_money_weChat_radioButton){
                    weChatNetWork(rechargeMoneyActivity.getPayMoney());
                }else if(onlineRadioGroup.getCheckedRadioButtonId() == R.id.activity_recharge_money_card_radioButton){
                    bankNetWork(rechargeMoneyActivity.getPayMoney());
                }
            }
        }else{
            if(agreeLineCheckBox.isChecked()){
                offlinePay();
            }else{
                Toast.makeText(rechargeMoneyActivity,"您还未同意线下支付",Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void offlinePay(){
        // A new dialog is built on every call: confirm sends the offline request and then
        // dismisses, while cancel only dismisses.
        View dialogView = LayoutInflater.from(rechargeMoneyActivity).inflate(R.layout.dialog_my_order_resend, null);
        // 创建一个Dialog
        final Dialog dialog = new Dialog(rechargeMoneyActivity);
        // 如果不设置此属性，默认会有个标题“对话框”
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
        // The attributes object is edited in place without setAttributes; this happens before
        // show() below, when the window is added with these params.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = Tools.dp2px(275);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final View sureButton = dialogView.findViewById(R.id.dialog_my_order_resend_sure_button);
        final View cancelButton = dialogView.findViewById(R.id.dialog_my_order_resend_cancel_button);
        final TextView remittanceTextView = dialogView.findViewById(R.id.dialog_my_order_resend_remittance_textView);
        final TextView infomationTextView = dialogView.findViewById(R.id.dialog_my_order_resend_infomation_textView);
        remittanceTextView.setText("1、\t线下汇款时请在电汇凭证的【汇款用途】或备注栏填写您在示例商城注册的公司名称。\n" +
                "2、\t请按您选择的充值金额进行线下汇款，请勿多转账或少转账，以免影响对充值的确认！");
        // The format resource receives three string arguments in order: payee name, account and
        // bank.
        infomationTextView.setText(String.format(rechargeMoneyActivity.getString(R.string.dialog_my_order_resend_infomation), "示例科技有限公司", "6200 0000 0000 0000 0000 0", "交通银行股份有限公司上海市北工业区支行"));

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount for the request is read from the activity at click time, not when the
                // dialog opened.
                netWork();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void aLiPayNetWork(double money){
        HttpServer.rechargeMoneyALiPayNet(rechargeMoneyActivity,money,this);
    }

    /**
     * orderTitle always has a fixed prefix and is never empty, so only a missing order number
     * leads to RechargeFailActivity, and in that case the current activity is not finished.
     */
    public void aLiPay(){
        String orderInfo = rechargeMoneyActivity.getaLiPayNo();
        String orderTitle = "充值金额："+rechargeMoneyActivity.getPayMoney();
        // String.valueOf on the double amount keeps the decimal part, so 1000 becomes "1000.0".
        String money = String.valueOf(rechargeMoneyActivity.getPayMoney());
        if(TextUtils.isEmpty(orderInfo) || TextUtils.isEmpty(orderTitle)){
            Intent intent = new Intent(rechargeMoneyActivity, RechargeFailActivity.class);
            rechargeMoneyActivity.startActivity(intent);
        }else{
            // 调用支付宝服务进行支付
            AlipayService alipayCommonService = new AlipayService(rechargeMoneyActivity);
            // This listener is passed as the callback, so the result arrives in alipayCompleted.
            alipayCommonService.pay(orderInfo,orderTitle,"测试订单",money,this,"http://pay.example/front/alipay/recharge_notify_url");
        }
    }

    /**
     * 支付回调
     * @param payResult 支付结果
     */
    @Override
    public void alipayCompleted(PayResult payResult) {
        // 若resultStatus为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            // 跳转到支付成功页面
            Intent intent = new Intent(rechargeMoneyActivity, RechargeActivity.class);
            // The order number travels under the extra key "no" to both result screens.
            intent.putExtra("no",rechargeMoneyActivity.getaLiPayNo());
            rechargeMoneyActivity.startActivity(intent);
            rechargeMoneyActivity.finish();
        }else{
            // 跳转到支付失败页面
            Intent intent = new Intent(rechargeMoneyActivity, RechargeFailActivity.class);
            intent.putExtra("no",rechargeMoneyActivity.getaLiPayNo());
            rechargeMoneyActivity.startActivity(intent);
            rechargeMoneyActivity.finish();
        }
    }

    private void weChatNetWork(double money){
        // Unlike the Alipay request, no callback from this listener is passed here or for the bank
        // card request below.
        HttpServer.rechargeMoneyWeChatNet(rechargeMoneyActivity,money);
    }

    private void bankNetWork(double money){
        HttpServer.rechargeMoneyBankNet(rechargeMoneyActivity,money);
    }

    private void netWork(){
        HttpServer.rechargeMoneyLineNetWork(rechargeMoneyActivity,rechargeMoneyActivity.getPayMoney());
    }

}
