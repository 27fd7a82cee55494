/*
 * Holds a set of text identifiers, a waybill number and a list of goods entries, each as a plain
 * field with a getter and setter and no checks. Every identifier is kept as a String, so leading
 * zeros are kept and none is parsed as a number. Unset fields read null.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class LogisticsGoodsSecondDataBean {
    private String orderid;
    private String postcode;
    private String ncorderid;
    private String ncpk;
    private String postname;
    /**
     * goodsList is declared as List, so any List implementation can be set, and getGoodsList
     * returns that same instance.
     */
    private List<LogisticsGoodsGoodsDataBean> goodsList;

    /**
     * waybillno is declared apart from the other fields and its accessors come first, but member
     * order has no effect on behaviour.
     */
    private String waybillno;

    public String getWaybillno() {
        return waybillno;
    }

    public void setWaybillno(String waybillno) {
        this.waybillno = waybillno;
    }

    public List<LogisticsGoodsGoodsDataBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<LogisticsGoodsGoodsDataBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getNcpk() {
        return ncpk;
    }

    public void setNcpk(String ncpk) {
        this.ncpk = ncpk;
    }

    public String getNcorderid() {
        return ncorderid;
    }

    public void setNcorderid(String ncorderid) {
        this.ncorderid = ncorderid;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
