/*
 * Holds one top-level category entry: its display name, its classification code as text, and an
 * int selection flag. All are read and written through plain accessors with no checks, and the
 * flag is 0 until set.
 */
package com.bm.xf.data;

/** 一级分类 */
public class FirstClassTypeData {
	private String firstClassTypeDataName; // 一级分类名
	private String classificationCode; // 一级分类code
	private int isSelect; // 是否选中 1 选中

	public String getFirstClassTypeDataName() {
		return firstClassTypeDataName;
	}

	public void setFirstClassTypeDataName(String firstClassTypeDataName) {
		this.firstClassTypeDataName = firstClassTypeDataName;
	}

	public String getClassificationCode() {
		return classificationCode;
	}

	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	public int getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(int isSelect) {
		this.isSelect = isSelect;
	}
}
