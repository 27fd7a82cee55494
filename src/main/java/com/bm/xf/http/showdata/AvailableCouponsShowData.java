/*
 * Handles the reply listing coupons the user can apply. A successful MyCouponsBean goes to the
 * activity's networkUpdateUI, and a failure has its error message toasted; no refresh view is
 * involved, so nothing else is reset.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.AvailableCouponsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyCouponsBean;
import com.bm.xf.utils.Tools;

/**
 * 可用优惠券
 * 
 */
public class AvailableCouponsShowData extends BaseShowData<MyCouponsBean> {
	private AvailableCouponsActivity availableCouponsActivity;

	public AvailableCouponsShowData(AvailableCouponsActivity availableCouponsActivity) {
		this.availableCouponsActivity = availableCouponsActivity;
	}

	@Override
	public void httpShowData(MyCouponsBean result) {
		if (result.isSuccess()) {
			availableCouponsActivity.networkUpdateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
