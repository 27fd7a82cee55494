/*
 * Declares no members, so its state is whatever BaseBean holds.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class OrderDetailCancelOrderBean extends BaseBean {
}
