/*
 * Carries two independent address lists on top of BaseBean, one of EditAddressAddressBean entries
 * and one of ViewAddressAddressBean entries. Each list has its own getter and setter, nothing
 * keeps the two in step, and either is null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 修改地址返回的数据
 *
 */

public class EditAddressBean extends BaseBean {
    private List<EditAddressAddressBean> editAddresseList;
    private List<ViewAddressAddressBean> consumerAddresseList;

    public List<EditAddressAddressBean> getEditAddresseList() {
        return editAddresseList;
    }

    public void setEditAddresseList(List<EditAddressAddressBean> editAddresseList) {
        this.editAddresseList = editAddresseList;
    }

    public List<ViewAddressAddressBean> getConsumerAddresseList() {
        return consumerAddresseList;
    }

    public void setConsumerAddresseList(List<ViewAddressAddressBean> consumerAddresseList) {
        this.consumerAddresseList = consumerAddresseList;
    }
}
