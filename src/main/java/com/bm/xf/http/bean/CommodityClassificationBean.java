/*
 * Carries a list of CommodityClassificationParamsBean entries on top of BaseBean. The list is null
 * until setGoodsClassList is called, and it is stored and returned by reference.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 获取商品的分类
 *
 */

public class CommodityClassificationBean extends BaseBean {
    private List<CommodityClassificationParamsBean> goodsClassList;

    public List<CommodityClassificationParamsBean> getGoodsClassList() {
        return goodsClassList;
    }

    public void setGoodsClassList(List<CommodityClassificationParamsBean> goodsClassList) {
        this.goodsClassList = goodsClassList;
    }

}
