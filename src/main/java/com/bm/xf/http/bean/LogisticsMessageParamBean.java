/*
 * Holds one message with id, title, content, an opt value and a type; SystemMessageListBean reuses
 * these fields unchanged.
 */
package com.bm.xf.http.bean;

/** 物流消息Bean */
public class LogisticsMessageParamBean {
	/**
	 * id and type are strings here, while opt is a primitive long that reads 0 when unset.
	 */
	private String id;
	private String title;
	private String content;
	private long opt;
	private String type;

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

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
