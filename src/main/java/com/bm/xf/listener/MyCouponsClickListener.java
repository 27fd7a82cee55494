package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.activity.TakeCouponsActivity;

/**
 * 我的优惠券页面的领券按钮: 打开领取优惠券页面
 */
public class MyCouponsClickListener implements View.OnClickListener {

    private MyCouponsActivity activity;

    public MyCouponsClickListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The coupon list reloads in onStart, so coupons taken there show on return.
        Intent intent = new Intent(activity, TakeCouponsActivity.class);
        activity.startActivity(intent);
    }
}
