/*
 * Handles a rabbit-wallet reply on OrderCommitActivity. netWorkRabbitRice runs on every reply and
 * on network error, ahead of the result check. A successful bean is passed to netWalletMoney,
 * while a failed one is dropped without any toast.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitWalletBean;

public class OrderCommitRabbitWalletMoneyAddAuthorityShowData extends
		BaseShowData<RabbitWalletBean> {

	private OrderCommitActivity orderCommitActivity;

	public OrderCommitRabbitWalletMoneyAddAuthorityShowData(
			OrderCommitActivity orderCommitActivity) {
		super();
		this.orderCommitActivity = orderCommitActivity;
	}

	@Override
	public void httpShowData(RabbitWalletBean data) {

		orderCommitActivity.netWorkRabbitRice();

		if (data.isSuccess()) {

			// 更新兔米钱包
			orderCommitActivity.netWalletMoney(data);

		}

	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<RabbitWalletBean> holder) {
		super.error(error, holder);
		orderCommitActivity.netWorkRabbitRice();
	}

}
