/*
 * Groups one page of ice cream goods with paging numbers, a price list and a list of strings, all
 * on top of BaseBean. Each getter hands back the stored list itself rather than a copy, so a
 * caller that changes the returned list changes the bean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

public class IceCreamBean extends BaseBean {//协议参数

    private ArrayList<IceCreamUserBean> icecreamGoodsList;
    /**
     * Paging values are stored as given with no range check between them; both read 0 until set.
     */
    private int currentPage;
    private int totalPages;
    private int goodsnum;
    private ArrayList<IceCreamPriceListBean> priceList;
    /**
     * prodareaList holds plain strings rather than beans, so each entry is a bare text value.
     */
    private ArrayList<String> prodareaList;

    public ArrayList<IceCreamUserBean> getIcecreamGoodsList() {
        return icecreamGoodsList;
    }

    public void setIcecreamGoodsList(ArrayList<IceCreamUserBean> icecreamGoodsList) {
        this.icecreamGoodsList = icecreamGoodsList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public ArrayList<IceCreamPriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<IceCreamPriceListBean> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<String> getProdareaList() {
        return prodareaList;
    }

    public void setProdareaList(ArrayList<String> prodareaList) {
        this.prodareaList = prodareaList;
    }

}
