/*
 * Wraps the label of one chosen option; the name stays null until set.
 */
package com.bm.xf.data;

/** 已选中的选项 */
public class GoodsListIsCheckedData {
	private String name; // 选项文字

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
