/*
 * Reacts to the order screen's five tab radio buttons. It first scrolls the list back to its first
 * row, then asks the activity to switch tab. The tab ids map to indexes 0 to 4 in the order the
 * cases appear, each with page 1 and a true flag.
 */
package com.bm.xf.listener;

import android.widget.RadioGroup;

import com.bm.xf.R;
import com.bm.xf.activity.MyOrderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 我的订单界面tab点击事件
 *
 */
public class MyOrderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    
    private MyOrderActivity activity;
    private PullToRefreshListView listView;
    
    public MyOrderCheckedChangeListener(MyOrderActivity activity, PullToRefreshListView listView)
    {
        super();
        this.activity = activity;
        this.listView = listView;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedButtonId)
    {
        
        //selection  滑动到指定项的位置
        listView.getRefreshableView().setSelection(0);
        
        switch (checkedButtonId)
        {
        
            case R.id.activity_my_order_tab_all_radioButton:
                activity.switchTab(0, 1, true);
                break;
            case R.id.activity_my_order_tab_obligation_radioButton:
                activity.switchTab(1, 1, true);
                break;
            case R.id.activity_my_order_tab_shipped_radioButton:
                activity.switchTab(2, 1, true);
                break;
            case R.id.activity_my_order_tab_received_radioButton:
                activity.switchTab(3, 1, true);
                break;
            case R.id.activity_my_order_tab_evaluated_radioButton:
                activity.switchTab(4, 1, true);
                break;
        
            default:
                break;
        }
    }
    
}
