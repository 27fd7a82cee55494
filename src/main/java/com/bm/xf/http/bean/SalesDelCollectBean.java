/*
 * Adds no fields or methods of its own to BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class SalesDelCollectBean extends BaseBean {
}
