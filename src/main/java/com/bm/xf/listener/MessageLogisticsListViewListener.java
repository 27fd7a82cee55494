/*
 * Item click listener set on the message list when the logistics category is shown; it holds a
 * reference to the message activity.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.MessageActivity;

public class MessageLogisticsListViewListener implements AdapterView.OnItemClickListener {
    private MessageActivity messageActivity;

    public MessageLogisticsListViewListener(MessageActivity messageActivity) {
        this.messageActivity = messageActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
