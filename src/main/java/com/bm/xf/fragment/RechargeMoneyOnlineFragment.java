/*
 * Online recharge screen: it inflates the layout, finds the three payment radio buttons, their
 * group and the next-step button, and attaches a listener to that button. The listener receives
 * this fragment, the radio group and isSuccess, so the choice among the three payment ways is
 * available to it through the group.
 */
package com.bm.xf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.listener.RechargeMoneyOnlineFragmentListener;

/**
 * 在线充值布局
 */
public class RechargeMoneyOnlineFragment extends Fragment { // 在线充值

    private RadioButton cardCheckBox; // 银行卡支付
    private RadioButton weChatCheckBox; // 微信支付
    private RadioButton aLiPayCheckBox;  // 支付宝支付
    private Button rightPayButton; // 下一步
    private RadioGroup wayRadioGroup; // 选项组
    private RechargeMoneyActivity rechargeMoneyActivity;
    private boolean isSuccess;  // 是否可以提交

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container.
        View view = inflater.inflate(R.layout.fragment_recharge_money_online, null);
        init(view);
        setListener(view);
        return view;
    }

    //  初始化UI
    private void init(View view){
        aLiPayCheckBox = (RadioButton)view.findViewById(R.id.fragment_recharge_online_aLiPay_radioButton);
        weChatCheckBox = (RadioButton)view.findViewById(R.id.fragment_recharge_online_weChat_radioButton);
        cardCheckBox = (RadioButton)view.findViewById(R.id.fragment_recharge_online_card_radioButton);
        rightPayButton = (Button)view.findViewById(R.id.fragment_recharge_money_online_right_pay_button);
        // The three radio buttons sit in this group, which makes them mutually exclusive; the
        // listener is given the group, not the single buttons.
        wayRadioGroup = (RadioGroup)view.findViewById(R.id.fragment_recharge_money_online_pay_radioGroup);
        rechargeMoneyActivity = new RechargeMoneyActivity();
        isSuccess = true;
    }

    private void setListener(View view){
        // As on the offline screen, isSuccess is passed by value, so the listener holds true as
        // set in init, whatever happens to the field afterwards.
        rightPayButton.setOnClickListener(new RechargeMoneyOnlineFragmentListener(this, wayRadioGroup, isSuccess));
    }
}
