/*
 * Handles the two buttons of an asset dialog. Cancel just closes the dialog. Upgrade closes it and
 * opens the enterprise account upgrade screen from the asset activity.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.MyAssetActivity;

public class MyAssetDialogListener implements View.OnClickListener {

	private Dialog dialog;
	private MyAssetActivity myAssetActivity;

	public MyAssetDialogListener(Dialog dialog, MyAssetActivity myAssetActivity) {
		this.dialog = dialog;
		this.myAssetActivity = myAssetActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_asset_cancel_button:
			dialog.dismiss();
			break;
		case R.id.activity_asset_upgrade_button:
			// The dialog is dismissed first, so it is closed before the next screen starts.
			dialog.dismiss();
			Intent intent = new Intent(myAssetActivity, EnterpriseAccountLevelUPActivity.class);
			myAssetActivity.startActivity(intent);
			break;
		// Any other view id is ignored, and the dialog stays open.
		default:
			break;
		}
	}
}
