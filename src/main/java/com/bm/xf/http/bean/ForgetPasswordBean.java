package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 忘记密码发送验证码的bean
 *
 */

public class ForgetPasswordBean extends BaseBean {
}
