package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

//商品列表 添加收藏
public class GoodsListCollectBean extends BaseBean {
}
