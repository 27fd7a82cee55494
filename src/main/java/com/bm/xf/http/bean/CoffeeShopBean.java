/*
 * Holds one page of in-store goods as CoffeeShopParamBean entries, with int page numbers, the cart
 * count, a collection flag, a PriceParamBean list and a list of prodarea strings, all on top of
 * BaseBean's result code.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 商家中心店内购物Bean */
public class CoffeeShopBean extends BaseBean
{
	private List<CoffeeShopParamBean> coffeeGoodsList;
	/**
	 * All four are ints and read 0 when unset, so a missing totalPages reads as zero pages.
	 */
	private int currentPage, totalPages, goodsnum , iscollection;
	/**
	 * Both lists stay null until their setters run; nothing here replaces null with an empty list.
	 */
	private List<PriceParamBean> priceList;
	private List<String> prodareaList;

	public List<String> getProdareaList()
	{
		return prodareaList;
	}

	public void setProdareaList(List<String> prodareaList)
	{
		this.prodareaList = prodareaList;
	}

	public List<PriceParamBean> getPriceList()
	{
		return priceList;
	}

	public void setPriceList(List<PriceParamBean> priceList)
	{
		this.priceList = priceList;
	}

	public int getIscollection()
	{
		return iscollection;
	}

	public void setIscollection(int iscollection)
	{
		this.iscollection = iscollection;
	}

	public List<CoffeeShopParamBean> getCoffeeGoodsList()
	{
		return coffeeGoodsList;
	}

	public void setCoffeeGoodsList(List<CoffeeShopParamBean> coffeeGoodsList)
	{
		this.coffeeGoodsList = coffeeGoodsList;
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

}
