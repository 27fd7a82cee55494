/*
 * Turns a successful order-commit reply into navigation. A title is built from a fixed prefix and
 * the returned order id. The same three extras then go either to PaymentSuccessActivity or to
 * PayActivity, and OrderCommitActivity finishes. A failed reply only toasts its error message and
 * leaves the order screen open.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentSuccessActivity;
import com.bm.xf.data.OrderData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.OrderCommitBean;
import com.bm.xf.utils.Tools;

public class OrderCommitShowData extends BaseShowData<OrderCommitBean> {

	private OrderCommitActivity activity;
	private OrderData orderData;

	public OrderCommitShowData(OrderCommitActivity activity,
			OrderData orderData) {
		super();
		this.activity = activity;
		this.orderData = orderData;
	}

	@Override
	public void httpShowData(OrderCommitBean bean) {
		if (bean.isSuccess()) {
			StringBuilder sb = new StringBuilder();
			sb.append("虫牙兔-订单编号").append(bean.getId());
			Intent orderIntent = null;
			double countPrice = bean.getPayprice();
			// The branch and the extra both use the server's pay price.
			if (countPrice <= 0.0) {
				orderIntent = new Intent(activity,
						PaymentSuccessActivity.class);// 跳转到支付成功
				orderIntent.putExtra("countPrice", bean.getPayprice());
				orderIntent.putExtra("name", sb.toString());
				orderIntent.putExtra("orderId", bean.getId());
			} else {
				orderIntent = new Intent(activity, PayActivity.class);// 跳转到支付
				orderIntent.putExtra("countPrice", bean.getPayprice());
				orderIntent.putExtra("name", sb.toString());
				orderIntent.putExtra("orderId", bean.getId());
			}
			activity.startActivity(orderIntent);
			// Finishing removes the order form from the back stack, so going back from either
			// payment screen does not return to it.
			activity.finish();
		} else {
			Tools.showToast(bean.getErrorMessage());
		}
	}

}
