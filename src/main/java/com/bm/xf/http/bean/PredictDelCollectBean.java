/*
 * An empty subclass; every member it has comes from BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PredictDelCollectBean extends BaseBean {
}
