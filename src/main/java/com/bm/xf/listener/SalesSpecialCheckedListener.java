/*
 * Toggles a flash-sale product's favourite state when its collect checkbox is tapped, in either
 * the grid or the list item layout. Each instance is bound to one position in a shared list of
 * SalesData. It reads that item's iscollection flag, sends an add or delete request with the
 * item's goods id through HttpServer, then flips the flag so the next tap sends the opposite
 * request. A user who is not logged in has the box unticked and is sent to LoginActivity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.SalesData;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**限时抢购列表选中的监听
 */
public class SalesSpecialCheckedListener implements CompoundButton.OnCheckedChangeListener{
    private SalesSpecialFragment fragment;
    /**
     * The list is changed in place, so any other holder of the same list sees the new iscollection
     * value.
     */
    private ArrayList<SalesData> listData;
    private int position;

    public SalesSpecialCheckedListener(SalesSpecialFragment fragment, ArrayList<SalesData> listData, int position) {
        this.fragment = fragment;
        this.listData = listData;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.item_sales_grid_collect:
                // isPressed() lets through only changes made by the user's touch, so setChecked
                // calls made from code, such as when rows are bound, send no request.
                if(buttonView.isPressed()){
                    if(UserTools.isLogin()){
                        // The stored flag, not isChecked, chooses the request. A value of 1 sends
                        // a delete and stores 0; any other value sends an add and stores 1.
                        if (listData.get(position).getIscollection() == 1) {
                            HttpServer.salesSpecialDelCollect(fragment, listData.get(position).getGoodsid());
                            listData.get(position).setIscollection(0);
                        } else {
                            HttpServer.salesSpecialAddCollect(fragment, listData.get(position).getGoodsid());
                            listData.get(position).setIscollection(1);
                        }
                    } else {
                        // Clears the tick so an anonymous tap leaves the item shown as not
                        // favourited.
                        buttonView.setChecked(false);
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        fragment.getActivity().startActivity(intent);
                    }
                }
                break;
            // Same steps as the grid checkbox.
            case R.id.item_sales_list_collect:
                if (buttonView.isPressed()) {
                    if (UserTools.isLogin()) {
                        if (listData.get(position).getIscollection() == 1) {
                            HttpServer.salesSpecialDelCollect(fragment, listData.get(position).getGoodsid());
                            listData.get(position).setIscollection(0);
                        } else {
                            HttpServer.salesSpecialAddCollect(fragment, listData.get(position).getGoodsid());
                            listData.get(position).setIscollection(1);
                        }
                    } else {
                        buttonView.setChecked(false);
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        fragment.getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }
}
