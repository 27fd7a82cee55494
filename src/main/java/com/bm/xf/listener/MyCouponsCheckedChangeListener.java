/*
 * Switches the coupon list when a tab in the radio group is checked. The checked id is stored on
 * the activity first, for every id. The list view is then refreshed with either the available or
 * the not-available coupon list taken from the activity. Any other id is stored but refreshes
 * nothing.
 */
package com.bm.xf.listener;

import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.activity.MyCouponsActivity;

public class MyCouponsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    
    private MyCouponsActivity activity;
    
    public MyCouponsCheckedChangeListener(MyCouponsActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        activity.setCheckedButtonId(checkedId);
        switch (checkedId)
        {
        
            case R.id.activity_my_coupons_available_radioButton:
                activity.refreshListView(activity.getAvailableCouponList());
                break;
            case R.id.activity_my_coupons_not_available_radioButton:
                activity.refreshListView(activity.getNotAvailableCouponList());
                break;
        
            default:
                break;
        }
    }
    
}
