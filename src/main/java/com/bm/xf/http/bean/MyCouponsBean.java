/*
 * Splits coupons into two lists of MyCouponsParamBean on top of BaseBean. Each list is stored and
 * returned as the same instance, and either can be null until its setter runs.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class MyCouponsBean extends BaseBean {
    private List<MyCouponsParamBean> couponsUseList;//可使用的优惠券
    private List<MyCouponsParamBean> couponsNotUseList;//不可使用的优惠券

    public List<MyCouponsParamBean> getCouponsUseList() {
        return couponsUseList;
    }

    public void setCouponsUseList(List<MyCouponsParamBean> couponsUseList) {
        this.couponsUseList = couponsUseList;
    }

    public List<MyCouponsParamBean> getCouponsNotUseList() {
        return couponsNotUseList;
    }

    public void setCouponsNotUseList(List<MyCouponsParamBean> couponsNotUseList) {
        this.couponsNotUseList = couponsNotUseList;
    }
}
