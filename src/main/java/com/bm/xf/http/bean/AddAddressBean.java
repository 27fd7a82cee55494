/*
 * Carries an int addressesId and a list of AddAddressUserBean, plus the result code inherited from
 * BaseBean; addressesId reads 0 and the list is null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 添加收货地址Bean */
public class AddAddressBean extends BaseBean
{
	private int addressesId;
	private List<AddAddressUserBean> addAddressUserBeanList;

	public int getAddressesId()
	{
		return addressesId;
	}

	public void setAddressesId(int addressesId)
	{
		this.addressesId = addressesId;
	}

	public List<AddAddressUserBean> getAddAddressUserBeanList()
	{
		return addAddressUserBeanList;
	}

	public void setAddAddressUserBeanList(List<AddAddressUserBean> addAddressUserBeanList)
	{
		this.addAddressUserBeanList = addAddressUserBeanList;
	}
}
