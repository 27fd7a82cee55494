/*
 * Holds one search record as a single content string, null until set.
 */
package com.bm.xf.http.bean;

/** 搜索记录Bean */
public class SearchParamBean {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
