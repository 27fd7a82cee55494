/*
 * Adds no members of its own; everything comes from BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class GoodsListDelCollecctBean extends BaseBean {
}
