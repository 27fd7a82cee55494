/*
 * Holds one recommended ice cream: a picture stored as an int rather than as a path string, plus
 * name, description and pairing text, all through plain accessors.
 */
package com.bm.xf.data;

/** 推荐冰淇淋 */
public class IceCreamData {
	private int picture; // 图片
	private String name; // 名称
	private String describe; // 描述
	private String collocation; // 搭配

	public int getPicture() {
		return picture;
	}

	public void setPicture(int picture) {
		this.picture = picture;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getCollocation() {
		return collocation;
	}

	public void setCollocation(String collocation) {
		this.collocation = collocation;
	}
}
