/*
 * Describes one milk tea product with the same field names as IceCreamUserBean, but stores every
 * field except type as a String. Getters and setters pass values through untouched, so numbers
 * such as price or id stay text and must be parsed before any arithmetic or numeric comparison.
 * Unset text fields read null rather than 0.
 */
package com.bm.xf.http.bean;

public class MilkTeaShopParamBean {

    /**
     * 对象表示获取所有商品信息
     */
    private String coffee;//咖啡数量
    private String state;//活动状态（0：未发起/1：拼团中
    private String evaluatenum;//月销评价量
    /**
     * type is the only numeric field, so it reads 0 rather than null when it was never set.
     */
    private int type;// 商品类型
    /**
     * id is a String here but an int in IceCreamUserBean, so matching a product across the two
     * needs Integer.parseInt or String.valueOf. Integer.parseInt throws NumberFormatException on
     * null or non-numeric text.
     */
    private String id;// 商品ID
    private String goodsuccode;// 供应商商品编码
    private String content;//推荐评语
    private String milkytea;//奶茶数量
    private String name;//商品名称
    private String baking;//面包数量
    private String totalscore;//综合评分
    private String opt;//创新类型
    private String icecream;//冰淇淋数量
    private String introduction;//推荐视频ID
    private String ishot;//是否推荐
    private String oldprice;//参考价格
    private String picurl;//商品图片地址
    /**
     * Held as text, price and oldprice compare by characters rather than by value:
     * "10.0".compareTo("9.5") is negative, so parse them to numbers first.
     */
    private String price;//商品展示价格
    /**
     * Held as text, iscollection is null when unset rather than "0", so a check written as
     * "1".equals(iscollection) handles that case without a NullPointerException.
     */
    private String iscollection;//是否已收藏0否，1是

    public String getCoffee() {
        return coffee;
    }

    public void setCoffee(String coffee) {
        this.coffee = coffee;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEvaluatenum() {
        return evaluatenum;
    }

    public void setEvaluatenum(String evaluatenum) {
        this.evaluatenum = evaluatenum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getMilkytea() {
        return milkytea;
    }

    public void setMilkytea(String milkytea) {
        this.milkytea = milkytea;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaking() {
        return baking;
    }

    public void setBaking(String baking) {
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

    public String getIcecream() {
        return icecream;
    }

    public void setIcecream(String icecream) {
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

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }
}
