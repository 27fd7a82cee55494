/*
 * Describes one presale goods item for display: id, icon, current and original price, name, detail
 * text, two long time values and a favourite flag. Every field is a plain value with a getter and
 * setter and no validation. Numbers default to 0 and strings to null until set.
 */
package com.bm.xf.data;

/** 预售商品 */
public class PredictGoodsData {
	private int goodsId; // 商品ID
	private String goodsResource; // 商品图标
	private double goodsPrice; // 商品价格
	/**
	 * Independent of goodsPrice; nothing here checks that the original price is above the current
	 * one.
	 */
	private double goodsOldPrice; // 商品原价
	private String goodsInfo; // 商品名称
	private String goodsDetail; // 商品详情
	private long goodsPredict; // 预售时间
	private long sendDate; // 出餐时间
	/**
	 * An int rather than a boolean, so any code a caller sets is kept as is; a new object reads 0.
	 */
	private int iscollection; // 是否收藏

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsResource() {
		return goodsResource;
	}

	public void setGoodsResource(String goodsResource) {
		this.goodsResource = goodsResource;
	}

	public double getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public double getGoodsOldPrice() {
		return goodsOldPrice;
	}

	public void setGoodsOldPrice(double goodsOldPrice) {
		this.goodsOldPrice = goodsOldPrice;
	}

	public String getGoodsInfo() {
		return goodsInfo;
	}

	public void setGoodsInfo(String goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public String getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public long getGoodsPredict() {
		return goodsPredict;
	}

	public void setGoodsPredict(long goodsPredict) {
		this.goodsPredict = goodsPredict;
	}

	public long getSendDate() {
		return sendDate;
	}

	public void setSendDate(long sendDate) {
		this.sendDate = sendDate;
	}

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}
}
