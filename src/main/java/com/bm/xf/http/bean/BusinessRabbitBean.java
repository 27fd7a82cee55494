/*
 * Holds one page of score records as BusinessRabbitListBean entries, together with the score rule,
 * the current score, the current page and the total page count. The score and both page numbers
 * are Strings.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 我的中奖兔Bean */
public class BusinessRabbitBean extends BaseBean
{
	private List<BusinessRabbitListBean> scoresList;
	private BusinessRabbitRuleBean scorerule;
	private String currentScore;
	/**
	 * Page numbers are stored as Strings, so comparing them as numbers needs parsing first;
	 * CoffeeShopBean and ComboBean keep the same values as ints.
	 */
	private String currentPage;
	private String totalPages;

	public List<BusinessRabbitListBean> getScoresList()
	{
		return scoresList;
	}

	public void setScoresList(List<BusinessRabbitListBean> scoresList)
	{
		this.scoresList = scoresList;
	}

	public BusinessRabbitRuleBean getScorerule()
	{
		return scorerule;
	}

	public void setScorerule(BusinessRabbitRuleBean scorerule)
	{
		this.scorerule = scorerule;
	}

	public String getCurrentScore()
	{
		return currentScore;
	}

	public void setCurrentScore(String currentScore)
	{
		this.currentScore = currentScore;
	}

	public String getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(String currentPage)
	{
		this.currentPage = currentPage;
	}

	public String getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(String totalPages)
	{
		this.totalPages = totalPages;
	}

}
