package com.bm.xf.http.bean;

/**
 * Pairs an int id with a specMode string; both pass through their accessors unchanged and default
 * to 0 and null.
 */
public class SpecModeBean {

	private int id;
	private String specMode;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSpecMode() {
		return specMode;
	}

	public void setSpecMode(String specMode) {
		this.specMode = specMode;
	}
}
