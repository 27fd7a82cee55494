/*
 * Adds a name, a picture URL, content text and an opt value to the fields inherited from
 * CommodityEvaluationData.
 */
package com.bm.xf.http.bean;

import com.bm.xf.data.CommodityEvaluationData;

/** 商品评价内容Bean，评价人、头像、内容和时间用接口的字段名，其余字段与CommodityEvaluationData相同 */
public class CommodityEvaluationTalkBean extends CommodityEvaluationData {
	private String name;
	private String picurl;
	private String content;
	/**
	 * Held as a primitive long, so an unset value reads as 0 rather than null.
	 */
	private long opt;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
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
}
