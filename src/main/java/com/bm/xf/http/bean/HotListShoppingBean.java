/*
 * Extends BaseBean with one int goodsnum, which is 0 until setGoodsnum stores a count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class HotListShoppingBean extends BaseBean {

    private int goodsnum ;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }
}
