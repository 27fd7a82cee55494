/*
 * Extends BaseBean with one page of SalesSpecialUserBean items in saleGoodsList, plus currentPage
 * and totalPages, a goodsnum count, a priceList of SalesSpecialPriceBean and a prodareaList of
 * strings. It mirrors SalesGivingBean field for field, except for the item and price types.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

public class SalesSpecialBean extends BaseBean{
    /**
     * No check keeps currentPage within totalPages. An instance whose page fields were never set
     * reads 0 for both.
     */
    private  int currentPage;
    private  int totalPages;
    /**
     * Every list here is an ArrayList that stays null until set, and each getter returns the
     * stored object rather than a copy.
     */
    private ArrayList<SalesSpecialUserBean> saleGoodsList;
    private  int goodsnum;
    private ArrayList<SalesSpecialPriceBean> priceList;
    private ArrayList<String> prodareaList;

    public ArrayList<SalesSpecialUserBean> getSaleGoodsList() {
        return saleGoodsList;
    }

    public void setSaleGoodsList(ArrayList<SalesSpecialUserBean> saleGoodsList) {
        this.saleGoodsList = saleGoodsList;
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

    public ArrayList<SalesSpecialPriceBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<SalesSpecialPriceBean> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<String> getProdareaList() {
        return prodareaList;
    }

    public void setProdareaList(ArrayList<String> prodareaList) {
        this.prodareaList = prodareaList;
    }
}
