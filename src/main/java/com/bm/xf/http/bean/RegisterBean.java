/*
 * Extends BaseBean with a RegisterUserBean named consumer, stored and returned by the same
 * reference.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class RegisterBean extends BaseBean {
    private RegisterUserBean consumer;

    public RegisterUserBean getConsumer() {
        return consumer;
    }

    public void setConsumer(RegisterUserBean consumer) {
        this.consumer = consumer;
    }
}
