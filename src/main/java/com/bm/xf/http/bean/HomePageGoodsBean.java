/*
 * Carries a single goods item for the home page lists: id and code, name, price, hot and category
 * flags, shelf state, score and texts. Setters are grouped before getters, with price's pair
 * placed last, and each is a direct field read or write with no checks. Unlike GoodsBean, price is
 * a primitive double and has no original price beside it, so an unset price reads 0.0.
 */
package com.bm.xf.http.bean;

public class HomePageGoodsBean {

    private int id ; //商品ID
    private String goodsuccode ; //编号
    private String name ; //商品名称
    private double price ; //活动价
    /**
     * An int here, while GoodsListUserBean keeps the same flag as a String, so values copied
     * between them need Integer.parseInt or String.valueOf.
     */
    private int ishot ; //是否 热销 1 是
    private String picurl ; //图片地址
    private long opt ; //商品逻辑操作时间
    /**
     * Reads 0 until set, which is neither of the two documented states.
     */
    private int state ; //是否上下架 1 上架 2 下架
    private int type ; //活动类型
    /**
     * An int, so scaling it down needs floating point: 37 / 10 is 3, while 37 / 10.0 is 3.7.
     */
    private int totalscore ; //总评分（0-50）
    private int evaluatenum ; //评论数
    private String introduction ; //配料

    private String content ; //商品描述

    private int baking ; //是否 烘焙 1 是

    private int icecream ; //是否 冰激凌 1 是

    private int milkytea ; //是否 奶茶 1 是

    private int coffee ; //是否 咖啡 1 是

    public void setCoffee(int coffee) {
        this.coffee = coffee;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setEvaluatenum(int evaluatenum) {
        this.evaluatenum = evaluatenum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoodsuccode(String goodsuccode) {
        this.goodsuccode = goodsuccode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMilkytea(int milkytea) {
        this.milkytea = milkytea;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBaking(int baking) {
        this.baking = baking;
    }

    public void setTotalscore(int totalscore) {
        this.totalscore = totalscore;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public void setIcecream(int icecream) {
        this.icecream = icecream;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getCoffee() {
        return coffee;
    }

    public int getState() {
        return state;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getEvaluatenum() {
        return evaluatenum;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getGoodsuccode() {
        return goodsuccode;
    }

    public String getContent() {
        return content;
    }

    public int getMilkytea() {
        return milkytea;
    }

    public String getName() {
        return name;
    }

    public int getBaking() {
        return baking;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public long getOpt() {
        return opt;
    }

    public int getIcecream() {
        return icecream;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIshot() {
        return ishot;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Takes a primitive double, so null cannot be passed; the field stays 0.0 until this runs.
     */
    public void setPrice(double price) {
        this.price = price;
    }
}
