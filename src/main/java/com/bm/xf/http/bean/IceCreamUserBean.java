/*
 * Describes one ice cream product as plain fields with a getter and setter for each, and is the
 * element type of IceCreamBean's goods list. Setters store values without checks and getters
 * return them unchanged, so a field never set reads 0, 0.0 or null. Several fields share names
 * with HotListUserBean and MilkTeaShopParamBean but differ in type; for example, state is text
 * here and an int in HotListUserBean, so values moved between these beans need converting.
 */
package com.bm.xf.http.bean;

public class IceCreamUserBean {
    /**
     * 对象表示获取所有商品信息
     */
    private int coffee;//咖啡数量
    /**
     * Because state is text, its flag values must be compared with equals against strings such as
     * "0" and "1", not with == or as numbers.
     */
    private String state;//活动状态（0：未发起/1：拼团中
    /**
     * Here evaluatenum is an int, whereas HotListUserBean and MilkTeaShopParamBean store it as a
     * String.
     */
    private int evaluatenum;//月销评价量
    private int type;// 商品类型
    private int id;// 商品ID
    private String goodsuccode;// 供应商商品编码
    private String content;//推荐评语
    private int milkytea;//奶茶数量
    private String name;//商品名称
    private int baking;//面包数量
    private String totalscore;//综合评分
    private String opt;//创新类型
    private int icecream;//冰淇淋数量
    private String introduction;//推荐视频ID
    private int ishot;//是否推荐
    private double oldprice;//参考价格
    private String picurl;//商品图片地址
    private double price;//商品展示价格
    /**
     * A bean never filled reads 0 here, which matches the not-collected value in the comment
     * above.
     */
    private int iscollection;//是否已收藏0否，1是

    /**
     * senddate is a long that holds whatever number is set and reads 0 until then;
     * MyCollectUserBean keeps a field of the same name as a String.
     */
    private long senddate;

    public int getCoffee() {
        return coffee;
    }

    public void setCoffee(int coffee) {
        this.coffee = coffee;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    public String getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(String totalscore) {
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
