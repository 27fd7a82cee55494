/*
 * Holds one presale item as plain fields with getters and setters: four flavour strings, text
 * fields, prices, rating totals, a picture, codes, three long timestamps, and the id and
 * collection flag. No field is derived from another and nothing is checked on set. Most values,
 * prices and codes included, are kept as Strings, so callers parse or compare text rather than
 * numbers.
 */
package com.bm.xf.http.bean;

/**
 * Does not extend BaseBean. Compare SalesGivingUserBean, whose same-named fields mostly use
 * numeric types instead.
 */
public class PresellGoodsParamBean {
    private String baking; // 烘培
    private String milkytea; // 奶茶
    private String icecream; // 冰淇淋
    private String introduction;// 商品简介
    private String ishot;// 是否热卖

    private String oldprice; // 原价
    /**
     * price and oldprice are Strings, so arithmetic needs parsing. For example,
     * Double.parseDouble("12.50") gives 12.5, and a value that is not a number makes it throw
     * NumberFormatException.
     */
    private String price; // 商品价格
    private String goodsuccode; // 商品积分
    private String content; //商品详情
    private String name; // 商品名称
    /**
     * totalscore and evaluatenum are both Strings, so an average needs both parsed: "45" over "10"
     * gives 4.5. Guard against a zero count before dividing.
     */
    private String totalscore;// 总分值
    private String evaluatenum;// 总人数
    private String opt; //商品编码
    private String picurl; // 商品图片
    /**
     * A String, so the listed codes are matched as text. "1".equals(state) compares contents,
     * while == compares references and comparing with the int 1 does not compile.
     */
    private String state; // 1是进口商品;2是抽奖商品;3是标准商品
    private String coffee; //咖啡

    /**
     * Longs defaulting to 0. Nothing here requires begindate to come before enddate, or relates
     * either of them to senddate.
     */
    private long begindate; // 活动开始时间
    private long enddate; // 活动结束时间
    private long senddate;    // 收货时间

    /**
     * Another String code, unlike the int type field of SalesGivingUserBean. The same code is
     * therefore checked as "3" here and as 3 there.
     */
    private String type; // 类型 1：国字号 2：广西 3：电商专供
    private int id; // 商品id
    /**
     * Reads 0 when never set, which is the listed value for not collected.
     */
    private int iscollection;// 是否已收藏 0未收藏 1已收藏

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getMilkytea() {
        return milkytea;
    }

    public void setMilkytea(String milckytea) {
        this.milkytea = milckytea;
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

    public long getBegindate() {
        return begindate;
    }

    public void setBegindate(long begindate) {
        this.begindate = begindate;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public long getSenddate() {
        return senddate;
    }

    public void setSenddate(long senddate) {
        this.senddate = senddate;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }
}
