package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 获取 企业账户升级
 */

public class EnterpriseAccountLevelUpBean extends BaseBean {
}
