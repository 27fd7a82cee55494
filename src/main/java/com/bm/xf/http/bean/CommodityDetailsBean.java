/*
 * Groups a GoodsBean, a GoodsParamBean, a list of GoodsChildBean entries, two counts and a name
 * string on top of BaseBean. Each is exposed by a plain getter and setter with no checks, and
 * reference fields stay null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 获取商品详情的数据
 */

public class CommodityDetailsBean extends BaseBean {
    public static final String TAG = "CommodityDetailsBean";
    private GoodsBean goods;
    private GoodsParamBean goodsParam;
    private List<GoodsChildBean> goodsChild;
    /**
     * goodsnum and currentgoodsnum are independent ints. Neither setter compares or clamps one
     * against the other, so currentgoodsnum can be set larger than goodsnum, and either can be
     * negative.
     */
    private int goodsnum;

    private int currentgoodsnum;
    private String goodsnames;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public GoodsParamBean getGoodsParam() {
        return goodsParam;
    }

    public void setGoodsParam(GoodsParamBean goodsParam) {
        this.goodsParam = goodsParam;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<GoodsChildBean> getGoodsChild() {
        return goodsChild;
    }

    public void setGoodsChild(List<GoodsChildBean> goodsChild) {
        this.goodsChild = goodsChild;
    }

    public int getCurrentgoodsnum() {
        return currentgoodsnum;
    }

    public void setCurrentgoodsnum(int currentgoodsnum) {
        this.currentgoodsnum = currentgoodsnum;
    }

    public String getGoodsnames() {
        return goodsnames;
    }

    public void setGoodsnames(String goodsnames) {
        this.goodsnames = goodsnames;
    }
}
