/*
 * Feeds a list of package recipes into BuyPackageActivity's list. setData swaps in the list and
 * redraws. getView then inflates or reuses a row, loads the picture through XfHttpClient, formats
 * both prices, lists the package's goods and attaches a BuyPackageListViewListener for that row.
 * Which price views show depends on UserTools.getUserType(), which is read again on every bind.
 * The adapter keeps the caller's list reference, so later changes to that list appear only after
 * setData or another notifyDataSetChanged.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.BuyPackageGoodsBean;
import com.bm.xf.http.bean.BuyPackageRecipeBean;
import com.bm.xf.listener.BuyPackageListViewListener;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BuyPackageListViewAdpater extends BaseAdapter {

	private BuyPackageActivity buyPackageActivity;

	/**
	 * Prices always get two decimals behind a ￥ sign, e.g. 12.5 becomes ￥12.50 and 0 becomes
	 * ￥0.00.
	 */
	private DecimalFormat numberFormat;
	/********** 员工套餐-数据 **********/
	private ArrayList<BuyPackageRecipeBean> data;

	/********* 员工套餐Adapter **********/
	public BuyPackageListViewAdpater(BuyPackageActivity buyPackageActivity) {
		this.buyPackageActivity = buyPackageActivity;
		numberFormat = new DecimalFormat("￥0.00");
	}

	/**
	 * 设置数据，刷新界面
	 */
	public void setData(ArrayList<BuyPackageRecipeBean> data) {
		// Null is accepted: getCount then returns 0, so no rows are drawn and getView is not
		// reached.
		this.data = data;
		notifyDataSetChanged();
	}
	/********* 员工套餐Adapter **********/
	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/********* 员工套餐Adapter **********/
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		// A reused row already carries its Holder in its tag, so inflating, the view lookups and
		// setting the strike-through flag on the old price run once per row view, not once per
		// bind.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(buyPackageActivity).inflate(R.layout.activity_buy_package_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.activity_buy_package_item_picture);
			/****** 员工套餐-结算时实际支付价**************/
			holder.newPrice = (TextView) convertView.findViewById(R.id.activity_buy_package_item_new_price);
			/****** 员工套餐-套餐原价**************/
			holder.oldPrice = (TextView) convertView.findViewById(R.id.activity_buy_package_item_old_price);
			// 给中划线部分设置
			holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			/****** 员工套餐-套餐名称**************/
			holder.remark = (TextView) convertView.findViewById(R.id.activity_buy_package_package_number_textView);
			holder.content = (TextView) convertView.findViewById(R.id.activity_buy_package_remark);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// 获取用户权限
		if (UserTools.getUserType() == -1) {
			// User type -1 shows only the old price; INVISIBLE keeps the hidden view's space, so
			// the row layout does not shift between user types.
			holder.oldPrice.setVisibility(View.VISIBLE);
			holder.newPrice.setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == 1) {
			// User type 1 shows only the price paid at checkout.
			holder.oldPrice.setVisibility(View.INVISIBLE);
			holder.newPrice.setVisibility(View.VISIBLE);
		} else {
			// Any other user type shows both prices; every branch sets both views, so a reused row
			// never keeps the visibility of an earlier bind.
			holder.oldPrice.setVisibility(View.VISIBLE);
			holder.newPrice.setVisibility(View.VISIBLE);
		}

		//****** 员工套餐-套餐图片*****
		/********  HTTPCLIENT getInstance**********/
		XfHttpClient.getInstance().displayGoodsImage(data.get(position).getPicurl(), holder.picture);
		//****** 员工套餐--结算时实际支付价格 ******
		holder.newPrice.setText(numberFormat.format(data.get(position).getPrice()));
		//****** 员工套餐--原始价格 ****
		holder.oldPrice.setText(numberFormat.format(data.get(position).getOldprice()));

		// String.valueOf turns a null name into the text "null" instead of throwing.
		holder.remark.setText(String.valueOf(data.get(position).getName()));
        List<BuyPackageGoodsBean>goodsList = data.get(position).getGoodslist();
		StringBuilder goodsBuilder = new StringBuilder();
		// Each goods line is name, tab, "X" and count; goods A×2 and B×1 give "A\tX2\nB\tX1\n"
		// before trimming.
		for (int i = 0;i < goodsList.size();i++){
			goodsBuilder.append(goodsList.get(i).getGoodsname() + "\t" + "X" + goodsList.get(i).getGoodsnum()).append("\n");

		}
		// Drops the trailing newline; the length check keeps an empty goods list from calling
		// deleteCharAt(-1).
		if (goodsBuilder.length() > 0){
			goodsBuilder.deleteCharAt(goodsBuilder.length() - 1);
		}
		holder.content.setText(goodsBuilder);
		/*********各个元素给与响应**********/
		convertView.setOnClickListener(new BuyPackageListViewListener(buyPackageActivity,data,position));

		return convertView;
	}

	/**
	 * 员工套餐ListView中各子项控件绑定的类
	 */
	class Holder {
		/****套餐图片****/
		ImageView picture;
		/****套餐名称****/
		TextView remark;
		/****套餐内容描述信息****/
		TextView content;
		/****套餐原始价格****/
		TextView oldPrice;
		/****结算时实际支付价格****/
		TextView newPrice;
		/****添加按钮到购物车中****/
		ImageView addPackage;
	}

}
