/*
 * Orders coupons by price, ascending by default or descending when built with ORDER_DESC.
 */
package com.bm.xf.other;

import android.support.annotation.IntDef;

import com.bm.xf.data.MyCouponsData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

public class CouponsComparator implements Comparator<MyCouponsData> {

    public static final int ORDER_ASC = 1;
    public static final int ORDER_DESC = -1;

    @IntDef({ORDER_ASC, ORDER_DESC})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Order {
    }

    private int order = ORDER_ASC;

    public CouponsComparator() {

    }

    public CouponsComparator(@Order int order) {
        this.order = order;
    }

    @Override
    public int compare(MyCouponsData lhs, MyCouponsData rhs) {
        // The price difference is cast to int before the sign flip, so prices less than one apart
        // compare as equal. With ORDER_DESC, prices 30 and 10 give 20 * -1 = -20, which puts 30
        // first.
        return (int) (lhs.getPrice() - rhs.getPrice()) * order;
    }
}
