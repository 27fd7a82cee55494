/*
 * Toggles the favourite state of one product row in the list view, the same way the grid listener
 * does for grid cells. The iscollection flag of the captured list entry is read on click: 1 leads
 * to a delete-favourite request, and anything else leads to an add request, each sent by the
 * activity for the same position. Users who are not logged in are sent to LoginActivity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.adapter.BakingShopListAdapter;
import com.bm.xf.data.ShopData;
import com.bm.xf.utils.UserTools;

import java.util.List;

public class BakingCollectionListListener implements View.OnClickListener {

    private BakingShopActivity bakingShopActivity;
    // 收藏图标
    private ImageView collection;
    // 点击的位置
    private int position;
    private List<ShopData> shopDataList;

    public BakingCollectionListListener(BakingShopActivity bakingShopActivity,
                                        int position, List<ShopData> shopDataList, ImageView collection,
                                        BakingShopListAdapter bakingShopListAdapter) {
        this.bakingShopActivity = bakingShopActivity;
        this.shopDataList = shopDataList;
        this.position = position;
        this.collection = collection;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.item_shop_list_collect:// 收藏
            if (UserTools.isLogin()) {
                // The position is used directly as the index into shopDataList and is passed
                // unchanged to the activity, so both must refer to the same list.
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
