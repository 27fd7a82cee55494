package com.bm.xf.data;

/** 商品 */
public class CommodityData {
}
