/*
 * Holds two goods lists, data and orderGoods, each typed to its own element bean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 物流商品Bean */
public class LogisticsGoodsDataBean extends BaseBean {
	private List<LogisticsGoodsSecondDataBean> data;
	/**
	 * Its element type inherits all fields of LogisticsGoodsGoodsDataBean without adding any.
	 */
	private List<LogisticsGoodsOrderDataBean> orderGoods;

	public List<LogisticsGoodsSecondDataBean> getData() {
		return data;
	}

	public void setData(List<LogisticsGoodsSecondDataBean> data) {
		this.data = data;
	}

	public List<LogisticsGoodsOrderDataBean> getOrderGoods() {
		return orderGoods;
	}

	public void setOrderGoods(List<LogisticsGoodsOrderDataBean> orderGoods) {
		this.orderGoods = orderGoods;
	}
}
