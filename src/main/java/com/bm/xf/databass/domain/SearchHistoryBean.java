/*
 * Holds one saved search as a row id, the searched text and a millisecond time. These are the same
 * three values as the search-history table columns.
 */
package com.bm.xf.databass.domain;

/**
 * 一条搜索历史
 */
public class SearchHistoryBean {
    private int id;
    /** 搜索的内容 */
    private String history;
    /** 搜索时间(毫秒) */
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
