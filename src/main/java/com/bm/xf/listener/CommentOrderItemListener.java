/*
 * Click handler for the comment action on a goods row of the order-comment screen. The row must
 * hand over its GoodsData through bindData before clicks arrive. Only goods whose isEvaluate is 0
 * open the comment-writing screen; any other value makes the click do nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.data.GoodsData;

public class CommentOrderItemListener implements View.OnClickListener {

	private GoodsData data;
	private CommentOrderActivity commentOrderActivity;

	public CommentOrderItemListener(CommentOrderActivity commentOrderActivity) {
		this.commentOrderActivity = commentOrderActivity;
	}

	public void bindData(GoodsData data) {
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		// bindData must have run before this; with no bound data this line throws a
		// NullPointerException.
		int isEvaluate = data.getIsEvaluate();
		//评论
		if (isEvaluate == 0) {
			Intent intent = new Intent(commentOrderActivity,WantJudgeActivity.class);
			// "id" carries getGoodsID as text, while "goodsId" carries the separate getGoodsid
			// value.
			intent.putExtra("id", String.valueOf(data.getGoodsID()));
			intent.putExtra("goodsId", data.getGoodsid());
			intent.putExtra("picture", data.getPicture());
			commentOrderActivity.startActivity(intent);
		}
	}
	
}
