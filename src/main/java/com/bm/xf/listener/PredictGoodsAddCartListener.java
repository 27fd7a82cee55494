/*
 * Adds a pre-sale item to the shopping cart from its add button in either the grid or the list
 * layout, using the position given at construction. When the user is logged in, it shows the cart
 * badge and count views on the activity and sets the count text from activity.getShoppingCount().
 * It then sends the add request with the item's goods id. Otherwise it opens login.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.data.PredictGoodsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class PredictGoodsAddCartListener implements View.OnClickListener
{
	private PredictGoodsActivity activity;
	private int position;
	private ArrayList<PredictGoodsData> listData;
	private TextView textViewCount;
	private ImageView imageViewCircle;

	public PredictGoodsAddCartListener(PredictGoodsActivity activity,
		int position, ArrayList<PredictGoodsData> listData)
	{
		this.activity = activity;
		this.position = position;
		this.listData = listData;
	}

	//预约商品列表中添加购物车监听器
	@Override
	public void onClick(View v)
	{
		// The badge views are looked up on every click, so both fields stay null until the first
		// click.
		textViewCount = (TextView)activity.findViewById(R.id.activity_predict_goods_shopping_count);
		imageViewCircle = (ImageView)activity.findViewById(R.id.activity_predict_goods_circle);
		switch (v.getId())
		{
			case R.id.item_grid_predict_add:
				if (UserTools.isLogin())
				{
					textViewCount.setVisibility(View.VISIBLE);
					imageViewCircle.setVisibility(View.VISIBLE);
					// The displayed count is the activity's value as read before the add request
					// is sent.
					textViewCount.setText(String.valueOf(activity.getShoppingCount()));
					HttpServer.presellGoodsListAddShoppingCart(activity,String.valueOf(listData.get(position).getGoodsId()));
				}
				else
				{
					Intent intent = new Intent(activity,LoginActivity.class);
					activity.startActivity(intent);
				}
				break;
			// The list layout's add button gets the same handling as the grid one.
			case R.id.item_predict_list_add:
				if (UserTools.isLogin())
				{
					textViewCount.setVisibility(View.VISIBLE);
					imageViewCircle.setVisibility(View.VISIBLE);
					textViewCount.setText(String.valueOf(activity.getShoppingCount()));
					HttpServer.presellGoodsListAddShoppingCart(activity,String.valueOf(listData.get(position).getGoodsId()));
				}
				else
				{
					Intent intent = new Intent(activity,LoginActivity.class);
					activity.startActivity(intent);
				}
				break;
		}
	}
}
