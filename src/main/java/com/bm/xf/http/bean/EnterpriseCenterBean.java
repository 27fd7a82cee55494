/*
 * Gathers a ConsumerBean, a message count, a list of authority ids and four order counters on top
 * of BaseBean. All of these are plain values with getters and setters. There are no derived totals
 * and no checks, so an unset counter reads 0 and an unset consumer or list reads null.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/**
 * 企业用户中心页的数据
 */

public class EnterpriseCenterBean extends BaseBean {
    private int messagesCount;
    private ConsumerBean consumer;
    /**
     * A List of boxed Integer, so its elements can be null, and unboxing a null element into an
     * int throws NullPointerException.
     */
    private List<Integer> authorityid;
    private int readySend;
    private int readyTake;
    private int readyEvaluate;
    private int readyPay;

    public int getReadySend() {
        return readySend;
    }

    public void setReadySend(int readySend) {
        this.readySend = readySend;
    }

    public int getReadyTake() {
        return readyTake;
    }

    public void setReadyTake(int readyTake) {
        this.readyTake = readyTake;
    }

    public int getReadyEvaluate() {
        return readyEvaluate;
    }

    public void setReadyEvaluate(int readyEvaluate) {
        this.readyEvaluate = readyEvaluate;
    }

    public int getReadyPay() {
        return readyPay;
    }

    public void setReadyPay(int readyPay) {
        this.readyPay = readyPay;
    }

    public ConsumerBean getConsumer() {
        return consumer;
    }

    public void setConsumer(ConsumerBean consumer) {
        this.consumer = consumer;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public List<Integer> getAuthorityid() {
        return authorityid;
    }

    public void setAuthorityid(List<Integer> authorityid) {
        this.authorityid = authorityid;
    }
}
