/*
 * Extends BaseBean with one rechargeno String, which is null until set and returned exactly as
 * stored.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class RechargeMoneyALiPayBean extends BaseBean {
    private String rechargeno;

    public String getRechargeno() {
        return rechargeno;
    }

    public void setRechargeno(String rechargeno) {
        this.rechargeno = rechargeno;
    }
}
