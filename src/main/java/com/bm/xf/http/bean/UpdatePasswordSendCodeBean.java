package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 修改密码时发送验证码接口
 */

public class UpdatePasswordSendCodeBean  extends BaseBean {

}
