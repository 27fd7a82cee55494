package com.bm.xf.http.bean;

/** 价格区间Bean，字段与PriceParamBean相同 */
public class IceCreamPriceListBean extends PriceParamBean {
}
