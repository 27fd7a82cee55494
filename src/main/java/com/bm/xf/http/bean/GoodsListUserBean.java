/*
 * Holds one goods row, with its favourite flag, scores and child goods, as plain fields behind
 * getters and setters that do no checks and derive nothing. Several fields share names with
 * GoodsBean but not types: ishot is a String here, totalscore a float, and price and oldprice
 * primitive doubles. Values therefore cannot be copied between the two classes without conversion.
 * Child entries are GoodsListUserSonBean objects held in a concrete ArrayList.
 */
package com.bm.xf.http.bean;

import java.util.ArrayList;

public class GoodsListUserBean {

    private String goodsuccode ; //编号
    private String name ; //商品名称
    private int baking ; //是否 烘焙 1 是
    private double price ; //活动价
    /**
     * A String, so a check for 1 compares text, e.g. "1".equals(ishot), while the neighbouring
     * baking, milkytea, coffee and icecream flags are ints compared with ==.
     */
    private String ishot ; //是否 热销 1 是
    private int milkytea ; //是否 奶茶 1 是
    private int coffee ; //是否 咖啡 1 是
    private String picurl ; //图片地址

    /**
     * A float, so dividing it by 10 keeps the fraction: 45f / 10 gives 4.5 with no extra cast,
     * unlike the int totalscore in GoodsBean.
     */
    private float totalscore ; //总评分（0-50）
    private int evaluatenum ; //评论数
    private String introduction ; //配料
    private int id ; //商品ID
    /**
     * Held as long, like senddate, so large time values do not overflow as they would in an int.
     */
    private long opt ; //商品逻辑操作时间
    private int icecream ; //是否 冰激凌 1 是
    /**
     * Declared as ArrayList rather than List, so setGoodslist only accepts that concrete class;
     * the list is stored by reference, not copied.
     */
    private ArrayList<GoodsListUserSonBean> goodslist ; //子商品列表
    private long senddate ; //出餐时间
    /**
     * A primitive double, so a missing original price reads 0.0; code comparing price with
     * oldprice sees 0.0 rather than null when either was never set.
     */
    private double oldprice ; //原价
    /**
     * Holds whatever int is set; the default 0 matches neither 1 nor 2 in the scheme noted beside
     * it.
     */
    private int state ; //是否上下架 1 上架 2 下架
    private int type ; //活动类型
    private int iscollection ; //是否收藏
    private String content ; //描述
    public int getCoffee() {
        return coffee;
    }

    public void setCoffee(int coffee) {
        this.coffee = coffee;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setMilkytea(int milkytea) {
        this.milkytea = milkytea;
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

    public long getOpt() {
        return opt;
    }

    public void setOpt(long opt) {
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

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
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

    public ArrayList<GoodsListUserSonBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(ArrayList<GoodsListUserSonBean> goodslist) {
        this.goodslist = goodslist;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public long getSenddate() {
        return senddate;
    }

    public void setSenddate(long senddate) {
        this.senddate = senddate;
    }
}
