/*
 * Holds one order's fields as plain mutable values, together with a list of CommentOrderGoodsBean
 * entries for its goods. Each getter and setter only reads or writes one field, with no validation
 * or derived logic. Fields that are never set keep Java defaults: 0 for the int, long and double
 * fields, and null for the String fields and the list.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class CommentOrderEntryBean {
    private String id;
    private int state;
    private int isinvoice;
    private String invoicetitle;
    private int invoicetype;
    private int isgoodsdetail;
    private int expressway;
    private int isthreedays;
    private int companyid;
    private int addressid;
    private String name;
    private int cityid;
    private String tel;
    /**
     * payprice is the only double among the price fields here; expressprice and couponprice are
     * ints and cannot hold a fractional amount such as 2.5.
     */
    private double payprice;
    private int expressprice;
    /**
     * goodsids holds a single int, not a collection; the goods themselves are carried in
     * consumerOrderGoods.
     */
    private int goodsids;
    private int couponid;
    private int couponprice;
    private int payscore;
    /**
     * senddate and opt are longs, so they can hold values beyond the int range that limits the
     * other numeric fields.
     */
    private long senddate;
    private long opt;
    private String postalcode;
    private String detail;
    /**
     * Starts as null and is only replaced by setConsumerOrderGoods, so code that iterates it must
     * handle null.
     */
    private List<CommentOrderGoodsBean> consumerOrderGoods;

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

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public int getExpressprice() {
        return expressprice;
    }

    public void setExpressprice(int expressprice) {
        this.expressprice = expressprice;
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

    public int getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(int couponprice) {
        this.couponprice = couponprice;
    }

    public int getIsgoodsdetail() {
        return isgoodsdetail;
    }

    public void setIsgoodsdetail(int isgoodsdetail) {
        this.isgoodsdetail = isgoodsdetail;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public int getExpressway() {
        return expressway;
    }

    public void setExpressway(int expressway) {
        this.expressway = expressway;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    public int getGoodsids() {
        return goodsids;
    }

    public void setGoodsids(int goodsids) {
        this.goodsids = goodsids;
    }

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }

    public int getPayscore() {
        return payscore;
    }

    public void setPayscore(int payscore) {
        this.payscore = payscore;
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

    public long getSenddate() {
        return senddate;
    }

    public void setSenddate(long senddate) {
        this.senddate = senddate;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public long getOpt() {
        return opt;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public List<CommentOrderGoodsBean> getConsumerOrderGoods() {
        // Returns the stored list reference itself, so any change a caller makes through it shows
        // up in this bean.
        return consumerOrderGoods;
    }

    public void setConsumerOrderGoods(List<CommentOrderGoodsBean> consumerOrderGoods) {
        // Stores the caller's list reference without copying it; later changes to that list are
        // seen through getConsumerOrderGoods.
        this.consumerOrderGoods = consumerOrderGoods;
    }

}
