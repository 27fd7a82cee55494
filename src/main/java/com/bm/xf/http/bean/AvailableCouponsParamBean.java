package com.bm.xf.http.bean;

/** 可用优惠券Bean，字段与MyCouponsParamBean相同 */
public class AvailableCouponsParamBean extends MyCouponsParamBean {
}
