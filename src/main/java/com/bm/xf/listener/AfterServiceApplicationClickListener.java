/*
 * Handles the three action buttons on an after-sales row. They cancel a return request, open
 * ApplicationReturnActivity, or open FillNumberActivity with the record id and order number. One
 * instance is shared by the adapter. bindData must supply the list and setPosition the row before
 * any click, because onClick starts with dataList.get(position).
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.adapter.AfterServiceListAdapter;
import com.bm.xf.data.AfterServiceData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.AfterCancelReturnGoodsShowData;

import java.util.List;

/**
 * 我的 ====》我的售后
 */
public class AfterServiceApplicationClickListener implements View.OnClickListener {

    private AfterServiceActivity activity;

    private AfterServiceListAdapter adapter;

    private List<AfterServiceData> dataList;

    private int position;

    private static final String TAG = "AfterServ~ckListener";

    public AfterServiceApplicationClickListener(AfterServiceActivity activity, AfterServiceListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The list is kept by reference, so later changes to it are seen by onClick.
     */
    public void bindData(List<AfterServiceData> dataList) {
        this.dataList = dataList;
    }

    /**
     * Overwrites the single shared position; the last value set decides which row a click acts on.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AfterServiceData data = dataList.get(position);
        switch (v.getId()) {
            case R.id.activity_after_service_cancel_button:
                AfterCancelReturnGoodsShowData showData = new AfterCancelReturnGoodsShowData(activity, data);


                // If the id is not an integer, the error is logged and the cancel request still
                // goes out with id 0.
                int id = 0;
                try {
                    id = Integer.parseInt(data.getId());
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                HttpServer.cancelReturnGoods(activity, id, showData);
                // netRequest(1) is called straight after cancelReturnGoods in the same click.
                activity.netRequest(1);
                break;
            case R.id.activity_after_service_return_goods_button:
                Intent intent = new Intent(activity, ApplicationReturnActivity.class);
                // Parsed as a long with no catch, so a non-numeric id throws NumberFormatException
                // here. FillNumberActivity gets the raw string instead.
                intent.putExtra("id", Long.parseLong(data.getId()));
                activity.startActivity(intent);
                break;
            case R.id.activity_after_service_number_button:
                Intent intentFillNumber = new Intent(activity, FillNumberActivity.class);
                intentFillNumber.putExtra("id", data.getId());
                intentFillNumber.putExtra("orderId", data.getOrderNumber());
                activity.startActivity(intentFillNumber);
                break;
        }
    }

}
