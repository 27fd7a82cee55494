/*
 * Adds one list of SearchParamBean entries to what BaseBean carries; getSearchHistory returns the
 * stored list itself, or null before any set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean{

    private List<SearchParamBean> searchHistory;

    public List<SearchParamBean> getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(List<SearchParamBean> searchHistory) {
        this.searchHistory = searchHistory;
    }
}
