/*
 * Carries the cart item count goodsnum as an int beside BaseBean's result code; it is 0 if never
 * set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 加入购物车Bean */
public class ComboShoppingBean extends BaseBean
{
	// 1.goodsnum：当前购物车中商品数量
    private int goodsnum;

    public int getGoodsnum()
    {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum)
    {
        this.goodsnum = goodsnum;
    }

}
