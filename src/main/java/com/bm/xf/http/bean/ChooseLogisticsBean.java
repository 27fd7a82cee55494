/*
 * Holds total postage as a list of Doubles rather than a single number, on top of BaseBean's
 * result code; the list is null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 选择物流Bean */
public class ChooseLogisticsBean extends BaseBean
{
	// 1.totalPostage:总运费
	private List<Double> totalPostage;

	public List<Double> getTotalPostage()
	{
		return totalPostage;
	}

	public void setTotalPostage(List<Double> totalPostage)
	{
		this.totalPostage = totalPostage;
	}
}
