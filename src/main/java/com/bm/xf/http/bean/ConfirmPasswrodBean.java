package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 注册时确认密码的请求与返回
 */

public class ConfirmPasswrodBean extends BaseBean {
}
