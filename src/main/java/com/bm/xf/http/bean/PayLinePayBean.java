/*
 * An empty BaseBean subclass with no fields or methods of its own.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PayLinePayBean extends BaseBean {
}
