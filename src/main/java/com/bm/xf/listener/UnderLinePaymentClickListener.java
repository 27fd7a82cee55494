/*
 * Handles two buttons on the UnderLinePaymentActivity screen. One opens OrderDetailsActivity,
 * forwarding the "id" string extra from this activity's own intent only when it is non-empty, and
 * finishes this activity; the other opens MainActivity and leaves this activity in place. Other
 * ids do nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.UnderLinePaymentActivity;

public class UnderLinePaymentClickListener implements View.OnClickListener {

	private UnderLinePaymentActivity activity;

	
	public UnderLinePaymentClickListener(UnderLinePaymentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.activity_under_line_view_order_details_textView:
			Intent intent = new Intent(activity, OrderDetailsActivity.class);
			String number = activity.getIntent().getStringExtra("id");
			if(!TextUtils.isEmpty(number)){
				intent.putExtra("id", number);
			}
			activity.startActivity(intent);
			// Finishing after starting the details screen removes this screen from the back stack,
			// so back does not return here.
			activity.finish();
			break;
		case R.id.activity_under_line_go_on_textView:
			Intent goOnIntent = new Intent(activity , MainActivity.class);
			activity.startActivity(goOnIntent);
			break;

		default:
			break;
		}
	}

}
