package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 取消消费Bean */
public class CancelConsumerBean extends BaseBean
{
}
