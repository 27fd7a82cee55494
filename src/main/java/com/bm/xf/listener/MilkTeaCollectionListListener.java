/*
 * Toggles the collected state of one goods item in the milk tea list layout. For a logged-in user,
 * a tap has the activity remove or add the collection for the captured position and then refreshes
 * the list adapter. A user who is not logged in gets the login screen instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.adapter.MilkTeaShopListAdapter;
import com.bm.xf.data.ShopData;
import com.bm.xf.utils.UserTools;

import java.util.List;

public class MilkTeaCollectionListListener implements View.OnClickListener{

    private List<ShopData> shopDataList;
    private int position;
    private ImageView collection;
    private MilkTeaShopListAdapter milkTeaShopListAdapter;
    private MilkTeaShopActivity activity;



    public MilkTeaCollectionListListener(MilkTeaShopActivity activity,int position,List<ShopData> list,ImageView view,MilkTeaShopListAdapter milkTeaShopListAdapter) {
        this.activity=activity;
        shopDataList=list;
        this.position=position;
        collection = view;
        this.milkTeaShopListAdapter=milkTeaShopListAdapter;
    }

    @Override
    public void onClick(View v) {

        if (UserTools.isLogin()) {
            // Only a value of exactly 1 counts as collected and leads to removal. Every other
            // value leads to an add request.
            if (  shopDataList.get(position).getIscollection()==1){
                  activity.milkDelCollectionNetWork(position);
            }else {
                  activity.milkAddCollectionNetWork(position);
            }
            // The list adapter is notified straight after the activity call, so rows rebind from
            // the list's current contents.
            milkTeaShopListAdapter.notifyDataSetChanged();
        }
        else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
