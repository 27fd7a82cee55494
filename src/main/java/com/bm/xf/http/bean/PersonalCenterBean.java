/*
 * Extends BaseBean with a PersonalCenterUserBean, a messages count and a list of authority ids. It
 * also holds four order counters: readyPay, readySend, readyTake and readyEvaluate. All are stored
 * as given, with no link between them.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class PersonalCenterBean extends BaseBean {
    private PersonalCenterUserBean consumer;
    /**
     * The counters are ints that read 0 when never set, which cannot be told apart from a real
     * count of zero.
     */
    private int messagesCount;
    /**
     * A list of boxed Integers. Reading an element into an int unboxes it, so a null element
     * throws NullPointerException.
     */
    private List<Integer> authorityid;
    private int readyEvaluate;
    private int readySend;
    private int readyPay;
    private int readyTake;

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

    public int getReadySend() {
        return readySend;
    }

    public void setReadySend(int readySend) {
        this.readySend = readySend;
    }

    public int getReadyPay() {
        return readyPay;
    }

    public void setReadyPay(int readyPay) {
        this.readyPay = readyPay;
    }

    public PersonalCenterUserBean getConsumer() {
        return consumer;
    }

    public void setConsumer(PersonalCenterUserBean consumer) {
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
