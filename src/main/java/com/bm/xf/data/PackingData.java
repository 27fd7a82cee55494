/*
 * Holds one packing option: its name and an int checkFlag.
 */
package com.bm.xf.data;

public class PackingData {

	private String packingName; // 包装名
	/**
	 * Starts at 0, and no values for it are defined in this class.
	 */
	private int checkFlag;

	public String getPackingName() {
		return packingName;
	}

	public void setPackingName(String packingName) {
		this.packingName = packingName;
	}

	public int getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(int checkFlag) {
		this.checkFlag = checkFlag;
	}

}
