/*
 * Holds one option in a goods list dialog: an int id, its label text, and a selected flag that
 * starts false and changes only through setSelected.
 */
package com.bm.xf.data;

/** 商品列表对话框选项 */
public class GoodsListDialogTypeData {
	private int id; // ID
	private String text; // 选项文字
	private boolean selected; // 是否选中

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
