package com.bm.xf.data;

/** 搜索商品 */
public class SearchGoodsData {
	private int id; // 商品ID
	private int type; // 商品类型
	private String goodsResource; // 商品图标
	private double goodsPrice; // 商品价格
	private double goodsOldPrice; // 商品原价
	private String goodsInfo; // 商品名称
	private String goodsDetail; // 商品详情
	private int iscollection; // 是否收藏
	private long sendDate; // 出餐时间

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}

	public long getSendDate() {
		return sendDate;
	}

	public void setSendDate(long sendDate) {
		this.sendDate = sendDate;
	}
}
