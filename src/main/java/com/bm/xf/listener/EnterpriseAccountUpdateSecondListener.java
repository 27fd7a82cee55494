/*
 * Opens a wheel dialog of business types when the update form's business row is clicked. The
 * selection goes back through selectComplete into the business text view, which the update form
 * checks before submitting.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BaseActivity;
import com.bm.xf.dialog.WheelViewDialog;

import java.util.ArrayList;

public class EnterpriseAccountUpdateSecondListener implements View.OnClickListener,WheelViewDialog.OnSelectCompleteListener{
	private BaseActivity activity;
	private TextView businessTextView;
	private ArrayList<String> businessList;
	
	public EnterpriseAccountUpdateSecondListener(BaseActivity activity,TextView businessTextView,ArrayList<String> businessList) {
		this.activity = activity;
		this.businessTextView = businessTextView;
		this.businessList = businessList;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only this row id opens the wheel. Any other view using this listener gets no response.
		case R.id.activity_enterprise_update_business_relative:
			WheelViewDialog secondDialog = new WheelViewDialog(activity);
			secondDialog.setItems(businessList);
			secondDialog.setOnSelectCompleteListener(this);
			secondDialog.show();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void selectComplete(int position, String selectValue) {
		// Replacing the prompt text is what lets the business check on the update form pass.
		businessTextView.setText(selectValue);
	}

}
