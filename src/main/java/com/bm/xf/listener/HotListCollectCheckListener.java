/*
 * Toggles the favorite state of one hot-sale item when its collect checkbox changes, in both the
 * list and grid layouts. Each instance holds one row position and the shared data list. Only
 * presses by the user act: the item's iscollection flag in the list is flipped and a matching add
 * or delete request is sent with its goods id. Without login, the box is unchecked and
 * LoginActivity opens.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.HotListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 热销收藏CheckBox的选中监听类，选中、取消选中本条数据的收藏状态
 */
public class HotListCollectCheckListener implements CompoundButton.OnCheckedChangeListener {

	private HotListActivity activity;
	private ArrayList<HotListData> listData;
	private int position;

	/**
	 * 构造方法，创建时传入Activity,PullToRefreshListView中的数据列表以及点击的当前ListView中的位置
	 *
	 * @param activity
	 */
	public HotListCollectCheckListener(HotListActivity activity, ArrayList<HotListData> listData, int position) {
		this.activity = activity;
		this.listData = listData;
		this.position = position;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.item_hot_list_collect:    // PullToRefresh中ListView的收藏选中事件监听类
				if (buttonView.isPressed()) {        // 判断当前点击选中是否是用户行为，如果不是用户行为(用户行为指的是手指点击)而是列表加载时根据每个的是否收藏选中的状态，则不执行添加收藏，删除收藏的操作
					if (UserTools.isLogin()) {        // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则处理收藏的点击事件
						// The choice uses the stored flag, not isChecked. A flag of 1 means the
						// tap removes the favorite, and any other value adds it; for example, 0
						// becomes 1 and sends the add request.
						if (listData.get(position).getIscollection() == 1) {	// 如果当前已经是选中状态，点击删除收藏
							HttpServer.hotListDelCollect(activity, listData.get(position).getGoodsid());
							// The flag in listData is changed right away, without waiting for a
							// reply, so a row bound again later shows the new state.
							listData.get(position).setIscollection(0);
						} else {								// 点击添加收藏
							listData.get(position).setIscollection(1);
							HttpServer.hotListAddCollect(activity, listData.get(position).getGoodsid());
						}
					} else {    // 如果用户没有登录,则跳转至登录页面,选中状态恢复
						// This path always leaves the box unchecked, since nothing is saved
						// without login.
						buttonView.setChecked(false);
						Intent intent = new Intent(activity, LoginActivity.class);
						activity.startActivity(intent);
					}
				}
				break;
			case R.id.item_hot_list_grid_collect:    // PullToRefresh中GridView的收藏选中事件监听类
				if (buttonView.isPressed()) {        // 判断当前点击选中是否是用户行为，如果不是用户行为(用户行为指的是手指点击)而是列表加载时根据每个的是否收藏选中的状态，则不执行添加收藏，删除收藏的操作
					if (UserTools.isLogin()) {        // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则处理收藏的点击事件
						if (listData.get(position).getIscollection() == 1) {	// 如果当前已经是选中状态，点击删除收藏
							HttpServer.hotListDelCollect(activity, listData.get(position).getGoodsid());
							listData.get(position).setIscollection(0);
							// Only the grid branch shows a toast; the list branch changes state
							// without one.
							Tools.showToast(R.string.cancel_collection_success);
						} else {								// 点击添加收藏
							listData.get(position).setIscollection(1);
							HttpServer.hotListAddCollect(activity, listData.get(position).getGoodsid());
							Tools.showToast(R.string.add_collection_success);
						}
					} else {    // 如果用户没有登录,则跳转至登录页面,选中状态恢复
						buttonView.setChecked(false);
						Intent intent = new Intent(activity, LoginActivity.class);
						activity.startActivity(intent);
					}
				}
				break;
		}
	}

}
