package com.bm.xf.http.bean;

/** 个人中心用户Bean，字段与LoginUserBean相同 */
public class PersonalCenterUserBean extends LoginUserBean {
}
