/*
 * Holds one order as shown in the user's order list: its number, goods total, amount actually
 * paid, time, goods and a status code from the TYPE_ constants. Goods are added one at a time
 * through addGoods, which creates the list on first use. Equality and hashing use only the order
 * number, so two instances with the same number count as the same order in sets and maps.
 */
package com.bm.xf.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单数据
 */
public class MyOrderData {

    /**
     * The status codes run from 200 to 209 with no gaps, and type holds one of them; setType does
     * not check the range.
     */
    public static final int TYPE_OBLIGATION = 200; //待付款
    public static final int TYPE_OFFLINE_PAYMENT = 201;
    public static final int TYPE_AUDIT = 202; // 待审核
    public static final int TYPE_TO_BE_SHIPPED = 203; // 待发货
    public static final int TYPE_GOODS_TO_BE_RECEIVED = 204; // 待收货
    public static final int TYPE_TO_BE_EVALUATED = 205; // 待评价
    public static final int TYPE_TRADE_SUCCESS = 206; // 交易成功
    public static final int TYPE_CANCELLED = 207; //已取消
    public static final int TYPE_EXCEPTION = 208; // 异常
    public static final int TYPE_OVERDUE = 209; // 已过期

    private String number; // 订单编号
    private double price; // 订单商品总价
    private double payPrice; // 实际支付的数额
    private long time; // 时间
    private List<MyOrderGoods> goodsList; // 商品
    /**
     * The default 0 matches none of the TYPE_ constants until setType is called.
     */
    private int type; // 待审核 待发货 待收货 待评价 交易成功

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<MyOrderGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MyOrderGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * goodsList starts null, and the first call creates an ArrayList, so getGoodsList returns null
     * until goods are added or a list is set. Goods are appended as given, including null.
     */
    public void addGoods(MyOrderGoods goods) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.add(goods);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MyOrderData that = (MyOrderData) o;

        // Precondition: number must be set on this instance before comparing, since the call is
        // made on this.number.
        return number.equals(that.number);

    }

    @Override
    public int hashCode() {
        // Uses only number, like equals, so equal orders always hash alike; it needs the same
        // non-null number.
        return number.hashCode();
    }
}
