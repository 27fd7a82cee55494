/*
 * Handles the online recharge fragment's pay click by checking which payment method is selected
 * and acting on the isSuccess flag fixed at construction. It toasts the method name and opens
 * RechargeActivity, finishing the current activity, or opens PaymentFailingActivity and leaves the
 * current one open. No request is made, so the outcome depends only on isSuccess, and with nothing
 * selected only a toast appears.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.activity.RechargeActivity;
import com.bm.xf.fragment.RechargeMoneyOnlineFragment;

/**
 * The fragment is used only to reach its activity, which is captured once in the constructor.
 */
public class RechargeMoneyOnlineFragmentListener implements View.OnClickListener {

    private RechargeMoneyOnlineFragment fragment;

    private Activity activity;

    private RadioGroup wayRadioGroup;

    /**
     * 模拟支付结果，true表示成功，false表示失败
     */
    private boolean isSuccess;

    public RechargeMoneyOnlineFragmentListener(RechargeMoneyOnlineFragment fragment,RadioGroup wayRadioGroup,boolean isSuccess) {
        this.fragment = fragment;
        // getActivity() is read once here, so the listener should be built while the fragment is
        // attached; otherwise activity stays null for every later toast and startActivity.
        this.activity = fragment.getActivity();
        this.wayRadioGroup = wayRadioGroup;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onClick(View view) {
        // RadioGroup returns -1 when no button is checked.
        if(wayRadioGroup.getCheckedRadioButtonId() == -1){
            Toast.makeText(activity,"您还未选择任何支付方式",Toast.LENGTH_SHORT).show();
        }else{
            // An id matching none of the three method buttons falls through either branch with no
            // effect.
            if(isSuccess){
                /**
                 * 当设置了支付结果为成功时
                 * 如果为支付宝支付则为充值成功
                 * 弹出相应文本并进行界面跳转
                 */
                if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_aLiPay_radioButton){
                    Toast.makeText(activity,"支付宝支付",Toast.LENGTH_SHORT).show();
                    // Finishing after starting RechargeActivity removes this screen from the back
                    // stack.
                    Intent intent = new Intent(activity, RechargeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }else if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_weChat_radioButton){
                    Toast.makeText(activity,"微信支付",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, RechargeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }else if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_card_radioButton){
                    Toast.makeText(activity,"银联支付",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, RechargeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }else{
                /**
                 * 当设置了支付结果为失败时
                 * 如果为支付宝支付则为充值失败
                 * 弹出相应文本并进行界面跳转
                 */
                if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_aLiPay_radioButton){
                    Toast.makeText(activity,"支付宝支付",Toast.LENGTH_SHORT).show();
                    // Unlike the success path, the current activity is not finished, so going back
                    // from PaymentFailingActivity returns to this screen.
                    Intent intent = new Intent(activity, PaymentFailingActivity.class);
                    activity.startActivity(intent);
                }else if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_weChat_radioButton){
                    Toast.makeText(activity,"微信支付",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, PaymentFailingActivity.class);
                    activity.startActivity(intent);
                }else if(wayRadioGroup.getCheckedRadioButtonId() == R.id.fragment_recharge_online_card_radioButton){
                    Toast.makeText(activity,"银联支付",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, PaymentFailingActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
