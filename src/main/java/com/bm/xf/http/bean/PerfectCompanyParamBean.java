package com.bm.xf.http.bean;

/** 完善企业资料用户Bean，字段与LoginUserBean相同 */
public class PerfectCompanyParamBean extends LoginUserBean {
}
