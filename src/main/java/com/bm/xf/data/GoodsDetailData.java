/*
 * Holds one detailed goods line of an order: a long id, the goods id, order number, name, blurb
 * and picture, unit price, ordered and shipped quantities, a delivery-method code, a return reason
 * as text, a review flag, and state and type codes. It only stores values; the accessors copy them
 * in and out without checks or derived fields.
 */
package com.bm.xf.data;

/** 订单商品明细 */
public class GoodsDetailData {
	private long id; // ID
	private int goodsid; // 商品ID
	private String orderid; // 订单号
	private String name; // 商品名称
	private String introduction; // 商品简介
	private String picurl; // 商品图片
	private double price; // 价格
	private int goodsnum; // 数量
	/**
	 * The shipped count is kept apart from the ordered count, and nothing here keeps it at or
	 * below goodsnum. Any remaining-to-ship figure, for example 5 ordered minus 3 shipped giving
	 * 2, is worked out by the caller.
	 */
	private int sendnum; // 发货数量
	private int expressway; // 物流方式
	private String reason; // 退货原因
	private int isEvaluate; // 是否已评价 0 未评价
	private int state; // 状态
	private int type; // 商品类型

	public long getId() {
		return id;
	}

	public void setId(long id) {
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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public int getSendnum() {
		return sendnum;
	}

	public void setSendnum(int sendnum) {
		this.sendnum = sendnum;
	}

	public int getExpressway() {
		return expressway;
	}

	public void setExpressway(int expressway) {
		this.expressway = expressway;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(int isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
