package com.bm.xf.http.bean;

/** 验证码登录用户Bean，字段与LoginUserBean相同 */
public class TestCodeUserBean extends LoginUserBean {
}
