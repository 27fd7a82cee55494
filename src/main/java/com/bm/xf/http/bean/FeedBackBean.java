package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 意见反馈的bean的请求与返回
 */

public class FeedBackBean extends BaseBean {
}
