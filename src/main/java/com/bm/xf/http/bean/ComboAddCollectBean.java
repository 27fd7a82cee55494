package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 添加收藏Bean */
public class ComboAddCollectBean extends BaseBean
{
}
