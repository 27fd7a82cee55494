/*
 * Adds one product to the shopping cart from either of two add buttons. The product id is fixed
 * when the listener is built, so each product view needs its own instance. A user who is not
 * logged in is sent to LoginActivity and no request is made, so the add has to be tapped again
 * after login.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

//////////////////////////////////添加购物车/////////////////////////////
public class BakingAddCartClickListener implements View.OnClickListener {
    private BakingShopActivity activity;
    private int id;

    public BakingAddCartClickListener(BakingShopActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // This id and item_shop_list_add take the same path: a cart request when logged in, and
        // the login screen otherwise.
        case R.id.add_shopping_imageView: // 商品列表购物车
            if (UserTools.isLogin()) {
                networkRequest(id);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
            break;
        case R.id.item_shop_list_add: // 商品列表购物车
            if (UserTools.isLogin()) {
                networkRequest(id);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
            break;
        default:
            break;
        }
    }

    private void networkRequest(int id) {
        // The activity is passed along with the id so the request has a context to work with.
        HttpServer.bakingAddToShoppingCartRequest(activity, id);
    }
}
