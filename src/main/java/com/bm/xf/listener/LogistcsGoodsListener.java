/*
 * Click handler for a logistics goods row. It opens the goods detail screen from the list screen
 * and passes a fixed web address under the "targetUrl" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.LogistcsGoodsDetailActivity;
import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.http.bean.LogisticsGoodsGoodsDataBean;

import java.util.List;

public class LogistcsGoodsListener implements View.OnClickListener {
    private LogisticsGoodsListActivity logisticsGoodsListActivity;
    private List<List<LogisticsGoodsGoodsDataBean>> childArray;
    private int groupPosition;
    private int childPosition;
    /**
     * Each row gets its own instance, which holds that row's group and child positions within the
     * nested child list.
     */
    public LogistcsGoodsListener(LogisticsGoodsListActivity logisticsGoodsListActivity, List<List<LogisticsGoodsGoodsDataBean>> childArray, int groupPosition, int childPosition) {
        this.logisticsGoodsListActivity = logisticsGoodsListActivity;
        this.childArray = childArray;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // The detail screen is started from the list activity's context, so it joins that
        // activity's task and the back button returns to the list.
        Intent intent=new Intent(logisticsGoodsListActivity, LogistcsGoodsDetailActivity.class);
        intent.putExtra("targetUrl", "https://www.baidu.com");
        logisticsGoodsListActivity.startActivity(intent);
    }
}
