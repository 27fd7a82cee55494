/*
 * Extends BaseBean with one page of SalesGivingUserBean items, plus currentPage and totalPages, a
 * goodsnum count, a priceList of SalesGivingPriceListBean and a prodareaList of strings. All are
 * stored as given.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

public class SalesGivingBean extends BaseBean {
    private ArrayList<SalesGivingUserBean> giveGoodsList;
    /**
     * currentPage and totalPages are not tied together here. Both read 0 if never set, so a loop
     * such as while (currentPage < totalPages) then runs zero times.
     */
    private int currentPage;
    private int totalPages;
    private int goodsnum;
    /**
     * The lists are concrete ArrayLists, null until set and returned by the same reference, so
     * edits through a getter reach this bean.
     */
    private ArrayList<SalesGivingPriceListBean> priceList;
    private ArrayList<String> prodareaList;

    public ArrayList<SalesGivingUserBean> getGiveGoodsList() {
        return giveGoodsList;
    }

    public void setGiveGoodsList(ArrayList<SalesGivingUserBean> giveGoodsList) {
        this.giveGoodsList = giveGoodsList;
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

    public ArrayList<SalesGivingPriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<SalesGivingPriceListBean> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<String> getProdareaList() {
        return prodareaList;
    }

    public void setProdareaList(ArrayList<String> prodareaList) {
        this.prodareaList = prodareaList;
    }
}
