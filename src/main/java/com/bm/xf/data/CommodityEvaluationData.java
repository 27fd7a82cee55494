/*
 * Holds one product review: the goods and order it belongs to, an int user id, the reviewer's
 * phone number and avatar, the review text and time, and three separate scores for the goods, the
 * service and the delivery. All members are plain private fields with pass-through accessors and
 * no validation.
 */
package com.bm.xf.data;

/** 商品评价 */
public class CommodityEvaluationData {
	private int id; // 评价ID
	private int goodsid; // 商品ID
	private String orderid; // 订单号
	private int companyid; // 用户ID
	private String evaluationPhoneNumber; // 评价人
	private String evaluationPhoto; // 评价人头像
	private String evaluationContent; // 评价内容
	/**
	 * A long time value; nothing here fixes whether it is in seconds or milliseconds.
	 */
	private long evaluationTime; // 评价时间
	/**
	 * The three scores are kept as Strings, not numbers. Averaging or comparing them means parsing
	 * them first, and an unset score is null rather than zero.
	 */
	private String score; // 商品评分
	private String servicescore; // 服务评分
	private String expressscore; // 物流评分

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public int getCompanyid() {
		return companyid;
	}

	public void setCompanyid(int companyid) {
		this.companyid = companyid;
	}

	public String getEvaluationPhoneNumber() {
		return evaluationPhoneNumber;
	}

	public void setEvaluationPhoneNumber(String evaluationPhoneNumber) {
		this.evaluationPhoneNumber = evaluationPhoneNumber;
	}

	public String getEvaluationPhoto() {
		return evaluationPhoto;
	}

	public void setEvaluationPhoto(String evaluationPhoto) {
		this.evaluationPhoto = evaluationPhoto;
	}

	public String getEvaluationContent() {
		return evaluationContent;
	}

	public void setEvaluationContent(String evaluationContent) {
		this.evaluationContent = evaluationContent;
	}

	public long getEvaluationTime() {
		return evaluationTime;
	}

	public void setEvaluationTime(long evaluationTime) {
		this.evaluationTime = evaluationTime;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getServicescore() {
		return servicescore;
	}

	public void setServicescore(String servicescore) {
		this.servicescore = servicescore;
	}

	public String getExpressscore() {
		return expressscore;
	}

	public void setExpressscore(String expressscore) {
		this.expressscore = expressscore;
	}
}
