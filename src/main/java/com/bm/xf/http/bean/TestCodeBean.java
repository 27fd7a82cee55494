/*
 * Adds a single TestCodeUserBean reference to BaseBean's members; it stays null until setConsumer
 * runs.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class TestCodeBean extends BaseBean {

    private TestCodeUserBean consumer;

    public TestCodeUserBean getConsumer() {
        return consumer;
    }

    public void setConsumer(TestCodeUserBean consumer) {
        this.consumer = consumer;
    }


}
