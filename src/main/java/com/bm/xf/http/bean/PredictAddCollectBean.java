/*
 * Declares nothing beyond BaseBean, so it carries only inherited state.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class PredictAddCollectBean extends BaseBean {
}
