/*
 * One RadioGroup listener serves two groups by switching on the checked id. Amount buttons copy
 * one of the activity's four money entries into its pay amount through setPayMoney. The
 * online/offline buttons swap which layout is visible, relabel the pay button and clear the other
 * mode's selection.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.RechargeMoneyActivity;

public class RechargeMoneyWayRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 线下支付的RelativeLayout
     */
    private RelativeLayout lineLayout;

    /**
     * 线上支付的RelativeLayout
     */
    private RelativeLayout onLineLayout;

    /**
     * 核心页面的支付方式RadioGroup
     */
    private RadioGroup onlineRadioGroup;

    /**
     * 核心页面的同意线下购买的选择框
     */
    private CheckBox agreeLineCheckBox;

    /**
     * 支付按钮
     */
    private Button payButton;

    /**
     * Amounts are written back into this activity, whose money array must hold at least four
     * entries for indices 0 to 3.
     */
    private RechargeMoneyActivity rechargeMoneyActivity;

    public RechargeMoneyWayRadioGroupListener(RelativeLayout lineLayout,RelativeLayout onLineLayout,
                                              Button payButton,
                                              RadioGroup onlineRadioGroup,CheckBox agreeLineCheckBox,
                                              RechargeMoneyActivity rechargeMoneyActivity) {
        this.lineLayout = lineLayout;
        this.onLineLayout = onLineLayout;
        this.payButton = payButton;
        this.onlineRadioGroup = onlineRadioGroup;
        this.agreeLineCheckBox = agreeLineCheckBox;
        this.rechargeMoneyActivity = rechargeMoneyActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids from both groups are handled in one switch, so they must be distinct. An unlisted id
        // does nothing, including the -1 delivered when a group is cleared.
        switch (i){
            case R.id.activity_recharge_money_one_thousand_radioButton:
                rechargeMoneyActivity.setPayMoney(rechargeMoneyActivity.money[0]);
                break;
            case R.id.activity_recharge_money_three_thousand_radioButton:
                rechargeMoneyActivity.setPayMoney(rechargeMoneyActivity.money[1]);
                break;
            case R.id.activity_recharge_money_five_thousand_radioButton:
                rechargeMoneyActivity.setPayMoney(rechargeMoneyActivity.money[2]);
                break;
            case R.id.activity_recharge_money_eight_thousand_radioButton:
                rechargeMoneyActivity.setPayMoney(rechargeMoneyActivity.money[3]);
                break;
            case R.id.activity_recharge_money_online_radioButton:
                onLineLayout.setVisibility(View.VISIBLE);
                lineLayout.setVisibility(View.GONE);
                payButton.setText(R.string.immediate_pay);
                // Switching to online unticks the offline agreement, so going back to offline
                // requires agreeing again.
                agreeLineCheckBox.setChecked(false);
                break;
            case R.id.activity_recharge_money_line_radioButton:
                lineLayout.setVisibility(View.VISIBLE);
                onLineLayout.setVisibility(View.GONE);
                payButton.setText(R.string.activity_recharge_money_line_pay);
                // After this clear the online method group reports -1, so the pay button asks for
                // a method until one is picked again.
                onlineRadioGroup.clearCheck();
                break;
        }
    }

}
