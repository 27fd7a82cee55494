/*
 * Wraps a single ViewAddressAddressBean on top of BaseBean. The field is null until
 * setConsumerAddress is called, and the reference is stored as given.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 获取默认常用地址的bean
 *
 */

public class GetCommonAddressBean extends BaseBean {
    private ViewAddressAddressBean consumerAddress;

    public ViewAddressAddressBean getConsumerAddress() {
        return consumerAddress;
    }

    public void setConsumerAddress(ViewAddressAddressBean consumerAddress) {
        this.consumerAddress = consumerAddress;
    }
}
