/*
 * Wraps a list of AvailableCouponsParamBean entries alongside BaseBean's result code; the list
 * stays null until setCouponList is called.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 可用优惠券 */
public class AvailableCouponsBean extends BaseBean
{
	private List<AvailableCouponsParamBean> couponList;

	public List<AvailableCouponsParamBean> getCouponList()
	{
		return couponList;
	}

	public void setCouponList(List<AvailableCouponsParamBean> couponList)
	{
		this.couponList = couponList;
	}
}
