/*
 * Adds no members; its whole state comes from BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class ResendMessageBean extends BaseBean {
}
