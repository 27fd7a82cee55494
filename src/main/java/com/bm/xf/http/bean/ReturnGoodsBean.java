/*
 * An empty subclass of BaseBean with no fields or methods.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class ReturnGoodsBean extends BaseBean {
}
