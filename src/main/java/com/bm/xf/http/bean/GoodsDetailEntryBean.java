package com.bm.xf.http.bean;

import com.bm.xf.data.GoodsDetailData;

/** 订单商品明细Bean，字段与GoodsDetailData相同 */
public class GoodsDetailEntryBean extends GoodsDetailData {
}
