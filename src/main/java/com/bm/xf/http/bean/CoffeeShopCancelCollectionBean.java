package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 商家中心店内购物_取消收藏Bean */
public class CoffeeShopCancelCollectionBean extends BaseBean
{
}
