/*
 * Fills a list of goods rows for the order detail screen. Each row is inflated once and its child
 * views are cached in a Holder kept as the view tag. On every bind the item's count, price,
 * content, collocation and promotion text are written, and the row's button gets a listener built
 * from the owning activity.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.SelectGoodsDetailActivity;
import com.bm.xf.data.GoodsData;
import com.bm.xf.listener.SelectGoodsDetailListener;

import java.util.ArrayList;

/**
 * <p>
 * Title:SelectGoodsDetailAdapter.java
 * </p>
 * <p>
 * Description:订单详情关联订单的Adapter
 * </p>
 */
public class SelectGoodsDetailAdapter extends BaseAdapter
{
	/** 关联订单父Activity */
	private SelectGoodsDetailActivity selectGoodsDetailActivity;
	/** 商品集合 */
	private ArrayList<GoodsData> data;

	/**
	 * Keeps the given list by reference. It must be non-null, since getCount and getView read it
	 * directly.
	 */
	public SelectGoodsDetailAdapter(SelectGoodsDetailActivity selectGoodsDetailActivity,
			ArrayList<GoodsData> data)
	{
		super();
		this.selectGoodsDetailActivity = selectGoodsDetailActivity;
		this.data = data;
	}

	@Override
	public int getCount()
	{
		return data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent)
	{
		Holder holder = null;
		// A null view means no row is available for reuse, so one is inflated and its children are
		// looked up once. A recycled row brings its Holder back through the tag.
		if (null == v)
		{
			holder = new Holder();
			v = LayoutInflater.from(selectGoodsDetailActivity).inflate(
					R.layout.activity_select_goods_detail_item, null);
			holder.picture = (ImageView) v.findViewById(R.id.activity_select_goods_detail_item_picture);
			holder.number = (TextView) v.findViewById(R.id.activity_select_goods_detail_item_number);
			holder.price = (TextView) v.findViewById(R.id.activity_select_goods_detail_item_price);
			holder.content = (TextView) v.findViewById(R.id.activity_select_goods_detail_item_content);
			holder.collocation = (TextView) v
					.findViewById(R.id.activity_select_goods_detail_item_collocation);
			holder.promotion = (TextView) v
					.findViewById(R.id.activity_select_goods_detail_item_promotion);
			holder.cancelFormButton = (Button) v
					.findViewById(R.id.activity_select_goods_detail_cancel_form_button);
			v.setTag(holder);
		} else
		{
			holder = (Holder) v.getTag();
		}

		// The count is shown after an X and the price after the yuan sign; for example, a count of
		// 3 renders as X3.
		holder.number.setText("X" + String.valueOf(data.get(position).getNumber()));
		holder.price.setText("￥" + String.valueOf(data.get(position).getNewPrice()));
		holder.content.setText(data.get(position).getContent());
		holder.collocation.setText(data.get(position).getCollocation());
		holder.promotion.setText(data.get(position).getPromotion());
		// 按钮监听点击事件
		holder.cancelFormButton.setOnClickListener(new SelectGoodsDetailListener(selectGoodsDetailActivity));
		return v;
	}

	class Holder
	{
		/** 图片 */
		ImageView picture;
		/** 商品数量 */
		TextView number;
		/** 现价 */
		TextView price;
		/** 商品内容 */
		TextView content;
		/** 可搭配的 */
		TextView collocation;
		/** 促销信息 */
		TextView promotion;
		/** 删除订单按钮 */
		Button cancelFormButton;
	}
}
