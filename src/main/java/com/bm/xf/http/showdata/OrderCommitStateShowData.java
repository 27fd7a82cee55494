/*
 * Tells OrderCommitActivity whether a payment password is set. On success, isPayPassword equal to
 * 1 gives true, and any other value, such as 0, gives false.
 */
package com.bm.xf.http.showdata;

import android.text.TextUtils;

import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConsumerStateBean;
import com.bm.xf.utils.Tools;

/**
 * 订单提交界面获取是否设置了支付密码
 */

public class OrderCommitStateShowData extends BaseShowData<ConsumerStateBean> {

	private OrderCommitActivity orderCommitActivity;

	public OrderCommitStateShowData(OrderCommitActivity orderCommitActivity) {
		super();
		this.orderCommitActivity = orderCommitActivity;
	}

	@Override
	public void httpShowData(ConsumerStateBean data) {
		if (data.isSuccess()) {
			orderCommitActivity.setIsSetPassword(data.getIsPayPassword() == 1);
		} else {
			// A null or empty message shows no toast, so such a failure leaves the flag unset and
			// gives no feedback.
			String errorMessage = data.getErrorMessage();
			if (!TextUtils.isEmpty(errorMessage)) {
				Tools.showToast(errorMessage);
			}
		}
	}
}
