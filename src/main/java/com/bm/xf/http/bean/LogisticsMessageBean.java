/*
 * Carries one page of messages on top of BaseBean, together with two separate counts and paging
 * numbers. The counts are stored independently of messageList, so expressMessagesCount and
 * systemMessagesCount need not equal the size of the list on this page. The list returned is the
 * stored instance itself.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class LogisticsMessageBean extends BaseBean {
    private int expressMessagesCount;
    private int systemMessagesCount;
    /**
     * currentPage and totalPages are plain ints with no range check; both are 0 until set.
     */
    private int currentPage;
    private int totalPages;
    private List<LogisticsMessageParamBean> messageList;

    public int getExpressMessagesCount() {
        return expressMessagesCount;
    }

    public void setExpressMessagesCount(int expressMessagesCount) {
        this.expressMessagesCount = expressMessagesCount;
    }

    public int getSystemMessagesCount() {
        return systemMessagesCount;
    }

    public void setSystemMessagesCount(int systemMessagesCount) {
        this.systemMessagesCount = systemMessagesCount;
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

    public List<LogisticsMessageParamBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<LogisticsMessageParamBean> messageList) {
        this.messageList = messageList;
    }
}
