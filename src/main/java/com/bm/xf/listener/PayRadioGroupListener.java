/*
 * Switches the pay screen between its online and offline sections when the pay-type group changes,
 * and resets the choices of the section being left. It shares these groups and the box with
 * PayButtonListener. Leaving offline unticks the agreement box, and leaving online clears the way
 * group, so no stale choice from the other section remains.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;

/**
 * 支付订单页面的在线支付/线下支付切换: 显示对应的支付区域, 并清掉另一种方式的选择
 */
public class PayRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    private RelativeLayout lineRelativeLayout;

    private RelativeLayout onlineRelativeLayout;

    private Button payNowButton;

    private CheckBox sureLineCheckBox;

    private RadioGroup wayRadioGroup;

    public PayRadioGroupListener(RelativeLayout lineRelativeLayout, RelativeLayout onlineRelativeLayout,
                                 Button payNowButton, CheckBox sureLineCheckBox, RadioGroup wayRadioGroup,
                                 TextView aLiPayTextView, TextView weChatTextView, TextView cardTextView) {
        this.lineRelativeLayout = lineRelativeLayout;
        this.onlineRelativeLayout = onlineRelativeLayout;
        this.payNowButton = payNowButton;
        this.sureLineCheckBox = sureLineCheckBox;
        this.wayRadioGroup = wayRadioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 after this group is cleared, leaves the sections as they are.
        switch (checkedId) {
            // 在线支付
            case R.id.activity_pay_online_radioButton:
                onlineRelativeLayout.setVisibility(View.VISIBLE);
                lineRelativeLayout.setVisibility(View.GONE);
                // The pay button text follows the section: the pay-now label for online, the
                // offline pay label for offline.
                payNowButton.setText(R.string.immediate_pay);
                // After this, returning to offline needs the box ticked again before
                // PayButtonListener sends the offline request.
                sureLineCheckBox.setChecked(false);
                break;
            // 线下支付
            case R.id.activity_pay_line_radioButton:
                lineRelativeLayout.setVisibility(View.VISIBLE);
                onlineRelativeLayout.setVisibility(View.GONE);
                payNowButton.setText(R.string.activity_recharge_money_line_pay);
                // Clearing fires PayWayRadioGroupListener, which greys the way names again.
                wayRadioGroup.clearCheck();
                break;
            default:
                break;
        }
    }
}
