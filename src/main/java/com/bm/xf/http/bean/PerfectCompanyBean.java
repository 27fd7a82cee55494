/*
 * Extends BaseBean with a single PerfectCompanyParamBean named consumer, which is null until the
 * setter runs.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PerfectCompanyBean extends BaseBean {
    private PerfectCompanyParamBean consumer;

    public PerfectCompanyParamBean getConsumer() {
        return consumer;
    }

    public void setConsumer(PerfectCompanyParamBean consumer) {
        this.consumer = consumer;
    }
}
