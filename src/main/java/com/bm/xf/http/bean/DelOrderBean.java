package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 删除订单
 */

public class DelOrderBean extends BaseBean {
}
