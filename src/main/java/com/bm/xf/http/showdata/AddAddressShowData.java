/*
 * Handles the reply to an add-address request from AddReceiveAddressActivity. On success it writes
 * the server's address id onto the address the screen built, makes that address the user's saved
 * default if there is none yet, and returns it to the calling screen; on failure it shows the
 * server's error message.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.AddAddressBean;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * 添加新地址
 * 
 */
public class AddAddressShowData extends BaseShowData<AddAddressBean> {
	private AddReceiveAddressActivity activity;
	private AddressSelectionData address;

	public AddAddressShowData(AddReceiveAddressActivity activity, AddressSelectionData address) {
		this.activity = activity;
		this.address = address;
	}

	@Override
	public void httpShowData(AddAddressBean result) {
		if (result.isSuccess()) {
			// The id is set first so that both the locally saved copy and the returned extra carry
			// the server id.
			address.setId(result.getAddressesId());
			// The new address becomes the default only when the user has none; an existing default
			// is kept.
			if (UserTools.getDefaultAddress() == null) {
				UserTools.getUser().setAddress(address);
				UserTools.saveLocal();
			}
			Intent intent = new Intent();
			intent.putExtra("address", (Parcelable) address);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}
}
