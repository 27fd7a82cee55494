package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 填写快递单号
 *
 */

public class FillNumberBean extends BaseBean {
}
