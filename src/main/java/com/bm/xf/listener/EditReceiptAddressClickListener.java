/*
 * Validates the address form and saves it. A click on the keep button checks name, address and
 * phone in order, and shows a centred toast for the first problem. When all checks pass, it reads
 * the default flag and the city from the screen and sends the edit request for the address id
 * given at construction.
 */
package com.bm.xf.listener;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

public class EditReceiptAddressClickListener implements OnClickListener {
	private EditReceiptAddressActivity activity;
	private EditText nameEditText, addressEditText, postcodeEditText, phoneEditText;
	private CheckBox defaultCheckBox;
	/**
	 * cityId and isDefault start at 0. A valid keep click sets both, and editAddress then reads
	 * them.
	 */
	private int cityId, isDefault, addressId;

	public EditReceiptAddressClickListener(EditReceiptAddressActivity activity, EditText nameEditText, EditText addressEditText, EditText postcodeEditText, EditText phoneEditText, CheckBox defaultCheckBox, int id) {
		this.activity = activity;
		this.nameEditText = nameEditText;
		this.addressEditText = addressEditText;
		this.postcodeEditText = postcodeEditText;
		this.phoneEditText = phoneEditText;
		this.defaultCheckBox = defaultCheckBox;
		this.addressId = id;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_edit_receipt_keep_button:
				// The checks run in order: name, address, phone empty, and phone format. The
				// postcode is not checked and may be sent empty.
				if (nameEditText.getText().toString().equals("")) {
					Tools.showToast("请输入收货人姓名", Gravity.CENTER, 0, 150);
				} else if (addressEditText.getText().toString().equals("")) {
					Tools.showToast("请输入收货地址", Gravity.CENTER, 0, 150);
				} else if (phoneEditText.getText().toString().equals("")) {
					Tools.showToast("请输入手机号", Gravity.CENTER, 0, 150);
				} else if (!ToolsUtils.isMobileNO(phoneEditText.getText().toString())) {
					Tools.showToast("请正确填写您的手机号码", Gravity.CENTER, 0, 150);
				} else {
					// The checkbox is mapped to 1 when checked and 0 when not.
					if (defaultCheckBox.isChecked()) {
						isDefault = 1;
					} else {
						isDefault = 0;
					}
					//城市
					cityId = activity.getCityId();

					editAddress();
				}
				break;
		}
	}

	/**
	 * Reads every text field at the moment of the call. When called without a keep click, it sends
	 * whatever cityId and isDefault hold, which is 0 if neither was ever set.
	 */
	public void editAddress() {
		HttpServer.editAddress(activity, nameEditText.getText().toString(), cityId,
				addressEditText.getText().toString(), phoneEditText.getText().toString(), isDefault,
				postcodeEditText.getText().toString(),addressId);
	}
}
