package com.bm.xf.data;

/** 套餐里的商品，字段与ShoppingCartSubItemData相同 */
public class ComboSonData extends ShoppingCartSubItemData {
}
