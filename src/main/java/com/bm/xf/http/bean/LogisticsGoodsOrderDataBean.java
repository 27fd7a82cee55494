package com.bm.xf.http.bean;

/** 未发货商品Bean，字段与LogisticsGoodsGoodsDataBean相同 */
public class LogisticsGoodsOrderDataBean extends LogisticsGoodsGoodsDataBean {
}
