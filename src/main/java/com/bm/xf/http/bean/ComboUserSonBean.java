package com.bm.xf.http.bean;

/** 套餐里的商品Bean，字段与ShoppingCartSubGoodsBean相同 */
public class ComboUserSonBean extends ShoppingCartSubGoodsBean {
}
