/*
 * Bundles the pieces of a share (title, text, picture URL and link URL) as four String fields with
 * plain accessors, all null until set.
 */
package com.bm.xf.data;

/** 分享 */
public class ShareData {
	private String title; // 标题
	private String text; // 内容
	private String picUrl; // 图片
	private String url; // 链接

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
