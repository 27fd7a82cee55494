/*
 * Holds one gift-activity item as plain fields with getters and setters. These cover flavour and
 * hot flags, type, text, prices, a float rating, activity dates, a threshold price, a repeat flag,
 * a list of SalesGivingUserSonBean goods and a collection flag. SalesGivingBean carries a list of
 * these as giveGoodsList. Nothing is computed or validated, so threshold and repeat rules live
 * with the code that reads these values.
 */
package com.bm.xf.http.bean;

import java.util.ArrayList;

public class SalesGivingUserBean {
    /**
     * The flavour fields coffee, milkytea, baking and icecream are ints here but Strings in
     * PresellGoodsParamBean. Code shared between the two beans has to convert them.
     */
    private int coffee;//咖啡
    private int evaluatenum;// 评论次数
    /**
     * A plain int with no range check, so values outside the five listed codes are stored as
     * given. An unset type reads 0, which matches none of them.
     */
    private int type;// 1：国字号 2：广西 3：电商专供 4:试吃 5:预售
    private int id;// 商品id
    private String goodsuccode;// 商品积分
    private String content; //商品详情
    private int milkytea;// 奶茶
    private String name;// 商品名称
    private int baking;// 烘培
    /**
     * A float keeps about seven significant digits. For example, 4.7f widened to double becomes
     * 4.699999809265137, so format it before display.
     */
    private float totalscore;// 总分值
    private String opt;// 编码
    private int icecream;// 冰激凌
    private String introduction;// 商品简介
    private int ishot;// 是否热卖
    /**
     * Prices are doubles here but Strings in PresellGoodsParamBean.
     */
    private double oldprice;// 原价
    private String picurl;// 商品图片
    private double price;// 商品价格
    /**
     * The activity and send dates are Strings here, while PresellGoodsParamBean keeps its dates as
     * longs. Their format is not fixed by this class.
     */
    private String begindate;// 赠送活动开始时间
    private String enddate;// 赠送活动结束时间
    private String senddate;// 礼品信息赠送时间
    /**
     * Stored next to price with no comparison in this class. Whether an order reaches this
     * threshold is left to the code that reads both.
     */
    private double mzprice; // 门槛价格
    /**
     * A String flag beside int flags such as ishot, so it is tested as "1".equals(isrepeat). It is
     * null when never set.
     */
    private String isrepeat;// 是否可重复赠送0否1是
    /**
     * Null until set. The getter returns this same ArrayList, so changes made through it alter
     * this item's list.
     */
    private ArrayList<SalesGivingUserSonBean> goodslist; // 换购商品list
    /**
     * Reads 0 when never set.
     */
    private int iscollection; //判断是否已收藏

    public int getCoffee() {
        return coffee;
    }

    public void setCoffee(int coffee) {
        this.coffee = coffee;
    }

    public int getEvaluatenum() {
        return evaluatenum;
    }

    public void setEvaluatenum(int evaluatenum) {
        this.evaluatenum = evaluatenum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsuccode() {
        return goodsuccode;
    }

    public void setGoodsuccode(String goodsuccode) {
        this.goodsuccode = goodsuccode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMilkytea() {
        return milkytea;
    }

    public void setMilkytea(int milckytea) {
        this.milkytea = milckytea;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBaking() {
        return baking;
    }

    public void setBaking(int baking) {
        this.baking = baking;
    }

    public float getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(float totalscore) {
        this.totalscore = totalscore;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public int getIcecream() {
        return icecream;
    }

    public void setIcecream(int icecream) {
        this.icecream = icecream;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getSenddate() {
        return senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public double getMzprice() {
        return mzprice;
    }

    public void setMzprice(double mzprice) {
        this.mzprice = mzprice;
    }

    public String getIsrepeat() {
        return isrepeat;
    }

    public void setIsrepeat(String isrepeat) {
        this.isrepeat = isrepeat;
    }

    public ArrayList<SalesGivingUserSonBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(ArrayList<SalesGivingUserSonBean> goodslist) {
        this.goodslist = goodslist;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }
}
