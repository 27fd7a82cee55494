package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 添加收藏接口
 */

public class ShopcartCollectionBean extends BaseBean {

}
