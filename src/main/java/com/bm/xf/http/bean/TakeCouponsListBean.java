package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * Adds a list of TakeCouponsListEntryBean entries to BaseBean's members; getCouponList returns
 * that same list, null until set.
 */
public class TakeCouponsListBean  extends BaseBean{

    private List<TakeCouponsListEntryBean> couponList;

    public List<TakeCouponsListEntryBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<TakeCouponsListEntryBean> couponList) {
        this.couponList = couponList;
    }

}
