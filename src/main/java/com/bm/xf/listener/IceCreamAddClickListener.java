/*
 * Adds one ice-cream item to the shopping cart when its plus button is tapped in the shop list or
 * grid. The goods id is fixed when the listener is created. On click, the cart badge views are
 * found in IceCreamShopActivity and shown with the activity's current count, and the add request
 * is sent with that id as a string. A user who is not logged in is sent to LoginActivity and
 * nothing is added.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

/**
 * 冰淇淋购物车加号点击事件处理类，点击商品旁的加号进行添加购物
 */
public class IceCreamAddClickListener implements View.OnClickListener {

    private IceCreamShopActivity activity;
    private ImageView imageViewCircle;// 红色圆圈背景
    private TextView textViewCount;// 购物车中的商品总数的textView
    /**
     * Goods id sent with the cart request. Because it is fixed per instance, each row needs its
     * own listener.
     */
    private int id;

    /**
     * 构造方法,创建监听时，传入Activity以及商品的id
     * 
     * @param activity
     * @param id
     */
    public IceCreamAddClickListener(IceCreamShopActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * 加号的点击处理事件
     */
    @Override
    public void onClick(View v) {
        // The badge views are looked up on each click, so the activity layout must hold both ids.
        textViewCount = (TextView) activity.findViewById(R.id.activity_shop_list_shopping_count);
        imageViewCircle = (ImageView) activity.findViewById(R.id.activity_shop_list_circle);
        switch (v.getId()) {
            case R.id.item_shop_list_add:    // ListView每一行的加号+
                if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加商品到购物车
                    textViewCount = (TextView) activity.findViewById(R.id.activity_shop_list_shopping_count);
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    // The count shown is the value the activity holds before this add request is
                    // sent.
                    textViewCount.setText(String.valueOf(activity.getShoppingCount()));
                    HttpServer.iceCreamShopping(activity, String.valueOf(id));// Http请求添加到购物车
                } else {    // 如果用户没有登录,则跳转至登录页面
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            // Grid cells run the same steps, and any other view id is ignored.
            case R.id.item_shop_list_grid_add:   // GridView每一格的加号+
                if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加商品到购物车
                    textViewCount = (TextView) activity.findViewById(R.id.activity_shop_list_shopping_count);
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    textViewCount.setText(String.valueOf(activity.getShoppingCount()));
                    HttpServer.iceCreamShopping(activity, String.valueOf(id));// Http请求添加到购物车
                } else {    // 如果用户没有登录,则跳转至登录页面
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }

}
