/*
 * Handles the add-to-cart button on a milk tea shop item, in both the list and the grid layout.
 * For a logged-in user, a tap sends an add request for the goods id captured at construction.
 * Otherwise the login screen is opened instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

public class MilkTeaAddCartListener implements View.OnClickListener{

    private MilkTeaShopActivity activity;

    private int id;

    public MilkTeaAddCartListener(MilkTeaShopActivity activity,int id){
        this.activity=activity;
        this.id=id;
    }

    @Override
    public void onClick(View v) {
        // Both button ids run the same login check and request. A click from any other view id
        // falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.item_shop_list_add:
                if (UserTools.isLogin()) {
                    netWork(id);
                }else {
                    Intent intent=new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.item_shop_list_grid_add:
                if (UserTools.isLogin()) {
                    netWork(id);
                }else {
                    Intent intent=new Intent(activity,LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * The parameter shadows the field but carries the same value, because onClick passes the field
     * in.
     */
    private void netWork(int id){
        HttpServer.milkTeaAddNetWork(activity,id);
    }
}
