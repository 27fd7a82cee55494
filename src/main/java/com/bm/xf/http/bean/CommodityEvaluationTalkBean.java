package com.bm.xf.http.bean;

/** 商品评价内容Bean */
public class CommodityEvaluationTalkBean {
	private int id;
	private int goodsid;
	private String orderid;
	private int companyid;
	private String name;
	private String picurl;
	private String content;
	private long opt;
	private String score;
	private String servicescore;
	private String expressscore;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public int getCompanyid() {
		return companyid;
	}

	public void setCompanyid(int companyid) {
		this.companyid = companyid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getServicescore() {
		return servicescore;
	}

	public void setServicescore(String servicescore) {
		this.servicescore = servicescore;
	}

	public String getExpressscore() {
		return expressscore;
	}

	public void setExpressscore(String expressscore) {
		this.expressscore = expressscore;
	}
}
