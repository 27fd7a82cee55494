/*
 * Holds one logistics message: a String id, a title, a number text and a long time. Each value is
 * passed through its accessor with no checks.
 */
package com.bm.xf.data;

/** 物流消息 */
public class MessageLogisticsData {
	private String id; // 消息ID
	private String title; // 标题
	private String number; // 内容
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

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
