/*
 * Toggles the favorite state of one ice-cream item when its collect button is clicked in the shop
 * list or grid. Each instance is tied to one position in the shared ShopData list. The item's
 * stored iscollection flag decides between a delete and an add request, and the flag is flipped in
 * place. updateDeleteCollect is then called on the activity. A user who is not logged in goes to
 * LoginActivity instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 冰淇淋收藏事件处理类，选中、取消选中本条数据的收藏状态
 */
public class IceCreamCollectClickListener implements View.OnClickListener {

    private IceCreamShopActivity activity;
    private ArrayList<ShopData> listData;
    private int position;

    /**
     * 构造方法，创建时传入Activity,PullToRefreshListView中的数据列表以及点击的当前ListView中的位置
     * 
     * @param activity
     */
    public IceCreamCollectClickListener(IceCreamShopActivity activity, ArrayList<ShopData> listData, int position) {
        this.activity = activity;
        this.listData = listData;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_shop_list_collect:    // ListView每一项右下角的收藏按钮
                if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加该商品到收藏
                    // A plain click carries no checked state, so the stored flag is the only
                    // source. A value of 1 means remove and any other value means add; for
                    // example, flag 0 becomes 1 and sends the add request.
                    if (listData.get(position).getIscollection() == 1) {	// 如果当前已经是选中状态，点击删除收藏
                        HttpServer.iceCreamDeleteCollect(activity, listData.get(position).getGoodsId());
                        listData.get(position).setIscollection(0);
                        // Called on both branches after the flag changes, so the flag already
                        // holds its new value when the activity's method runs.
                        activity.updateDeleteCollect();
                    } else {								// 点击添加收藏
                        listData.get(position).setIscollection(1);
                        HttpServer.iceCreamAddCollect(activity, listData.get(position).getGoodsId());
                        activity.updateDeleteCollect();
                    }
                } else {    // 如果用户没有登录,则跳转至登录页面
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;

            case R.id.item_shop_list_grid_collect:   // GridView每一项右下角的收藏按钮
                if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加该商品到收藏
                    // Here the flag is cleared before the delete request rather than after it. The
                    // request uses the goods id, which the flag does not affect.
                    if (listData.get(position).getIscollection() == 1) { // 如果当前已经是选中状态，点击删除收藏
                        listData.get(position).setIscollection(0);
                        HttpServer.iceCreamDeleteCollect(activity, listData.get(position).getGoodsId());
                        activity.updateDeleteCollect();
                    } else {                                // 点击添加收藏
                        listData.get(position).setIscollection(1);
                        HttpServer.iceCreamAddCollect(activity, listData.get(position).getGoodsId());
                        activity.updateDeleteCollect();
                    }
                } else {    // 如果用户没有登录,则跳转至登录页面
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }

}
