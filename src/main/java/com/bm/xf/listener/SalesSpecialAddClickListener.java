/*
 * Adds one flash-sale product to the shopping cart, for both the grid and the list item add
 * buttons, using the same steps for each. On each click it looks up the cart badge and circle
 * views in the fragment's host activity. For a logged-in user it shows them, raises the fragment's
 * shopping count by one, and sends the add request through HttpServer. Without a login it opens
 * LoginActivity and changes nothing else.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

/**限时抢购列表中添加购物车的监听
 */
public class SalesSpecialAddClickListener implements View.OnClickListener{
    private SalesSpecialFragment fragment;
    /**
     * Product id captured per item; it is sent as a String with the add request.
     */
    private int id;
    private TextView textViewCount;
    private ImageView imageViewCircle;

    public SalesSpecialAddClickListener(SalesSpecialFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // Views are fetched on every click, so the fragment must be attached to an activity when
        // the click arrives.
        textViewCount = (TextView) fragment.getActivity().findViewById(R.id.activity_sales_shopping_count);
        imageViewCircle = (ImageView) fragment.getActivity().findViewById(R.id.activity_sales_circle);
        switch (v.getId()) {
            case R.id.item_sales_grid_add:
            {
                if(UserTools.isLogin()){
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    // The count is raised before the request is sent, without waiting for its
                    // result; e.g. a count of 2 becomes 3 and the badge reads "3".
                    fragment.setShoppingCount(fragment.getShoppingCount() + 1);
                    textViewCount.setText(String.valueOf(fragment.getShoppingCount()));
                    HttpServer.salesSpecialShopping(fragment, String.valueOf(id));
                }else{
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.getActivity().startActivity(intent);
                }
                break;
            }
            // Same steps as the grid button, so any change to one case must also be made here.
            case R.id.item_sales_list_add:
                if(UserTools.isLogin()){
                    textViewCount.setVisibility(View.VISIBLE);
                    imageViewCircle.setVisibility(View.VISIBLE);
                    fragment.setShoppingCount(fragment.getShoppingCount() + 1);
                    textViewCount.setText(String.valueOf(fragment.getShoppingCount()));
                    HttpServer.salesSpecialShopping(fragment, String.valueOf(id));
                }else{
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    fragment.getActivity().startActivity(intent);
                }
                break;

        }
    }
}
