package com.bm.xf.http.bean;

/** 收货地址Bean，字段与ViewAddressAddressBean相同 */
public class EditAddressAddressBean extends ViewAddressAddressBean {
}
