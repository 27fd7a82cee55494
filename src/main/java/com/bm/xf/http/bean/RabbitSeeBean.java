/*
 * Holds one page of posts as RabbitSeeParamBean entries with the current page and total page
 * count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 兔兔看Bean */
public class RabbitSeeBean extends BaseBean {
	/**
	 * Null until set, so callers must check it before reading posts.
	 */
	private List<RabbitSeeParamBean> posts;
	private int currentPage;
	private int totalPages;

	public List<RabbitSeeParamBean> getPosts() {
		return posts;
	}

	public void setPosts(List<RabbitSeeParamBean> posts) {
		this.posts = posts;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
