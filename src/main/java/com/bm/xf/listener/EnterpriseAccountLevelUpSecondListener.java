/*
 * Opens a wheel dialog of business types on any click and writes the chosen value into the
 * business text view. The form listener later reads that value to check the field and to derive
 * the type code.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.TextView;

import com.bm.xf.activity.BaseActivity;
import com.bm.xf.dialog.WheelViewDialog;

import java.util.ArrayList;

public class EnterpriseAccountLevelUpSecondListener implements View.OnClickListener,WheelViewDialog.OnSelectCompleteListener{
	private BaseActivity activity;
	private TextView businessTextView;
	private ArrayList<String> businessList;
	
	public EnterpriseAccountLevelUpSecondListener(BaseActivity activity,TextView businessTextView,ArrayList<String> businessList) {
		this.activity = activity;
		this.businessTextView = businessTextView;
		this.businessList = businessList;
	}

	@Override
	public void selectComplete(int position, String selectValue) {
		businessTextView.setText(selectValue);
	}

	@Override
	public void onClick(View v) {
		WheelViewDialog secondDialog = new WheelViewDialog(activity);
		secondDialog.setItems(businessList);
		secondDialog.setOnSelectCompleteListener(this);
		secondDialog.show();
	}

}
