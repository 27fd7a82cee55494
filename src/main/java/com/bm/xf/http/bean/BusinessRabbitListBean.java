/*
 * Holds one entry of a detail list: a targetid string, an opt long, a score kept as text and an
 * int type code.
 */
package com.bm.xf.http.bean;

/** 兔米明细Bean */
public class BusinessRabbitListBean {
	private String targetid;
	private long opt;
	/**
	 * A String, so any arithmetic on the score needs parsing first.
	 */
	private String score;
	private int type;

	public String getTargetid() {
		return targetid;
	}

	public void setTargetid(String targetid) {
		this.targetid = targetid;
	}

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
