package com.bm.xf.http.bean;

/** 系统消息内容Bean，字段与LogisticsMessageParamBean相同 */
public class SystemMessageListBean extends LogisticsMessageParamBean {
}
