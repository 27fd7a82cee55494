/*
 * Holds a single type string for a goods list dialog; it is null until set.
 */
package com.bm.xf.data;

/** 商品列表对话框 */
public class GoodsListDialogData {
	private String type; // 类型

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
