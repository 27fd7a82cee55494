/*
 * Adds nothing to BaseBean and carries only what BaseBean declares.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class OrderCommitWalletBean extends BaseBean {
}
