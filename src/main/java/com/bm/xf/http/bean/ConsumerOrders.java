/*
 * Holds an order record with the same kind of fields as CommentOrderEntryBean, plus logintoken,
 * totalprice, sumprice and a list of ConsumerOrderGoods entries. Every accessor is a plain get or
 * set with no validation. Some types differ from that class: couponprice is a double here, and
 * senddate is an Object. Unset fields keep Java defaults, 0 for numbers and null for references.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class ConsumerOrders {
    private String id;
    private int state;
    private int expressprice;
    private int isthreedays;
    /**
     * couponprice is a double here, unlike the int expressprice, so it can hold a fractional
     * amount such as 2.5.
     */
    private double couponprice;
    private int invoicetype;
    private int companyid;
    /**
     * logintoken is a String stored and returned as is; nothing in this class trims, checks or
     * clears it.
     */
    private String logintoken;
    private int addressid;
    private int cityid;
    private double payprice;
    private int expressway;
    private int couponid;
    private int goodsids;
    private String tel;
    private String postalcode;
    private String detail;
    private int payscore;
    private long opt;
    /**
     * senddate is declared as Object, so setSenddate accepts a value of any type, such as a Long,
     * a String or null. Readers must check its runtime type before casting it.
     */
    private Object senddate;
    private int isinvoice;
    private String name;
    private int isgoodsdetail;
    /**
     * totalprice and sumprice are separate stored doubles. Neither is computed here from payprice,
     * expressprice or couponprice, so both stay 0.0 until they are set explicitly.
     */
    private double totalprice;
    private double sumprice;
    /**
     * Null until setConsumerOrderGoods runs; both its getter and its setter share the list
     * reference rather than copying it.
     */
    private List<ConsumerOrderGoods> consumerOrderGoods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getExpressprice() {
        return expressprice;
    }

    public void setExpressprice(int expressprice) {
        this.expressprice = expressprice;
    }

    public double getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(double couponprice) {
        this.couponprice = couponprice;
    }

    public int getIsthreedays() {
        return isthreedays;
    }

    public void setIsthreedays(int isthreedays) {
        this.isthreedays = isthreedays;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getIsgoodsdetail() {
        return isgoodsdetail;
    }

    public void setIsgoodsdetail(int isgoodsdetail) {
        this.isgoodsdetail = isgoodsdetail;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public int getExpressway() {
        return expressway;
    }

    public void setExpressway(int expressway) {
        this.expressway = expressway;
    }

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }

    public int getGoodsids() {
        return goodsids;
    }

    public void setGoodsids(int goodsids) {
        this.goodsids = goodsids;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getPayscore() {
        return payscore;
    }

    public void setPayscore(int payscore) {
        this.payscore = payscore;
    }

    public long getOpt() {
        return opt;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public Object getSenddate() {
        // Returns whatever object was stored, or null if nothing was set. A caller that casts the
        // result to Long gets a ClassCastException if some other type was stored.
        return senddate;
    }

    public void setSenddate(Object senddate) {
        this.senddate = senddate;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public List<ConsumerOrderGoods> getConsumerOrderGoods() {
        return consumerOrderGoods;
    }

    public void setConsumerOrderGoods(List<ConsumerOrderGoods> consumerOrderGoods) {
        this.consumerOrderGoods = consumerOrderGoods;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public double getSumprice() {
        return sumprice;
    }

    public void setSumprice(double sumprice) {
        this.sumprice = sumprice;
    }
}
