/*
 * Routes clicks from three rows of the asset screen. The wallet and coupon rows each start their
 * own activity from the asset activity. The third row builds a MyAssetRiceShowData bound to the
 * same activity and hands it, with a true flag, to HttpServer.consumerState. Any other view id
 * falls through to default and does nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.MyAssetRiceShowData;

public class MyAssetListener implements View.OnClickListener
{
    private MyAssetActivity myAssetActivity;
    private Intent intent;
    private Button cancelButton, upgradeButton;
    private TextView infoTextView;
    
    public MyAssetListener(MyAssetActivity myAssetActivity)
    {
        super();
        this.myAssetActivity = myAssetActivity;
    }
    
    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.activity_myAsset_wallet_relative:
                //钱包
                Intent walletIntent = new Intent(myAssetActivity, DecayedToothWalletActivity.class);
                myAssetActivity.startActivity(walletIntent);
                break;
            case R.id.activity_myAsset_ticket_relative:
                intent = new Intent(myAssetActivity, MyCouponsActivity.class);
                myAssetActivity.startActivity(intent);
                break;
            case R.id.activity_myasset_second_relative:
                MyAssetRiceShowData showData = new MyAssetRiceShowData(myAssetActivity);
                // HttpServer receives both the activity and the new showData object, and nothing
                // in this listener reads a result afterwards, so no request state is kept here
                // between clicks.
                HttpServer.consumerState(myAssetActivity, showData, true);
                break;
            default:
                break;
        }
    }
    
}
