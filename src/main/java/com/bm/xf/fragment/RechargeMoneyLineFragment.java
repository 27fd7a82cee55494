/*
 * Offline recharge screen: it inflates the layout, finds the agreement checkbox and the submit
 * button, and hands each one to the other's listener. The checkbox listener gets the button, and
 * the button's listener gets the checkbox along with isSuccess, so both sides can act on the
 * agreement state.
 */
package com.bm.xf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.bm.xf.R;
import com.bm.xf.listener.RechargeMoneyLineFragmentListener;
import com.bm.xf.listener.RechargeMoneyLinePayCheckBoxListener;

/**
 * 线下充值的布局
 */
public class RechargeMoneyLineFragment extends Fragment { // 线下充值

    private CheckBox linePayCheckBox; // 同意协议的选框
    private Button lineButton;  // 提交的按钮
    private boolean isSuccess;  // 是否可以提交

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container.
        View view = inflater.inflate(R.layout.fragment_recharge_money_line, null);
        init(view);
        setListener(view);
        return view;
    }

    //  初始化UI
    private void init(View view){
        linePayCheckBox = (CheckBox)view.findViewById(R.id.fragment_recharge_money_line_pay_button);
        lineButton = (Button)view.findViewById(R.id.fragment_recharge_money_line_button);
        isSuccess = true;
    }

    private void setListener(View view){
        linePayCheckBox.setOnCheckedChangeListener(new RechargeMoneyLinePayCheckBoxListener(
                view.getContext(),
                lineButton
        ));
        // isSuccess is a boolean, so the listener receives its value at this call, which is true
        // as set in init; later changes to the field would not reach it.
        lineButton.setOnClickListener(new RechargeMoneyLineFragmentListener(isSuccess, view.getContext(), linePayCheckBox));
    }
}
