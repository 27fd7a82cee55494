/*
 * Adds no members, so an instance holds only BaseBean's state.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PerfectInvoiceBean extends BaseBean {
}
