/*
 * Adds no fields or methods, so it holds only what BaseBean holds.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class SelectShopcartCancelBean  extends BaseBean {

}
