package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 添加收藏 */
public class CoffeeShopCollectionBean extends BaseBean
{
}
