package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 取消退货Bean */
public class CancelReturnGoodsBean extends BaseBean
{
}
