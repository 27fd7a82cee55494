/*
 * Adds no fields; it carries only what it inherits from BaseBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class BakingDelCollectionBean extends BaseBean
{
}
