package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 用户重置密码发送验证码过来
 *
 */

public class ForgetPasswordSendCodeBean extends BaseBean {
}
