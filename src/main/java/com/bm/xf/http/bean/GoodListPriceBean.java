package com.bm.xf.http.bean;

/** 价格区间Bean */
public class GoodListPriceBean {
	private double startprice;
	private double endprice;

	public double getStartprice() {
		return startprice;
	}

	public void setStartprice(double startprice) {
		this.startprice = startprice;
	}

	public double getEndprice() {
		return endprice;
	}

	public void setEndprice(double endprice) {
		this.endprice = endprice;
	}
}
