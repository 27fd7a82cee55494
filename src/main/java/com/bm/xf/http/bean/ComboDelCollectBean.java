package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 删除收藏Bean */
public class ComboDelCollectBean extends BaseBean
{
}
