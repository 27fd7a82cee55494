/*
 * Holds one page of system messages with a separate count of express messages and the total page
 * count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 系统消息Bean */
public class SystemMessageBean extends BaseBean {
	private List<SystemMessageListBean> messageList;
	/**
	 * Kept apart from messageList; nothing here derives it from that list's size.
	 */
	private int expressMessagesCount;
	/**
	 * No currentPage is held, only totalPages.
	 */
	private int totalPages;

	public List<SystemMessageListBean> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<SystemMessageListBean> messageList) {
		this.messageList = messageList;
	}

	public int getExpressMessagesCount() {
		return expressMessagesCount;
	}

	public void setExpressMessagesCount(int expressMessagesCount) {
		this.expressMessagesCount = expressMessagesCount;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
