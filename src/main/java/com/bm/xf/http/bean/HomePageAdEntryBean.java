/*
 * Holds one advertising or recommended entry, with plain setters and getters and no checks on any
 * value.
 */
package com.bm.xf.http.bean;

public class HomePageAdEntryBean {

    private int id ;

    private int type ; //类型：0：广告，1：推荐内容

    private int position ; //位置/排序: 广告类型的位置

    /**
     * One String carries either kind of value, so a reader has to know which kind it holds before
     * use; reading it as an id means parsing the text, and Integer.parseInt throws
     * NumberFormatException on non-numeric input.
     */
    private String param ; //url地址 或者 获取商品的id

    private long opt ; //毫秒

    private int codeid;
    private String picurl;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public void setCodeid(int codeid) {
        this.codeid = codeid;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getParam() {
        return param;
    }

    public long getOpt() {
        return opt;
    }

    public int getCodeid() {
        return codeid;
    }

    public String getPicurl() {
        return picurl;
    }

    /**
     * Declared after the accessors but behaves like the other fields, defaulting to 0 until
     * setGoodstype runs.
     */
    private int goodstype; //商品类型

    public int getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(int goodstype) {
        this.goodstype = goodstype;
    }
}
