/*
 * Pairs one product parameter name with its content text, as a plain bean with a getter and setter
 * for each field and null defaults.
 */
package com.bm.xf.data;

/** 商品参数 */
public class ProductParameterData {
	private String parameterName; // 参数名
	private String parameterContent; // 参数内容

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public String getParameterContent() {
		return parameterContent;
	}

	public void setParameterContent(String parameterContent) {
		this.parameterContent = parameterContent;
	}
}
