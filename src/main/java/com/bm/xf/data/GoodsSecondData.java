package com.bm.xf.data;

/** 套餐商品 */
public class GoodsSecondData {
}
