/*
 * Holds one goods item in the shop: id, type, icon, current and original price, name, detail, a
 * predict string, collection flag, selection state and a reservation time. The type field takes
 * one of the TYPE_ constants 11 to 16, but setType does not check it. The class has only getters
 * and setters.
 */
package com.bm.xf.data;

public class ShopData {

	public static final int TYPE_ORIGINAL_PRICE = 11; // 原价商品
	public static final int TYPE_PRE_SALE = 12; // 预售商品
	public static final int TYPE_FULL_GIFTS = 13; // 满赠商品
	public static final int TYPE_SPECIAL_PRICE = 14; // 特价商品
	public static final int TYPE_PACKAGE = 15; // 套餐商品
	public static final int TYPE_FORMULA = 16;

	/**
	 * Starts false. The setter is named setIsSelect to pair with the isSelect getter.
	 */
	private boolean isSelect; // 是否选中
	private int goodsId; // 商品ID
	/**
	 * The default 0 matches no TYPE_ constant until setType is called.
	 */
	private int type; // 商品类型
	private String goodsResource; // 商品图标
	private double goodsPrice; // 商品价格
	private double goodsOldPrice; // 商品原价
	private String goodsInfo; // 商品名称
	private String goodsDetail; // 商品详情
	private String goodsPredict;
	private int iscollection; // 是否收藏
	/**
	 * A long time value even though the name says data; it is 0 until set.
	 */
	private long sendData; // 预约时间
	
	
	
	public long getSendData() {
		return sendData;
	}

	public void setSendData(long sendData) {
		this.sendData = sendData;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

	public String getGoodsPredict() {
		return goodsPredict;
	}

	public void setGoodsPredict(String goodsPredict) {
		this.goodsPredict = goodsPredict;
	}

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}
	
	

}
