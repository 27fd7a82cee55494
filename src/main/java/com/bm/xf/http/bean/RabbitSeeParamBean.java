/*
 * Holds one post: id, title, content, introduction, picture URL, an istop flag and an opt value,
 * all kept as strings.
 */
package com.bm.xf.http.bean;

/** 兔兔看帖子Bean */
public class RabbitSeeParamBean {
	private String id;
	private String title;
	private String content;
	private String introduction;
	private String picurl;
	/**
	 * istop is a String, not a boolean, so checks against it need equals and must allow for null.
	 */
	private String istop;
	/**
	 * opt is a String here but a long in LogisticsMessageParamBean and RabbitWalletTradesBean, so
	 * the two cannot be compared directly.
	 */
	private String opt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getIstop() {
		return istop;
	}

	public void setIstop(String istop) {
		this.istop = istop;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}
}
