package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 删除购物车的里一项
 *
 */

public class DelShopcartBean extends BaseBean {
}
