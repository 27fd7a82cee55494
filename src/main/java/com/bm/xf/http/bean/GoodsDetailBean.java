/*
 * Extends BaseBean with one list of GoodsDetailEntryBean items, stored and returned by reference
 * and null until setGoodsList runs.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class GoodsDetailBean extends BaseBean {

    private List<GoodsDetailEntryBean> goodsList ;

    public List<GoodsDetailEntryBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDetailEntryBean> goodsList) {
        this.goodsList = goodsList;
    }
}
