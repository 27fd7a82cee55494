package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 请求验证码接口
 */

public class SendCodeBean extends BaseBean{

}
