/*
 * An empty BaseBean subclass that declares no members of its own.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class ReceiveGoodsBean extends BaseBean {
}
