package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 点击取消收藏 的bean的请求
 *
 */

public class DelToCollectionBean extends BaseBean {
}
