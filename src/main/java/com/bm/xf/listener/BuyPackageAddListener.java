/*
 * Opens BuyGoodsActivity when a package item's main row is tapped; any other view id is ignored.
 * The intent carries no extras, so this handler does not choose which goods the opened screen
 * shows.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.BuyPackageActivity;

public class BuyPackageAddListener implements View.OnClickListener {
    private TextView numberTextView;
    private BuyPackageActivity buyPackageActivity;
    private RelativeLayout packageNumberRelative;

    public BuyPackageAddListener(BuyPackageActivity buyPackageActivity,TextView numberTextView,
                                 RelativeLayout packageNumberRelative) {
        this.buyPackageActivity = buyPackageActivity;
        this.numberTextView = numberTextView;
        this.packageNumberRelative = packageNumberRelative;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //套餐跳转
            case R.id.activity_buy_package_item_main_relative:
                Intent intent = new Intent(buyPackageActivity, BuyGoodsActivity.class);
                buyPackageActivity.startActivity(intent);
                break;
        }
    }
}
