/*
 * Opens the order details screen for a tapped consumption record. The adapter is read once from
 * the activity's pull-to-refresh list when the listener is built. Each click then looks up that
 * row's record by position and passes its number as the "id" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.data.RecordsConsumptionData;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 消费记录ListView点击监听
 */
public class RecordsConsumptionItemClickListener implements AdapterView.OnItemClickListener {

    private RecordsConsumptionActivity activity;
    private PullToRefreshListView listView;
    private final ListAdapter adapter;

    public RecordsConsumptionItemClickListener(RecordsConsumptionActivity activity) {
        this.activity = activity;
        listView = activity.getListView();
        // Read only at construction, so the list must already have its adapter attached before
        // this listener is created.
        adapter = listView.getRefreshableView().getAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        RecordsConsumptionData data = (RecordsConsumptionData) adapter.getItem(position);
        // A row whose item is null starts nothing.
        if (data != null) {
            String number = data.getNumber();
            Intent intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("id", number);
            activity.startActivity(intent);

        }
    }
}
