/*
 * Describes one goods item of an order awaiting comment: an int row id, a goods id as a string, a
 * name, an introduction, a picture, a state code and an isEvalute code.
 */
package com.bm.xf.http.bean;

/** 评价订单商品Bean */
public class CommentOrderGoodsBean {
	private int id;
	/**
	 * Unlike id, goodsid is a String.
	 */
	private String goodsid;
	private String name;
	private String introduction;
	private String picurl;
	private int state;
	/**
	 * An int rather than a boolean, so any code a caller sets is kept as is; a new bean reads 0.
	 */
	private int isEvalute;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getIsEvalute() {
		return isEvalute;
	}

	public void setIsEvalute(int isEvalute) {
		this.isEvalute = isEvalute;
	}
}
