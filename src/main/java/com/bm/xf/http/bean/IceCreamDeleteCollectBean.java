/*
 * Adds no fields or methods, so its contents are exactly those of BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class IceCreamDeleteCollectBean extends BaseBean {

}
