/*
 * Handles taps on the goods purchase screen. The comment row opens CommodityEvaluationActivity for
 * the current combo goods, the collection row toggles the collection through BuyGoodsActivity's
 * network calls, and the cart icon opens ShoppingCartActivity. The collection and cart actions
 * both require UserTools.isLogin() to be true; otherwise they open LoginActivity instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.data.GoodsData;
import com.bm.xf.utils.UserTools;

/**
 * 购买商品点击监听
 */
public class BuyGoodsListener implements View.OnClickListener {
    private ImageView collectionImageView;
    private TextView collectionTextView;
    private TextView shoppingTextView;
    private int addNumber = 0;
    private boolean flag = false;
    private GoodsData goodsData;
    private BuyGoodsActivity activity;
    public BuyGoodsListener(ImageView collectionImageView, TextView collectionTextView, TextView shoppingTextView,
                            GoodsData goodsData, BuyGoodsActivity activity){
        this.collectionImageView = collectionImageView;
        this.collectionTextView = collectionTextView;
        this.shoppingTextView = shoppingTextView;
        this.goodsData = goodsData;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_buy_goods_comment_relative:
                Intent intent = new Intent(activity, CommodityEvaluationActivity.class);
                // The combo goods id is sent as a string under the "goodsId" extra.
                intent.putExtra("goodsId", String.valueOf(activity.getComboGoodsId()));
                activity.startActivity(intent);
                break;
            case R.id.activity_buy_add_goods_collection_relative:
                if(UserTools.isLogin()){
                    // A getIsCollection() value of 1 means the goods is already collected, so a
                    // tap removes it; any other value adds it.
                    if(activity.getIsCollection() == 1){//已收藏
                        //删除收藏
                        activity.delCollectionNetworkRequest();
                    }else{
                        //增加收藏
                        activity.addCollectionNetworkRequest();
                    }
                }else{
                    Intent aIntent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(aIntent);
                }
                break;
            //进入购物车界面
            case R.id.activity_buy_add_goods_shopping_cart_layout:
                if(UserTools.isLogin()){
                    activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
                }else{
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
        }
    }
}
