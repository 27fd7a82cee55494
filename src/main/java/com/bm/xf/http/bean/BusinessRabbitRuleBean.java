/*
 * Pairs a rule type with its parameter, both kept as strings with no parsing.
 */
package com.bm.xf.http.bean;

/** 兔米抵扣规则Bean */
public class BusinessRabbitRuleBean {
	private String type;
	private String param;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
