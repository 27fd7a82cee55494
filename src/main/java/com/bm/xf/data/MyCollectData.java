/*
 * Describes one item in the user's favourites list: the goods id and a separate collection id,
 * type and state codes, image, price, name, blurb and promotion text. The goods id and
 * collectionid are independent ints and neither is derived from the other, so code must pass the
 * matching one wherever each is needed.
 */
package com.bm.xf.data;

/** 我的收藏 */
public class MyCollectData {
	private int id; // 商品ID
	private int collectionid; // 收藏ID
	private int type; // 商品类型
	private int state; // 状态
	private String imageResource; // 商品图片
	private double goodsPrice; // 商品价格
	private String goodsIntro; // 商品名称
	private String goodsGoodness; // 商品简介
	/**
	 * Promotion text is a String and is null when no sale info was set.
	 */
	private String goodsSale; // 促销信息

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCollectionid() {
		return collectionid;
	}

	public void setCollectionid(int collectionid) {
		this.collectionid = collectionid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getImageResource() {
		return imageResource;
	}

	public void setImageResource(String imageResource) {
		this.imageResource = imageResource;
	}

	public double getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsIntro() {
		return goodsIntro;
	}

	public void setGoodsIntro(String goodsIntro) {
		this.goodsIntro = goodsIntro;
	}

	public String getGoodsGoodness() {
		return goodsGoodness;
	}

	public void setGoodsGoodness(String goodsGoodness) {
		this.goodsGoodness = goodsGoodness;
	}

	public String getGoodsSale() {
		return goodsSale;
	}

	public void setGoodsSale(String goodsSale) {
		this.goodsSale = goodsSale;
	}
}
