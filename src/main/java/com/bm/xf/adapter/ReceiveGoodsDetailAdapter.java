/*
 * Lists GoodsData items for ReceiveGoodsDetailActivity. Each row shows the count, price, content,
 * collocation and promotion text. The activity is both the context for inflating rows and the
 * target of the two button listeners each row gets. The list is fixed at construction, has no
 * setter, and must not be null, since getCount reads its size directly.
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
import com.bm.xf.activity.ReceiveGoodsDetailActivity;
import com.bm.xf.data.GoodsData;
import com.bm.xf.listener.ReceiveGoodsDetailListener;

import java.util.ArrayList;

public class ReceiveGoodsDetailAdapter extends BaseAdapter {
	
	private ReceiveGoodsDetailActivity receiveGoodsDetailActivity;
	
	private ArrayList<GoodsData> data ;
	
	public ReceiveGoodsDetailAdapter(ReceiveGoodsDetailActivity receiveGoodsDetailActivity ,ArrayList<GoodsData> data){
		
		this.receiveGoodsDetailActivity = receiveGoodsDetailActivity ;
		
		this.data = data ;
		
	}
	
	

	@Override
	public int getCount() {
		// Not null-checked: the list given to the constructor must be non-null.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder = null;

		if (convertView == null) {

			// A holder is created and tagged only when a new row is inflated; otherwise the tagged
			// one is reused.
			holder = new Holder();

			convertView = LayoutInflater.from(receiveGoodsDetailActivity).inflate(R.layout.activity_receive_goods_detail_item, null);

			holder.picture = (ImageView) convertView.findViewById(R.id.activity_receive_goods_detail_item_picture);

			holder.number = (TextView) convertView.findViewById(R.id.activity_receive_goods_detail_item_number);

			holder.price = (TextView) convertView.findViewById(R.id.activity_receive_goods_detail_item_price);

			holder.content = (TextView) convertView.findViewById(R.id.activity_receive_goods_detail_item_content);

			holder.collocation = (TextView) convertView.findViewById(R.id.activity_receive_goods_detail_item_collocation);

			holder.promotion = (TextView) convertView.findViewById(R.id.activity_receive_goods_detail_item_promotion);

			holder.commentButton = (Button) convertView.findViewById(R.id.activity_receive_goods_detail_comment_button);

			holder.applyReturnButton = (Button) convertView.findViewById(R.id.activity_receive_goods_detail_return_goods_button);

			convertView.setTag(holder);
		} else {

			holder = (Holder) convertView.getTag();
		}

		// Prefixes the count with "X", so a count of 3 shows as X3.
		holder.number.setText("X" + String.valueOf(data.get(position).getNumber()));

		// No number formatting is applied, so the text after ￥ is exactly what String.valueOf
		// gives for the price.
		holder.price.setText("￥" + String.valueOf(data.get(position).getNewPrice()));

		holder.content.setText(data.get(position).getContent());

		holder.collocation.setText(data.get(position).getCollocation());

		holder.promotion.setText(data.get(position).getPromotion());

		// A new listener replaces any previous one on a recycled row. It receives only the
		// activity, not the position, so a click does not tell it which row was used.
		holder.commentButton.setOnClickListener(new ReceiveGoodsDetailListener(receiveGoodsDetailActivity));

		holder.applyReturnButton.setOnClickListener(new ReceiveGoodsDetailListener(receiveGoodsDetailActivity));

		return convertView;
	}

	/**
	 * Caches the row's views, including both buttons, for reuse.
	 */
	class Holder {
		
		ImageView picture;

		TextView number;

		TextView price;

		TextView content;

		TextView collocation;

		TextView promotion;

		Button commentButton;

		Button applyReturnButton;

	}
}
