/*
 * Has no fields or methods beyond those it inherits from BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class MyCollectDeleteBean extends BaseBean {

}
