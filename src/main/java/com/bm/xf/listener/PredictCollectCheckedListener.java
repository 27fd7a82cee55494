/*
 * Toggles a pre-sale item's favourite state when its collect button is pressed in either the grid
 * or the list item layout. The item's iscollection flag in the shared list decides the request: 1
 * sends a delete and any other value sends an add. The flag is flipped locally without waiting for
 * the reply. Users who are not logged in are sent to login, and the button is unchecked.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.data.PredictGoodsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class PredictCollectCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	private PredictGoodsActivity activity;
	private ArrayList<PredictGoodsData> listData;
	private int position;

	public PredictCollectCheckedListener(PredictGoodsActivity activity,
		ArrayList<PredictGoodsData> listData, int position)
	{
		this.activity = activity;
		this.listData = listData;
		this.position = position;
	}

	//预约商品收藏监听器
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		switch (buttonView.getId())
		{
			case R.id.item_grid_predict_collect:
				// isPressed filters out changes made through setChecked in code, so only a user's
				// own tap sends a request.
				if (buttonView.isPressed())
				{
					if (UserTools.isLogin())
					{
						if (listData.get(position).getIscollection() == 1)
						{
							HttpServer.predictDelCollect(activity,listData.get(position).getGoodsId());
							listData.get(position).setIscollection(0);
						}
						else
						{
							listData.get(position).setIscollection(1);
							HttpServer.predictAddCollect(activity,listData.get(position).getGoodsId());
						}
					}
					else
					{
						// Reverts the check so that a tap while logged out leaves no favourite
						// shown.
						buttonView.setChecked(false);
						Intent intent = new Intent(activity,LoginActivity.class);
						activity.startActivity(intent);
					}
				}
				break;
			// The list layout's button runs the same steps as the grid one.
			case R.id.item_predict_list_collect:
				if (buttonView.isPressed())
				{
					if (UserTools.isLogin())
					{
						if (listData.get(position).getIscollection() == 1)
						{
							HttpServer.predictDelCollect(activity,listData.get(position).getGoodsId());
							listData.get(position).setIscollection(0);
						}
						else
						{
							listData.get(position).setIscollection(1);
							HttpServer.predictAddCollect(activity,listData.get(position).getGoodsId());
						}
					}
					else
					{
						buttonView.setChecked(false);
						Intent intent = new Intent(activity,LoginActivity.class);
						activity.startActivity(intent);
					}
				}
				break;
		}
	}
}
