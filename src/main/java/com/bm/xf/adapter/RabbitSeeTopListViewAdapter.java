/*
 * Binds a list of RabbitSeeData items to list rows, filling each row with the item's picture,
 * title and introduction. The picture is loaded through XfHttpClient. setRabbitSeeDataList swaps
 * in a new list and triggers a redraw, and a null list gives zero rows. Each row's decoration
 * depends only on its position: the first row differs from the second, and every later row shares
 * a third style. Rows are reused through a Holder stored as the view's tag.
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
import com.bm.xf.data.RabbitSeeData;
import com.bm.xf.http.XfHttpClient;

import java.util.List;

/**
 * 兔宝见TopListAdapter
 */
public class RabbitSeeTopListViewAdapter extends BaseAdapter {
	//context
	private Context context;
	//数据源
	private List<RabbitSeeData> isTopList;
	//holder类
	class Holder{
		//TOP图片
		ImageView imageView;
		//新闻标题
		TextView titleTextView;
		//新闻简介
		TextView introductionTextView;
		//white背景
		ImageView whiteImageView;
		//末尾white背景
		ImageView endWhiteImageView;
		//灰色线
		ImageView grayImageView;
		//分割线
		ImageView dividerImageView;
	}
	//构造函数
	public RabbitSeeTopListViewAdapter(List<RabbitSeeData> isTopList, Context context) {
		// Only the reference is stored, so the adapter reads the caller's list directly.
		this.isTopList = isTopList;
		this.context = context;
	}
	//设置数据源
	public void setRabbitSeeDataList(List<RabbitSeeData> isTopList) {
		this.isTopList = isTopList;
		notifyDataSetChanged();
	}
	//数据总数
	@Override
	public int getCount() {
		// A null list counts as zero rows, so the view shows nothing instead of failing.
		return isTopList == null ? 0 : isTopList.size();
	}
	//获取单个数据
	@Override
	public Object getItem(int position) {
		// Unlike getCount there is no null check here, so position must be below getCount().
		return isTopList.get(position);
	}
	//获取单个数据ID
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}
	//获取item的View
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This fresh Holder is kept only when a row is inflated; on reuse it is replaced by the
		// one stored in the tag.
		Holder holder = new Holder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_rabbit_see_top, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.activity_rabbit_see_top_first_imageView);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_see_top_first_title_textView);
			holder.introductionTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_see_top_first_article_textView);
			holder.whiteImageView = (ImageView) convertView.findViewById(R.id.activity_rabbit_see_top_white_imageView);
			holder.endWhiteImageView = (ImageView) convertView.findViewById(R.id.activity_rabbit_see_top_end_white_imageView);
			holder.grayImageView = (ImageView) convertView.findViewById(R.id.activity_rabbit_see_gray_imageView);
			holder.dividerImageView = (ImageView) convertView.findViewById(R.id.activity_rabbit_see_top_divider_imageView);
			// Storing the holder lets the reuse branch skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Every branch sets all four decoration views, because a recycled row may still carry
		// another position's visibility. For example, position 0 shows the white top and the
		// divider, and position 4 falls to the last branch with the end white and the gray line.
		if (position == 0) {
			holder.whiteImageView.setVisibility(View.VISIBLE);
			holder.endWhiteImageView.setVisibility(View.GONE);
			holder.grayImageView.setVisibility(View.GONE);
			holder.dividerImageView.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			holder.whiteImageView.setVisibility(View.GONE);
			holder.endWhiteImageView.setVisibility(View.GONE);
			holder.grayImageView.setVisibility(View.GONE);
			holder.dividerImageView.setVisibility(View.VISIBLE);
		} else {
			holder.whiteImageView.setVisibility(View.GONE);
			holder.endWhiteImageView.setVisibility(View.VISIBLE);
			holder.grayImageView.setVisibility(View.VISIBLE);
			holder.dividerImageView.setVisibility(View.GONE);
		}
		//加载图片
		XfHttpClient.getInstance().displayImage(isTopList.get(position).getPicture(), holder.imageView);
		//设置标题
		holder.titleTextView.setText(isTopList.get(position).getNewsTitle());
		//设置介绍
		holder.introductionTextView.setText(isTopList.get(position).getIntroduction());
		return convertView;
	}
}
