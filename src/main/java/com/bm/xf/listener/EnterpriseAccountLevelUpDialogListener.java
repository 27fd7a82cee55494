/*
 * Holds the values of an already checked enterprise upgrade form and handles the two buttons of
 * its confirmation dialog. Cancel closes the dialog; confirm sends every stored value, together
 * with the activity, to HttpServer.companyUpLevel.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.BaseActivity;
import com.bm.xf.http.HttpServer;

public class EnterpriseAccountLevelUpDialogListener implements
		View.OnClickListener {
	private BaseActivity activity;
	private Dialog dialog;
	private String name;
	private String brand;
	private String tel;
	private String address;
	private String province;
	private String linkman;
	/**
	 * Business type code computed by the form listener from the chosen label, 70 to 76.
	 */
	private int type;
	/**
	 * Path of the chosen licence picture, checked to be non-null before this object is built.
	 */
	private String file;
	
	public EnterpriseAccountLevelUpDialogListener(BaseActivity activity,Dialog dialog,String name,String brand,String tel,String address,String province,String linkman,int type,String file) {
		
		this.activity = activity;
		this.dialog = dialog;
		this.name = name;
		this.brand = brand;
		this.tel = tel;
		this.address = address;
		this.province = province;
		this.linkman = linkman;
		this.type = type;
		this.file = file;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_enterprise_account_level_up_dialog_cancel_button:
			// The dialog is created non-cancelable, so this button is how the user backs out
			// without submitting.
			dialog.dismiss();
			break;
		case R.id.activity_enterprise_account_level_up_dialog_sure_button:
			HttpServer.companyUpLevel(name, brand, tel, address, province,linkman, type, file, activity);
			break;
		default:
			break;
		}
	}

}
