/*
 * Holds one post for a news-style list: id, title, time, body, short introduction, picture and a
 * top flag. Every field is a String, including the time and the top flag. Nothing in the class
 * parses or checks them.
 */
package com.bm.xf.data;

/** 兔兔看 */
public class RabbitSeeData {
	private String id; // 帖子ID
	private String newsTitle; // 标题
	/**
	 * Kept as text exactly as set; no date parsing or formatting happens here.
	 */
	private String newsTime; // 时间
	private String content; // 内容
	private String introduction; // 简介
	private String picture; // 图片
	/**
	 * Because this is a String, a pinned check must compare with the text "1", not with an int.
	 */
	private String isTop; // 是否置顶 1 是

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public String getNewsTime() {
		return newsTime;
	}

	public void setNewsTime(String newsTime) {
		this.newsTime = newsTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
}
