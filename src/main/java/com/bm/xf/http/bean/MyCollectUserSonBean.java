package com.bm.xf.http.bean;

/** 收藏商品子商品Bean，字段与GoodsListUserSonBean相同 */
public class MyCollectUserSonBean extends GoodsListUserSonBean {
}
