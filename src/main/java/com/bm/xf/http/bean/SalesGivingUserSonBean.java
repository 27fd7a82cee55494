package com.bm.xf.http.bean;

/** 换购商品Bean，字段与GoodsListUserSonBean相同 */
public class SalesGivingUserSonBean extends GoodsListUserSonBean {
}
