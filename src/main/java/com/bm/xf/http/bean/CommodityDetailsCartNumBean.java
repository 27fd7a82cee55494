package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 添加商品到购物车
 *
 */

public class CommodityDetailsCartNumBean extends BaseBean {
}
