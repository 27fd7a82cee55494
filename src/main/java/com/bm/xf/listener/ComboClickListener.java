/*
 * Handles taps on the combo screen's sort bar, its back-to-top button and its cart button. Each of
 * the three sort tabs sets the activity's type to 0, 1 or 2. Tapping the tab that is already
 * checked flips its direction between 1 and 0 and swaps its arrow. Tapping an unchecked tab makes
 * it the only highlighted, checked tab with direction 1. After any sort tap the activity's sort is
 * stored, the page is reset to 1, page 1 is requested through HttpServer.combo with the activity's
 * price range and type list, and the list jumps to its top.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ComboClickListener implements View.OnClickListener
{
    private ComboActivity activity;
    private PullToRefreshListView listView;

    private RelativeLayout relativeLayoutMultiple;
    private RelativeLayout relativeLayoutPrice;
    private RelativeLayout relativeLayoutVolume;
    private CheckBox checkBoxMultiple;
    private CheckBox checkBoxPrice;
    private CheckBox checkBoxVolume;

    /**
     * Sort direction for each tab, kept across clicks in this listener. Value 1 pairs with the
     * down arrow and 0 with the up arrow. Each starts at 1 and is reset to 1 whenever its tab
     * becomes the selected one.
     */
    int sortMultiple = 1, sortPrice = 1, sortVolume = 1;

    public ComboClickListener(ComboActivity activity, PullToRefreshListView listView)
    {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v)
    {
        // Views are looked up again on every click, so these fields stay null until the first
        // click arrives.
        relativeLayoutMultiple = (RelativeLayout) activity.findViewById(R.id.activity_combo_multiple);
        relativeLayoutPrice = (RelativeLayout) activity.findViewById(R.id.activity_combo_price);
        relativeLayoutVolume = (RelativeLayout) activity.findViewById(R.id.activity_combo_volume);
        checkBoxPrice = (CheckBox) activity.findViewById(R.id.activity_combo_price_checkBox);
        checkBoxMultiple = (CheckBox) activity.findViewById(R.id.activity_combo_multiple_checkBox);
        checkBoxVolume = (CheckBox) activity.findViewById(R.id.activity_combo_volume_checkBox);

        // Three arrow icons are used: up for direction 0, down for direction 1, and the null-down
        // icon for tabs that are not selected. setCompoundDrawables draws nothing for a drawable
        // that has no bounds, so bounds are set here first.
        Drawable drawableUp = activity.getResources().getDrawable(
            R.drawable.activity_goods_list_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = activity.getResources().getDrawable(
            R.drawable.activity_goods_list_triangle);
        // All three icons take their bounds from drawableUp's minimum size, so they share one box.
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableNullDown = activity.getResources().getDrawable(
            R.drawable.goods_list_triangle_null);
        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        switch (v.getId())
        {
            case R.id.activity_combo_multiple:
                // The type stored here is read back through getType() for the request below.
                activity.setType(0);
                // A checked tab is already the active one, so a tap only reverses its direction: 1
                // becomes 0 with the up arrow, and 0 becomes 1 with the down arrow.
                if (checkBoxMultiple.isChecked())
                {
                    if (sortMultiple == 1)
                    {
                        sortMultiple = 0;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
                    }
                    else if (sortMultiple == 0)
                    {
                        sortMultiple = 1;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    }
                }
                else
                {
                    // Switching to this tab gives it a white background, checks it and resets its
                    // direction to 1. The other two tabs get the grey #f0f0f0 background, are
                    // unchecked and show the null arrow, so exactly one tab stays checked.
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxMultiple.setChecked(true);
                    sortMultiple = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                // Every sort change restarts from page 1, so the page is set before the request
                // reads it back through getCurrentPage. Example: from page 3, tapping an
                // unselected price tab twice sends page 1, type 1, sort 1, and then page 1, type
                // 1, sort 0.
                activity.setSort(sortMultiple);
                activity.setCurrentPage(1);
                HttpServer.combo(activity, activity.getCurrentPage(), activity.getType(),
                    sortMultiple, activity.getRequestStartPrice(), activity.getRequestEndPrice(),
                    activity.getTypelist());
                // Jumps to the first row without animation, so the reloaded list is shown from the
                // top.
                listView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_combo_price:
                // Same flow as the multiple tab, using type 1 and sortPrice.
                activity.setType(1);
                if (checkBoxPrice.isChecked())
                {
                    if (sortPrice == 1)
                    {
                        sortPrice = 0;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
                    }
                    else if (sortPrice == 0)
                    {
                        sortPrice = 1;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    }
                }
                else
                {
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxPrice.setChecked(true);
                    sortPrice = 1;
                    checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                activity.setSort(sortPrice);
                activity.setCurrentPage(1);
                HttpServer.combo(activity, activity.getCurrentPage(), activity.getType(), sortPrice,
                    activity.getRequestStartPrice(), activity.getRequestEndPrice(),
                    activity.getTypelist());
                listView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_combo_volume:
                // Same flow as the multiple tab, using type 2 and sortVolume.
                activity.setType(2);
                if (checkBoxVolume.isChecked())
                {
                    if (sortVolume == 1)
                    {
                        sortVolume = 0;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);
                    }
                    else if (sortVolume == 0)
                    {
                        sortVolume = 1;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    }
                }
                else
                {
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxVolume.setChecked(true);
                    sortVolume = 1;
                    checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                activity.setSort(sortVolume);
                activity.setCurrentPage(1);
                HttpServer.combo(activity, activity.getCurrentPage(), activity.getType(),
                    sortVolume, activity.getRequestStartPrice(), activity.getRequestEndPrice(),
                    activity.getTypelist());
                listView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_combo_return_top:
                // Only scrolls, with animation; no data is requested.
                listView.getRefreshableView().smoothScrollToPosition(0);
                break;
            case R.id.activity_combo_shopping_car:
                // The cart needs a logged-in user; otherwise the login screen is opened, with no
                // extras.
                if (UserTools.isLogin())
                {
                    Intent intent = new Intent(activity, ShoppingCartActivity.class);
                    activity.startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }

}
