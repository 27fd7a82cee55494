/*
 * Click handler for the rabbit wallet screen that starts the withdrawal application screen. It
 * keeps the wallet activity only to build the intent and to start it.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.RabbitWalletActivity;
import com.bm.xf.activity.WithDrawApplyActivity;

/**
 * 兔子钱包页面右上角的提现: 打开提现申请页面
 */
public class RabbitWalletClickListener implements View.OnClickListener {

    private RabbitWalletActivity activity;

    public RabbitWalletClickListener(RabbitWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WithDrawApplyActivity.class);
        activity.startActivity(intent);
    }
}
