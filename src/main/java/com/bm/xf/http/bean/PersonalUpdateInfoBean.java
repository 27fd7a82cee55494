/*
 * Extends BaseBean with one LoginUserBean named consumer, stored and returned as given.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PersonalUpdateInfoBean extends BaseBean {
    private LoginUserBean consumer;

    public LoginUserBean getConsumer() {
        return consumer;
    }

    public void setConsumer(LoginUserBean consumer) {
        this.consumer = consumer;
    }
}
