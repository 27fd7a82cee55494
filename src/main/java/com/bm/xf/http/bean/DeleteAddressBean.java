/*
 * Wraps a list of DeleteAddressAddressBean entries on top of BaseBean. The list is stored and
 * returned by reference and is null until it is set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class DeleteAddressBean extends BaseBean {
    private List<DeleteAddressAddressBean> deleteAddresseList;

    public List<DeleteAddressAddressBean> getDeleteAddresseList() {
        return deleteAddresseList;
    }

    public void setDeleteAddresseList(List<DeleteAddressAddressBean> deleteAddresseList) {
        this.deleteAddresseList = deleteAddresseList;
    }
}
