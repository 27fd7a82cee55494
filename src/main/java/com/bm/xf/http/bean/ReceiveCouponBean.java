/*
 * Adds no fields to BaseBean and holds only inherited state.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class ReceiveCouponBean extends BaseBean {
}
