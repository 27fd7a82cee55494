/*
 * Wraps one picture path string in a bean with a getter and setter.
 */
package com.bm.xf.data;

/** 图片 */
public class PictureData {
	private String path; // 图片路径

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
