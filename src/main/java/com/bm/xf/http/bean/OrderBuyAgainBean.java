/*
 * Extends BaseBean with one list of ConsumerOrderGoods. The list is null until set and returned by
 * the same reference through its getter.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class OrderBuyAgainBean extends BaseBean {
    private List<ConsumerOrderGoods> consumerOrderGoods;

    public List<ConsumerOrderGoods> getConsumerOrderGoods() {
        return consumerOrderGoods;
    }

    public void setConsumerOrderGoods(List<ConsumerOrderGoods> consumerOrderGoods) {
        this.consumerOrderGoods = consumerOrderGoods;
    }
}
