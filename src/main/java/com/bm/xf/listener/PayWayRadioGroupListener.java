/*
 * Recolours the three online pay-way labels on the pay screen each time the way group changes: the
 * checked way's label turns red and the others turn black.
 */
package com.bm.xf.listener;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.data.PayData;

/**
 * 支付订单页面的在线支付方式选择: 选中的支付方式名称显示为红色, 其余为黑色
 */
public class PayWayRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    private TextView cardTextView;

    private TextView weChatTextView;

    private TextView aLiPayTextView;

    private PayActivity activity;

    public PayWayRadioGroupListener(PayData payData, TextView cardTextView, TextView weChatTextView,
                                    TextView aLiPayTextView, PayActivity activity) {
        this.cardTextView = cardTextView;
        this.weChatTextView = weChatTextView;
        this.aLiPayTextView = aLiPayTextView;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // After clearCheck the id is -1, so every name turns black.
        int red = activity.getResources().getColor(R.color.style_red);
        int black = activity.getResources().getColor(R.color.font_black);
        // Each label is compared with its own button id separately, so at most one is red. For
        // example, checking WeChat makes its label red and the Alipay and card labels black.
        aLiPayTextView.setTextColor(checkedId == R.id.activity_pay_aLiPay_radioButton ? red : black);
        weChatTextView.setTextColor(checkedId == R.id.activity_pay_weChat_radioButton ? red : black);
        cardTextView.setTextColor(checkedId == R.id.activity_pay_card_radioButton ? red : black);
    }
}
