/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.bm.xf.http.bean;

public class GoodsListPackItemBean {

}
