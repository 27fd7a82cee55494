package com.bm.xf.http.bean;

/** 订单详情商品Bean，字段与ConsumerOrderGoods相同 */
public class ConsumerOrderGoodsParamsBean extends ConsumerOrderGoods {
}
