/*
 * Plain mutable record for a single goods item, gathering price, schedule, rating, category flags,
 * cart and favourite state in one object. Each getter returns its field as stored, and each setter
 * overwrites it with no checks, so values stay exactly as the caller supplied them. Nested data
 * hangs off three lists of GoodsListBean, SpecModeBean and GoodsPicsBean entries, each held by
 * reference. There is no constructor, so unset primitives read as 0 and unset objects as null.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class GoodsBean {
    /**
     * Kept as one encoded string, while specModeList below holds SpecModeBean entries separately;
     * nothing here keeps the two in step, so updating one leaves the other unchanged.
     */
    private String specmode ;//规格（经过编码，样式：1:12:0:重量kg:120.00@2:20:0:规格单位:50ml）

    private int collectionid ;

    private String name ;

    private int id ;

    private int state ;

    private int type ;

    private String content ; //商品描述
    /**
     * A String, unlike the int flags further down, so a test for the enabled value needs a text
     * comparison such as "1".equals(isrecommend), which also copes with null.
     */
    private String isrecommend ; //0关闭推荐功能  1为开启

    private int evaluatenum ; //评论数

    private String introduction ;// 配料，出餐须知

    private String goodsuccode ; // 编码

    private String materialspec ;// 出餐规格data列表

    private String materialtype ; // 出餐方式data列表

    private String categorycode ; // 一级分类code

    private int shopcartid ; // 购物车商品id

   /**
    * Reads 0 until setGoodsnum is called; the setter accepts any int, including 0 or negative
    * counts.
    */
   private int goodsnum ; //购物车商品数量

    private String picurl ;// 图片地址

    /**
     * Millisecond values outgrow int quickly: 2,147,483,647 ms is only about 24.8 days. That is
     * why opt, enddate, begindate and senddate are all long.
     */
    private long opt ; // 毫秒

    private long enddate ; // 毫秒

    /**
     * Stored as an int, so any scaling down must use floating point: 45 / 10 gives 4 in integer
     * arithmetic, while 45 / 10.0 gives 4.5.
     */
    private int totalscore ; //总评分（0-50，客户端需要除以10）

    /**
     * A boxed Double, so it stays null until set; unboxing a null into a double throws
     * NullPointerException, and the same holds for oldprice and mzprice.
     */
    private Double price ; //实际价格： 若无活动或者过期，则实际价格为该商品原价

    private long begindate ;// 毫秒

    private Double oldprice ; //原价

    private Double mzprice ; //M值：实收（门店价）

    private int ishot ; //是否热销 1 是

    /**
     * Another String flag, while ishot, icecream, coffee, milkytea and baking are ints, so the two
     * kinds of flag are tested differently (text equality versus ==).
     */
    private String isrepeat ; // 是否重复购买 (1次/月）1 是

    private int icecream ; //是否 冰激凌 1 是

    private int coffee ; //是否 咖啡 1 是

    private int milkytea ; //是否 奶茶 1 是

    private long senddate ; //出餐时间

    private int baking ; //是否 烘焙 1 是

    private String logintoken ; // 购物车商品的token

    /**
     * Held by reference, as are specModeList and picList: the setter stores the list it is given,
     * so later changes the caller makes to that list show up here too.
     */
    private List<GoodsListBean> goodslist ; // 编辑的主商品子内容

    private int iscollection ; // 是否收藏 1 是

    private List<SpecModeBean>  specModeList  ;
    private List<GoodsPicsBean> picList ;

    /**
     * A float kept apart from the int totalscore; nothing here derives one from the other.
     */
    private float score ; //分类列表首页的商品评分

   /**
    * Held as text, unlike the int qualitynum in GoodsParamBean.
    */
   private String qualityday ;

    public String getSpecmode() {
        return specmode;
    }

    public void setSpecmode(String specmode) {
        this.specmode = specmode;
    }

    public int getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(int collectionid) {
        this.collectionid = collectionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    public int getEvaluatenum() {
        return evaluatenum;
    }

    public void setEvaluatenum(int evaluatenum) {
        this.evaluatenum = evaluatenum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGoodsuccode() {
        return goodsuccode;
    }

    public void setGoodsuccode(String goodsuccode) {
        this.goodsuccode = goodsuccode;
    }

    public String getMaterialspec() {
        return materialspec;
    }

    public void setMaterialspec(String materialspec) {
        this.materialspec = materialspec;
    }

    public String getMaterialtype() {
        return materialtype;
    }

    public void setMaterialtype(String materialtype) {
        this.materialtype = materialtype;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public int getShopcartid() {
        return shopcartid;
    }

    public void setShopcartid(int shopcartid) {
        this.shopcartid = shopcartid;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public long getOpt() {
        return opt;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(int totalscore) {
        this.totalscore = totalscore;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Accepts null, which clears the price back to its unset state.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public long getBegindate() {
        return begindate;
    }

    public void setBegindate(long begindate) {
        this.begindate = begindate;
    }

    public Double getOldprice() {
        return oldprice;
    }

    public void setOldprice(Double oldprice) {
        this.oldprice = oldprice;
    }

    public Double getMzprice() {
        return mzprice;
    }

    public void setMzprice(Double mzprice) {
        this.mzprice = mzprice;
    }



    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public String getIsrepeat() {
        return isrepeat;
    }

    public void setIsrepeat(String isrepeat) {
        this.isrepeat = isrepeat;
    }

    public int getIcecream() {
        return icecream;
    }

    public void setIcecream(int icecream) {
        this.icecream = icecream;
    }

    public int getCoffee() {
        return coffee;
    }

    public void setCoffee(int coffee) {
        this.coffee = coffee;
    }

    public int getMilkytea() {
        return milkytea;
    }

    public void setMilkytea(int milkytea) {
        this.milkytea = milkytea;
    }

    public long getSenddate() {
        return senddate;
    }

    public void setSenddate(long senddate) {
        this.senddate = senddate;
    }

    public int getBaking() {
        return baking;
    }

    public void setBaking(int baking) {
        this.baking = baking;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public List<GoodsListBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsListBean> goodslist) {
        this.goodslist = goodslist;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    /**
     * Returns null if setSpecModeList was never called, so iterating callers need a null check
     * first; getPicList behaves the same way.
     */
    public List<SpecModeBean> getSpecModeList() {
        return specModeList;
    }

    public void setSpecModeList(List<SpecModeBean> specModeList) {
        this.specModeList = specModeList;
    }

    public List<GoodsPicsBean> getPicList() {
        return picList;
    }

    public void setPicList(List<GoodsPicsBean> picList) {
        this.picList = picList;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getQualityday() {
        return qualityday;
    }

    public void setQualityday(String qualityday) {
        this.qualityday = qualityday;
    }
}
