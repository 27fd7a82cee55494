/*
 * Delete button handler for one logistics message row. A click passes the activity, the message id
 * at the stored position, the backing list, the adapter and that position to
 * HttpServer.deleteMessageNetWork.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.activity.MessageActivity;
import com.bm.xf.adapter.MessageLogisticsAdapter;
import com.bm.xf.data.MessageLogisticsData;
import com.bm.xf.http.HttpServer;

import java.util.ArrayList;

public class MessageLogisticsDeleteListener implements View.OnClickListener {
    private ArrayList<MessageLogisticsData> dataArrayList;
    private int position;
    private MessageLogisticsAdapter messageLogisticsAdapter;
    private MessageActivity messageActivity;
    /**
     * The position is fixed when the listener is created, so the listener must be recreated when
     * rows shift.
     */
    public MessageLogisticsDeleteListener(ArrayList<MessageLogisticsData> dataArrayList, int position,
                                          MessageLogisticsAdapter messageLogisticsAdapter, MessageActivity messageActivity) {
        this.dataArrayList = dataArrayList;
        this.position = position;
        this.messageLogisticsAdapter = messageLogisticsAdapter;
        this.messageActivity = messageActivity;
    }

    @Override
    public void onClick(View v) {
        httpNetWork();
    }
    /**
     * 删除单个消息网络请求
     */
    private void httpNetWork() {
        // The id is read at click time. get(position) throws IndexOutOfBoundsException if the list
        // has shrunk below the stored position since construction.
        HttpServer.deleteMessageNetWork(messageActivity,dataArrayList.get(position).getId(),
                dataArrayList,messageLogisticsAdapter,position);
    }
}
