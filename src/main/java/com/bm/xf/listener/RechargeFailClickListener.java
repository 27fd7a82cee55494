/*
 * Sends the user from the recharge-failed screen back to the recharge-amount screen and closes the
 * failed screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.RechargeFailActivity;
import com.bm.xf.activity.RechargeMoneyActivity;

/**
 * 充值失败 重新充值 点击事件
 */
public class RechargeFailClickListener implements View.OnClickListener{


    private RechargeFailActivity activity;

    public RechargeFailClickListener(RechargeFailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        Intent intent = new Intent(activity, RechargeMoneyActivity.class);

        // finish() is called after startActivity, so pressing back from the recharge screen skips
        // the failed screen.
        activity.startActivity(intent);
//        启动RechargeMoneyActivity  销毁自身
        activity.finish();


    }
}
