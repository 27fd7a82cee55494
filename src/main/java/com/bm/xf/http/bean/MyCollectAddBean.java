/*
 * Adds a single int goodsnum to BaseBean, which holds 0 until setGoodsnum is called.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class MyCollectAddBean extends BaseBean {

    private int goodsnum;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

}
