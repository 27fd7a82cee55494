package com.bm.xf.http.bean;

/** 主商品子内容Bean，字段与GoodsListUserSonBean相同 */
public class GoodsListBean extends GoodsListUserSonBean {
}
