/*
 * Holds one order as plain fields with a getter and setter each: buyer contact and address,
 * invoice options, delivery choices, the money amounts, points paid and the list of ordered goods.
 * Nothing is validated or computed. Every setter stores its argument as given and every getter
 * returns it unchanged. OrderDetailsBean carries an instance of it as its order field. Fields
 * never set keep Java defaults: null for strings and the list, 0 for ints and longs, and 0.0 for
 * doubles.
 */
package com.bm.xf.http.bean;

import java.util.List;

/**
 * Unlike the BaseBean subclasses beside it, it extends nothing, so it has no fields beyond the
 * ones declared here.
 */
public class OrderBean {
    private String invoicetitle;// 发票抬头
    private String name;// 收货人
    private String id;// 订单id
    /**
     * A bare int with no range check, so any value is stored. An instance whose state was never
     * set reads 0, which the listed codes give to a submitted order.
     */
    private int state; // 订单状态 :-1已取消,0订单提交 1部分付款 2全部付款 3部分发货 4全部发货 5待评价
    // 6已完成
    private int isgoodsdetail;// 是否支持商品明细 0不允许 1允许
    private int invoicetype; // 发票类型
    /**
     * Every amount in this class is a double, so binary rounding shows through: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before displaying or comparing totals.
     */
    private double expressprice;// 运费
    private double couponprice; // 优惠券的金额
    private int isthreedays; // 送货时间 0不限 1第一天 2第二天 3第三天
    private String logintoken;// 登录令牌
    private int companyid;// 用户id
    /**
     * A single String rather than a list, kept apart from consumerOrderGoods. Nothing here checks
     * that the two describe the same goods.
     */
    private String goodsids;// 加入购物车的id 号
    /**
     * payprice, totalprice, purseprice, payscoreprice, couponprice and expressprice are set
     * independently. No code here keeps a sum among them, so whoever fills the bean has to keep
     * them consistent.
     */
    private double payprice; // 支付的总金额
    /**
     * opt and senddate are longs whose unit this class does not fix. Both read 0 when never set.
     */
    private long opt; // 下单时间
    private long senddate; // 收货时间
    private int isinvoice; // 是否需要开发票 0不需要 1需要
    /**
     * Null until set. The getter hands back this same list object, so adding or removing through
     * it changes this order's goods.
     */
    private List<ConsumerOrderGoodsParamsBean> consumerOrderGoods;// 订单商品列表
    private String tel;// 电话
    private double totalprice;// 支付的金额
    private double purseprice;// 钱包提交的金额
    private double payscoreprice;// 积分抵扣的金额
    private int payscore;// 积分
    private int cityid;// 地区
    private int expressway; // 物流方式
    private int couponid;// 优惠券id
    private int addressid;// 地址id
    private String detail;// 详细地址
    private String postalcode;// 邮政编码

    public double getPayscoreprice() {
        return payscoreprice;
    }

    public void setPayscoreprice(double payscoreprice) {
        this.payscoreprice = payscoreprice;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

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

    public int getIsgoodsdetail() {
        return isgoodsdetail;
    }

    public void setIsgoodsdetail(int isgoodsdetail) {
        this.isgoodsdetail = isgoodsdetail;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public double getExpressprice() {
        return expressprice;
    }

    public void setExpressprice(double expressprice) {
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

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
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

    public int getAddressid() {
        return addressid;
    }

    public void setAddressid(int addressid) {
        this.addressid = addressid;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getGoodsids() {
        return goodsids;
    }

    public void setGoodsids(String goodsids) {
        this.goodsids = goodsids;
    }

    public int getPayscore() {
        return payscore;
    }

    public void setPayscore(int payscore) {
        this.payscore = payscore;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public long getOpt() {
        return opt;
    }

    public void setOpt(long opt) {
        this.opt = opt;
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

    public List<ConsumerOrderGoodsParamsBean> getConsumerOrderGoods() {
        return consumerOrderGoods;
    }

    public void setConsumerOrderGoods(List<ConsumerOrderGoodsParamsBean> consumerOrderGoods) {
        this.consumerOrderGoods = consumerOrderGoods;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getPurseprice() {
        return purseprice;
    }

    public void setPurseprice(double purseprice) {
        this.purseprice = purseprice;
    }
}
