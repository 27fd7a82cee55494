package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.activity.AddressSelectionActivity;

/**
 * 地址选择页面的新增收货地址点击事件
 */
public class AddressSelectionClickListener implements View.OnClickListener {

    private AddressSelectionActivity activity;

    public AddressSelectionClickListener(AddressSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address list reloads in onStart, so the new address shows on return.
        Intent intent = new Intent(activity, AddReceiveAddressActivity.class);
        activity.startActivity(intent);
    }
}
