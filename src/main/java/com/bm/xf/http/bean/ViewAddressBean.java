/*
 * Adds one list of address entries to what BaseBean holds; the getter hands back the stored list
 * itself, which stays null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 查询收货地址接口
 */

public class ViewAddressBean extends BaseBean {

    private List<ViewAddressAddressBean> consumerAddresseList;

    public List<ViewAddressAddressBean> getConsumerAddresseList() {
        return consumerAddresseList;
    }

    public void setConsumerAddresseList(List<ViewAddressAddressBean> consumerAddresseList) {
        this.consumerAddresseList = consumerAddresseList;
    }

}
