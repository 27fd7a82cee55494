/*
 * Click handler for the delete control on one system-message row. A tap sends a delete request
 * through HttpServer for the message at the captured position. It also hands that position, the
 * adapter and the list on to the same call.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.activity.MessageActivity;
import com.bm.xf.adapter.MessageSystemAdapter;
import com.bm.xf.data.MessageSystemData;
import com.bm.xf.http.HttpServer;

import java.util.List;

public class MessageSystemDeleteListener implements View.OnClickListener {

        private MessageSystemAdapter messageSystemAdapter;
        private MessageActivity messageActivity;
        private List<MessageSystemData> messageSystemDataList;
        private  int position;

    public MessageSystemDeleteListener(List<MessageSystemData> list, int position,
                                       MessageSystemAdapter messageSystemAdapter, MessageActivity messageActivity) {
        messageSystemDataList = list;
        this.position = position;
        this.messageSystemAdapter = messageSystemAdapter;
        this.messageActivity = messageActivity;
    }

    @Override
    public void onClick(View v) {
        httpNetWork();
    }

    /**
     * The id is read from the list at click time, not at construction. If the list has shifted
     * since the listener was built, the id sent belongs to whichever item now sits at that index.
     */
    private void httpNetWork() {
        HttpServer.deleteSystemMessageNetWork(messageActivity,
                messageSystemDataList.get(position).getId(), position,messageSystemAdapter,messageSystemDataList);
    }

}
