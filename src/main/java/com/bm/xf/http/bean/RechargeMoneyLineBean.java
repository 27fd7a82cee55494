/*
 * Declares nothing, so an instance carries only what BaseBean defines.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class RechargeMoneyLineBean extends BaseBean {
}
