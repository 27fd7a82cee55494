/*
 * Shows IceCreamData items as rows with a picture, name, description and collocation text. The
 * picture comes from a resource id set as the view background. The list is fixed at construction,
 * has no setter and no null check, and rows reuse a tagged Holder.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.IceCreamData;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {
	
	private Context iContext;
	
	private ArrayList<IceCreamData> data;
	
	public RecommendAdapter(Context iContext, ArrayList<IceCreamData> data ){
		
		this.iContext = iContext;
		
		this.data = data;
	}

	@Override
	public int getCount() {
		// Fails if the constructor was given a null list.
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
		
		// Views are looked up only when a row is inflated; recycled rows take them from the tag.
		if(convertView == null){
			
			holder = new Holder();
			
			convertView = LayoutInflater.from(iContext).inflate(R.layout.activity_recommend_item, null);
			
			holder.goodsImageView = (ImageView) convertView.findViewById(R.id.recommend_item_ImageView);
			
			holder.nameTextView = (TextView) convertView.findViewById(R.id.activity_recommend_goods_name_textView);
			
			holder.describeTextView = (TextView) convertView.findViewById(R.id.activity_recommend_describe_textView);
			
			holder.collocationTextView = (TextView) convertView.findViewById(R.id.activity_recommend_collocation_textView);
			
			
			convertView.setTag(holder);
		}else {
			
			holder = (Holder) convertView.getTag();
		}
		
		// getPicture() is used as a drawable resource id and applied as the background, not as the
		// image content, so it must name a valid resource.
		holder.goodsImageView.setBackgroundResource(data.get(position).getPicture()) ;
		
		holder.nameTextView.setText(data.get(position).getName());
		
		holder.describeTextView.setText(data.get(position).getDescribe());
		
		holder.collocationTextView.setText(data.get(position).getCollocation());
		
		return convertView ;
	}
	
	
	
	
	/**
	 * Caches one row's image and three text views.
	 */
	class Holder {
		
		ImageView goodsImageView ;
		
		TextView nameTextView ;
		
		TextView describeTextView ;
		
		TextView collocationTextView ;
		
	}
	
	
	

}
