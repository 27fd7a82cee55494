/*
 * Holds one taste option: an id, its name and an int chooseFlag.
 */
package com.bm.xf.data;

public class TasteData {
	private int id; // ID
	private String tasteName; // 口味名
	/**
	 * Starts at 0. This class defines no values for it, so callers decide what it means.
	 */
	private int chooseFlag;

	public String getTasteName() {
		return tasteName;
	}

	public void setTasteName(String tasteName) {
		this.tasteName = tasteName;
	}

	public int getChooseFlag() {
		return chooseFlag;
	}

	public void setChooseFlag(int chooseFlag) {
		this.chooseFlag = chooseFlag;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
