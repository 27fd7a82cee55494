/*
 * Toggles the favourite state of one product in the grid view. The list and the item's position
 * are captured when the listener is built, and the item's iscollection flag is read at click time.
 * A flag of 1 makes the activity send a delete-favourite request, and any other value makes it
 * send an add request; the activity does the network work by position. Users who are not logged in
 * are sent to LoginActivity instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.adapter.BakingShopGridAdapter;
import com.bm.xf.data.ShopData;
import com.bm.xf.utils.UserTools;

import java.util.List;

public class BakingCollectionGridListener implements View.OnClickListener {

    private BakingShopActivity bakingShopActivity;
    private BakingShopGridAdapter bakingShopGridAdapter;
    // 收藏图标
    private ImageView collection;
    // 点击的位置
    private int position;
    private List<ShopData> shopDataList;

    public BakingCollectionGridListener(BakingShopActivity bakingShopActivity,
                                        int position, List<ShopData> shopDataList, ImageView collection,
                                        BakingShopGridAdapter bakingShopGridAdapter) {
        this.bakingShopActivity = bakingShopActivity;
        this.shopDataList = shopDataList;
        this.position = position;
        this.collection = collection;
        this.bakingShopGridAdapter = bakingShopGridAdapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.collection_imageView:// 收藏
            if (UserTools.isLogin()) {
                // The list is indexed at click time with the position captured at bind time, so if
                // the list shrinks in between, get can throw; for example a flag of 0 leads to an
                // add request.
                if (shopDataList.get(position).getIscollection() == 1) {
                    bakingShopActivity.bakingDelNetRequest(position);
                } else {
                    bakingShopActivity.bakingAddNetRequest(position);
                }
            } else {
                Intent intent = new Intent(bakingShopActivity,
		    LoginActivity.class);
                bakingShopActivity.startActivity(intent);
            }
            break;
        default:
            break;
        }
    }
}
