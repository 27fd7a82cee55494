/*
 * Handles the search-history reply: a successful bean goes to SearchActivity's updateUI, and a
 * failed one toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.SearchActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchBean;
import com.bm.xf.utils.Tools;

public class SearchHistoryShowData extends BaseShowData<SearchBean> {
    public SearchActivity searchActivity;

    public SearchHistoryShowData(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SearchBean bean) {
        if (bean.isSuccess()) {
            searchActivity.updateUI(bean);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
