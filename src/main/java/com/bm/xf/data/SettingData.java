/*
 * Pairs a text label with an int Path value for one setting row. The fields are capitalised, so
 * the setters assign them without this.
 */
package com.bm.xf.data;

public class SettingData {
	private String Text;
	private int Path;
	public int getPath() {
		return Path;
	}
	public void setPath(int path) {
		Path = path;
	}
	public String getText() {
		return Text;
	}
	public void setText(String text) {
		Text = text;
	}

}
