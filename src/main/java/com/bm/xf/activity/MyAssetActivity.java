/*
 * Shows an asset menu of three rows, each opening through its own MyAssetListener instance. The
 * title and the wallet row depend on the user type read from UserTools.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.listener.MyAssetListener;
import com.bm.xf.utils.UserTools;

public class MyAssetActivity extends BaseActivity  {

    private RelativeLayout ticketRelative;// 兔米券
    private RelativeLayout rabbitRiceRelative;// 兔米
    private RelativeLayout walletRelative;// 我的钱包

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myasset);
        init();
        showHide();
        setListener();
    }

    private void init() {
        ticketRelative = (RelativeLayout) findViewById(R.id
                .activity_myAsset_ticket_relative);// 兔米券
        rabbitRiceRelative = (RelativeLayout) findViewById(R.id
                .activity_myasset_second_relative);// 兔米
        walletRelative = (RelativeLayout) findViewById(R.id
                .activity_myAsset_wallet_relative);// 我的钱包
    }

    private void setListener() {
        ticketRelative.setOnClickListener(new MyAssetListener(this));
        rabbitRiceRelative.setOnClickListener(new MyAssetListener(this));
        walletRelative.setOnClickListener(new MyAssetListener(this));
    }

    // 钱包是否显示
    private void showHide() {
        // User type 1 gets the personal assets title with the wallet row hidden; any other type
        // gets the enterprise title and keeps the wallet row.
        if (UserTools.getUserType() == 1) {
            setTitle(getString(R.string.my_assets));
            walletRelative.setVisibility(View.GONE);
        } else {
            setTitle("企业资产");
        }
    }
}
