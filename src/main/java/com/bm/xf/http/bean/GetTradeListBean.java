/*
 * Holds one page of GetTradeListEntryBean entries on top of BaseBean, together with paging values
 * and totals. All fields are set independently. Nothing here checks that currentPage lies within
 * totalPages or that totalTrades matches the size of tradesList.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 积分明细页请求的数据
 *
 */

public class GetTradeListBean extends BaseBean {
    private List<GetTradeListEntryBean> tradesList;
    private int totalTrades;
    /**
     * Stored exactly as given; it is not summed from the entries in tradesList here.
     */
    private double totalMoneys;
    private int currentPage;
    private int totalPages;

    public List<GetTradeListEntryBean> getTradesList() {
        return tradesList;
    }

    public void setTradesList(List<GetTradeListEntryBean> tradesList) {
        this.tradesList = tradesList;
    }

    public int getTotalTrades() {
        return totalTrades;
    }

    public void setTotalTrades(int totalTrades) {
        this.totalTrades = totalTrades;
    }

    public double getTotalMoneys() {
        return totalMoneys;
    }

    public void setTotalMoneys(double totalMoneys) {
        this.totalMoneys = totalMoneys;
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
}
