/*
 * Extends BaseBean with a single int goodsnum, which reads 0 until its setter is called.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class IceCreamShoppingBean extends BaseBean {
    private int goodsnum;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }
}
