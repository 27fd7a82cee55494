/*
 * Holds one child entry of an edited main goods item: the ids that link it to the main item and
 * its list, a quantity, a picture, a name and two prices, each behind a plain getter and setter.
 */
package com.bm.xf.http.bean;

//编辑的主商品子内容
public class GoodsChildBean {

    private int goodslistid ; //主商品子列表id
    private int maingoodsid ; //主商品id

    /**
     * An int with no bounds check, so setGoodsnum accepts 0 or negative values.
     */
    private int goodsnum ; //商品子数量

    private int goodsid ; //商品子id

    private String goodspic ; //商品子图片

    private String goodsname ; //商品子名称
    /**
     * A primitive double, unlike GoodsBean's boxed Double price, so an unset price reads 0.0
     * rather than null; oldprice behaves the same way.
     */
    private double price ;

    private double oldprice ;

    public void setGoodslistid(int goodslistid) {
        this.goodslistid = goodslistid;
    }

    public void setMaingoodsid(int maingoodsid) {
        this.maingoodsid = maingoodsid;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public void setGoodspic(String goodspic) {
        this.goodspic = goodspic;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public int getGoodslistid() {
        return goodslistid;
    }

    public int getMaingoodsid() {
        return maingoodsid;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public String getGoodspic() {
        return goodspic;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }
}
