/*
 * Carries the cart item count goodsnum as a String, unlike the int count in BakingAddBean and
 * ComboShoppingBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 商家中心店内购物_添加购物车 Bean */
public class CoffeeShopAddCartBean extends BaseBean
{
	// 1.goodsnum：当前购物车中商品数量
	private String goodsnum;

	public String getGoodsnum()
	{
		return goodsnum;
	}

	public void setGoodsnum(String goodsnum)
	{
		this.goodsnum = goodsnum;
	}

}
