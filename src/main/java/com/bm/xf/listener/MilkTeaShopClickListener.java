/*
 * Handles the milk tea shop's top bar: three sort sections (multiple, price, volume) and the
 * shopping cart button. A tap on an unselected sort section selects it, sets its order to 1 and
 * deselects the other two. A tap on the already selected section flips its order between 1 and 0.
 * Each sort tap then sends a request with section index 0, 1 or 2 and the order, stores both on
 * the activity and scrolls the list and grid to the top. The cart button opens the cart when
 * logged in, or the login screen otherwise.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class MilkTeaShopClickListener implements View.OnClickListener{

    private MilkTeaShopActivity activity;

    /**
     * Captured once at construction, so every sort request is sent for this same page.
     */
    private int currentPage;


    public ArrayList<String> listSelect;


    private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice, relativeLayoutVolume;

    private CheckBox checkBoxMultiple, checkBoxPrice, checkBoxVolume;

    private ImageView imageViewCircle;

    private TextView textViewCount;

    /**
     * Order flags per section, kept on this listener so they persist between clicks. Each holds 1
     * or 0 and starts at 1, which the code pairs with the down arrow.
     */
    int multipleSort = 1;
    int priceSort = 1;
    int volumeSort = 1;

    public MilkTeaShopClickListener(MilkTeaShopActivity activity, int currentPage) {
        this.activity = activity;
        this.currentPage = currentPage;
    }

    @Override
    public void onClick(View v) {
        // The views are looked up from the activity on every click rather than cached at
        // construction.
        imageViewCircle = (ImageView) activity.findViewById(R.id.activity_shop_list_circle);
        relativeLayoutMultiple = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_multiple);
        relativeLayoutPrice = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_price);
        relativeLayoutVolume = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_volume);
        checkBoxMultiple = (CheckBox) activity.findViewById(R.id.activity_shop_list_multiple_checkBox);
        checkBoxPrice = (CheckBox) activity.findViewById(R.id.activity_shop_list_price_checkBox);
        checkBoxVolume = (CheckBox) activity.findViewById(R.id.activity_shop_list_volume_checkBox);

        Drawable drawableUp = activity.getResources().getDrawable(R.drawable.activity_goods_list_up);
        // setCompoundDrawables draws each drawable at its own bounds, so the bounds are set first.
        // All three arrows take drawableUp's minimum size, so they occupy the same space.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Drawable drawableDown = activity.getResources().getDrawable(R.drawable.activity_goods_list_triangle);
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Drawable drawableNullDown = activity.getResources().getDrawable(R.drawable.goods_list_triangle_null);
        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        switch (v.getId()) {
            case R.id.activity_shop_list_multiple:
                // When the tapped section is already checked, order 1 becomes 0 with the up arrow,
                // and order 0 becomes 1 with the down arrow. Repeated taps therefore alternate.
                if (checkBoxMultiple.isChecked()) {
                    if (multipleSort == 1) {
                        multipleSort = 0;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (multipleSort == 0) {
                        multipleSort = 1;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    // When the section is not yet selected, it gets the #ffffff background, a
                    // check, order 1 and the down arrow. The other two get #f0f0f0, no check and
                    // the empty triangle, which keeps exactly one section selected.
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxMultiple.setChecked(true);
                    multipleSort = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);

                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);

                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                // The request goes out before setDataSort and setButtonChooseState, so the
                // activity's stored sort is updated after the call. For example, a first tap on
                // multiple sends section 0 with order 1.
                activity.netWork(activity, currentPage, 0, multipleSort);
                activity.setDataSort(multipleSort);
                activity.setButtonChooseState(0);
                // Both views are scrolled to the top, whichever of the two is showing.
                activity.getListView().getRefreshableView().smoothScrollToPosition(0);
                activity.getGridView().getRefreshableView().smoothScrollToPosition(0);

                break;
            case R.id.activity_shop_list_price:
                // Same toggle as multiple. With price unselected, the first tap sends section 1
                // with order 1, and the next tap sends section 1 with order 0.
                if (checkBoxPrice.isChecked()) {
                    if (priceSort == 1) {
                        priceSort = 0;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
                    }else if(priceSort==0){
                        priceSort = 1;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxPrice.setChecked(true);
                    priceSort = 1;
                    checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);

                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);

                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);

                }
                activity.netWork(activity, currentPage, 1, priceSort);
               activity.setDataSort(priceSort);
                activity.setButtonChooseState(1);
                activity.getListView().getRefreshableView().smoothScrollToPosition(0);
                activity.getGridView().getRefreshableView().smoothScrollToPosition(0);
                break;
            case R.id.activity_shop_list_volume:
                // Volume uses section index 2. Two taps after selecting it send orders 0 and then
                // 1, alternating from there.
                if (checkBoxVolume.isChecked()) {
                    if (volumeSort==1){
                        volumeSort=0;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);
                    }else if(volumeSort==0) {
                        volumeSort = 1;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxVolume.setChecked(true);
                    volumeSort = 1;
                    checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);

                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);

                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);
                }

                activity.netWork(activity, currentPage, 2, volumeSort);

                activity.setDataSort(volumeSort);
                activity.setButtonChooseState(2);
                activity.getListView().getRefreshableView().smoothScrollToPosition(0);
                activity.getGridView().getRefreshableView().smoothScrollToPosition(0);
                break;

            case R.id.activity_shop_list_shopping_car:
                // The cart opens only for a logged-in user; anyone else is taken to the login
                // screen.
                if (UserTools.isLogin()) {
                    Intent intent = new Intent(activity, ShoppingCartActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;

        }
    }
}
