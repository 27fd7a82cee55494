/*
 * Carries a return request: the id of the goods being returned as a long, a reason code as an int,
 * and up to two picture paths as strings. All of these pass through their getters and setters
 * unchecked.
 */
package com.bm.xf.data;

/** 申请退货 */
public class ApplicationReturnData {
	private long id; // 退货商品ID
	private int reason; // 退货原因
	private String pic1url; // 图片1路径
	private String pic2url; // 图片2路径

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getPic1url() {
		return pic1url;
	}

	public void setPic1url(String pic1url) {
		this.pic1url = pic1url;
	}

	public String getPic2url() {
		return pic2url;
	}

	public void setPic2url(String pic2url) {
		this.pic2url = pic2url;
	}
}
