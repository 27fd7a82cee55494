/*
 * Extends BaseBean with a single int goodsnum, which reads 0 until setGoodsnum stores a value.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class GoodsListShoppingBean extends BaseBean {
    private int goodsnum ; // 添加后该购物车有多少商品

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }
}
