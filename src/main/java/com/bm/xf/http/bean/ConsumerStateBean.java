/*
 * Carries two int status codes on top of BaseBean: the pay password setting state and the company
 * audit state. Each has a plain getter and setter, and both read 0 when not set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 获取用户状态的bean
 *
 */

public class ConsumerStateBean extends BaseBean {
    private int isPayPassword;//	支付密码设置状态

    private int companyAuditState;// 企业审核状态

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public int getCompanyAuditState() {
        return companyAuditState;
    }

    public void setCompanyAuditState(int companyAuditState) {
        this.companyAuditState = companyAuditState;
    }
}
