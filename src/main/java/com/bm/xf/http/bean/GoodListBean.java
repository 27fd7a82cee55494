/*
 * Holds one page of goods results on top of BaseBean: a list of GoodsListUserBean entries, paging
 * values, a goods count, and four filter lists of price entries and strings. Every field is a
 * plain value with a getter and setter. None is derived from another, so goodsnum need not equal
 * the size of classGoodsList.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

/**
 * 首页的商品项
 *
 */

public class GoodListBean extends BaseBean {
    private int currentPage;
    private int totalPages;
    /**
     * Typed as the concrete ArrayList rather than List, so the setter accepts only ArrayList
     * instances and the getter returns the same shared list object.
     */
    private ArrayList<GoodsListUserBean> classGoodsList;
    private int goodsnum;
    private ArrayList<GoodListPriceBean> priceList;
    /**
     * prodareaList, brandList and packitemList are plain string lists, and each stays null until
     * its own setter runs.
     */
    private ArrayList<String> prodareaList;
    private ArrayList<String> brandList;
    private ArrayList<String> packitemList;

    public ArrayList<GoodsListUserBean> getClassGoodsList() {
        return classGoodsList;
    }

    public void setClassGoodsList(ArrayList<GoodsListUserBean> classGoodsList) {
        this.classGoodsList = classGoodsList;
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

    public ArrayList<GoodListPriceBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<GoodListPriceBean> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<String> getProdareaList() {
        return prodareaList;
    }

    public void setProdareaList(ArrayList<String> prodareaList) {
        this.prodareaList = prodareaList;
    }

    public ArrayList<String> getBrandList() {
        return brandList;
    }

    public void setBrandList(ArrayList<String> brandList) {
        this.brandList = brandList;
    }

    public ArrayList<String> getPackitemList() {
        return packitemList;
    }

    public void setPackitemList(ArrayList<String> packitemList) {
        this.packitemList = packitemList;
    }
}
