/*
 * Opens the goods list for a whole second-level category. A click starts GoodsListActivity with
 * the bean's code, as text, under the extra "keyCode".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;

/**
 * 商品二级分类 全部
 */

public class ClassificationSecondAllListener implements View.OnClickListener
{
	private CommodityClassificationFragment fragment;

	private CommodityClassificationParamsBean bean;

	public ClassificationSecondAllListener( CommodityClassificationFragment fragment, CommodityClassificationParamsBean bean )
	{
		this.fragment = fragment;
		this.bean = bean;
	}

	@Override
	public void onClick( View v )
	{
		Intent intent = new Intent(fragment.getActivity(), GoodsListActivity.class);
		// Concatenating with an empty string turns the code into a String, so the extra is stored
		// as a string whatever the code's type.
		intent.putExtra( "keyCode", bean.getCode() + "" );
		fragment.getActivity().startActivity( intent );
	}
}
