/*
 * Adds the product with the captured id to the cart from the search results, for both the grid and
 * the list add buttons. For a logged-in user it first sends the add request through HttpServer. It
 * then shows the activity's cart badge and circle and raises the shopping count by one. Without a
 * login it opens LoginActivity instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

/**搜索商品列表添加购物车监听
 *
 */
public class SearchGoodsAddClickListener implements View.OnClickListener{
    private SearchGoodsActivity activity;
    private ImageView imageViewCircle;
    private TextView textViewCount;
    private int id;

    public SearchGoodsAddClickListener(SearchGoodsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // Views are fetched from the activity on each click rather than kept from an earlier one.
        imageViewCircle = (ImageView) activity.findViewById(R.id.activity_search_goods_list_circle);
        textViewCount = (TextView) activity.findViewById(R.id.activity_search_goods_list_shopping_count);
        switch (v.getId()){
            case R.id.item_grid_search_goods_list_add:
                if(UserTools.isLogin()) {
                    HttpServer.searchGoodsAdd(activity, id);
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    // The count rises without waiting for the request's result; e.g. 0 becomes 1
                    // and the badge reads "1".
                    activity.setShoppingCount(activity.getShoppingCount() + 1);
                    textViewCount.setText(String.valueOf(activity.getShoppingCount()));
                }else{
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            // Same steps as the grid add button.
            case R.id.item_search_goods_list_add:
                if(UserTools.isLogin()) {
                    HttpServer.searchGoodsAdd(activity, id);
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    activity.setShoppingCount(activity.getShoppingCount() + 1);
                    textViewCount.setText(String.valueOf(activity.getShoppingCount()));
                }else{
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
