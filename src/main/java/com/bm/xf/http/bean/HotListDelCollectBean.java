package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

//热销列表 删除收藏
public class HotListDelCollectBean extends BaseBean {
}
