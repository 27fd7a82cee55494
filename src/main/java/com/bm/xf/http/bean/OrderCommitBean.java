/*
 * Extends BaseBean with an order id kept as a String and a payprice double. They read null and 0.0
 * until their setters run.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class OrderCommitBean extends BaseBean {
    private String id;
    private double payprice;

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
