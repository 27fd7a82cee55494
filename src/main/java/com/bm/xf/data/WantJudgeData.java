/*
 * Holds one int image value for an evaluation entry, with a getter and setter.
 */
package com.bm.xf.data;

/** 评价 */
public class WantJudgeData {
	private int image; // 图片

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}
}
