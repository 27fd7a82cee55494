/*
 * Describes one picture of a goods item: an id, the code of the goods it belongs to, its address
 * and a millisecond long, with plain getters and setters.
 */
package com.bm.xf.http.bean;

public class GoodsPicsBean {

    private int id ;

    /**
     * A long, because millisecond counts pass int's limit after about 24.8 days.
     */
    private long opt ; //毫秒

    private String goodsuccode ; //编号

    private String picurl ; //图片地址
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
}
