/*
 * Holds one system message: a String id, a title, content text and a long time. It has the same
 * shape as the logistics message holder apart from the third field.
 */
package com.bm.xf.data;

/** 系统消息 */
public class MessageSystemData {
	private String id; // 消息ID
	private String title; // 标题
	private String content; // 内容
	private long time; // 时间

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

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
