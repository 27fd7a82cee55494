/*
 * Holds one category entry as a code, a name and a picture URL, plus a list of child entries of
 * the same type, so categories can nest to any depth.
 */
package com.bm.xf.http.bean;

import java.util.List;

/** 商品分类Bean */
public class CommodityClassificationParamsBean {
	private String code;
	private String name;
	private String picUrl;
	/**
	 * Stays null until setMaterials is called, so code walking the tree must check it before
	 * iterating.
	 */
	private List<CommodityClassificationParamsBean> materials;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public List<CommodityClassificationParamsBean> getMaterials() {
		return materials;
	}

	public void setMaterials(List<CommodityClassificationParamsBean> materials) {
		this.materials = materials;
	}
}
