/*
 * Sends the two actions on the wallet screen. The recharge row starts a consumer-state request
 * through HttpServer. The record row opens the rabbit wallet page. The wallet activity is the only
 * state kept, and it serves both as the Intent context and as the target of the request.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bm.xf.R;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.RabbitWalletActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.WalletConsumerStateShowData;

/**
 * <p>
 * 功能:小蛀兔的钱包点击事件
 * </p>
 */

public class DecayedToothWalletListener implements OnClickListener {
	private DecayedToothWalletActivity decayedToothWalletActivity;

	public DecayedToothWalletListener(DecayedToothWalletActivity decayedToothWalletActivity) {
		this.decayedToothWalletActivity = decayedToothWalletActivity;
	}

	@Override
	public void onClick(View v) {
		Intent recordIntent;

		switch (v.getId()) {
			// 点击充值
			case R.id.activity_decayed_tooth_wallet_add_relativeLayout:
				recharge();
				break;
			// 点击小蛀兔钱包
			case R.id.activity_decayed_tooth_wallet_record_relativeLayout:
				recordIntent = new Intent(decayedToothWalletActivity, RabbitWalletActivity.class);
				decayedToothWalletActivity.startActivity(recordIntent);
				break;
			// Other ids are ignored.
			default:
				break;
		}
	}

	/**
	 * Opens no page here. It builds a WalletConsumerStateShowData from the activity and passes it,
	 * with the flag set to true, to HttpServer.consumerState.
	 */
	private void recharge() {
		WalletConsumerStateShowData showData = new WalletConsumerStateShowData(decayedToothWalletActivity);
		HttpServer.consumerState(decayedToothWalletActivity, showData, true);
	}
}
