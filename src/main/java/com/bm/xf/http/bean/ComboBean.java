/*
 * Holds one page of combo goods as ComboUserBean entries, plus the ComboPriceListBean list, page
 * numbers and the cart count, on top of BaseBean's result code.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

/** 总套餐Bean */
public class ComboBean extends BaseBean
{
	// comboGoodsList：套餐商品集合（有配方的）
	// currentPage：当前页码
	// totalPages : 总页码
	// goodsnum：购物车商品个数
	private ArrayList<ComboUserBean> comboGoodsList;
	/**
	 * Declared as ArrayList, not List, so the setters accept only ArrayList instances.
	 */
	private ArrayList<ComboPriceListBean> priceList;
	/**
	 * ints default to 0, so an unset totalPages reads as zero pages.
	 */
	private int currentPage, totalPages, goodsnum;

	public ArrayList<ComboUserBean> getComboGoodsList()
	{
		return comboGoodsList;
	}

	public void setComboGoodsList(ArrayList<ComboUserBean> comboGoodsList)
	{
		this.comboGoodsList = comboGoodsList;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(int totalPages)
	{
		this.totalPages = totalPages;
	}

	public int getGoodsnum()
	{
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum)
	{
		this.goodsnum = goodsnum;
	}

	public ArrayList<ComboPriceListBean> getPriceList()
	{
		return priceList;
	}

	public void setPriceList(ArrayList<ComboPriceListBean> priceList)
	{
		this.priceList = priceList;
	}
}
