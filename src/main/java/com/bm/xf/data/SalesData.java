/*
 * Holds one product listed for sale: id, icon, current and original price, name, detail text and a
 * collection flag. It has no logic, and each getter returns what its setter stored.
 */
package com.bm.xf.data;

public class SalesData {

    private int goodsid; // 商品ID
    private String goodsResource; // 商品图标
    private double goodsPrice; // 商品价格
    /**
     * Both prices are doubles, so a value such as 0.1 is not exact. Sums and comparisons of prices
     * can carry rounding error.
     */
    private double goodsOldPrice; // 商品原价
    private String goodsInfo; // 商品名称
    private String goodsDetail; // 商品详情
    /**
     * An int, not a boolean; it starts at 0 until set.
     */
    private int iscollection; // 是否收藏
    
    public String getGoodsResource() {
        return goodsResource;
    }

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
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

    
}
