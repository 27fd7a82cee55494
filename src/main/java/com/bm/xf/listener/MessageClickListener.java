/*
 * Switches the message screen between its logistics and system categories on one shared
 * pull-to-refresh list. Each branch requests the first page for its category and records the
 * category code that MessageReFreshListener reads, 50 for logistics and 51 for system. It then
 * sets both radio buttons and swaps in the matching adapter and item click listener. Only the
 * system branch changes the delete text view.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.adapter.MessageLogisticsAdapter;
import com.bm.xf.adapter.MessageSystemAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageClickListener implements  View.OnClickListener {
    private MessageActivity messageActivity;
    private PullToRefreshListView messageListView;
    private MessageLogisticsAdapter messageLogisticsAdapter;
    private RadioButton logisticsButton,systemButton;
    private MessageSystemAdapter messageSystemAdapter;
    private TextView messageTextView;
    public MessageClickListener(MessageActivity messageActivity, PullToRefreshListView messageListView,
                                MessageLogisticsAdapter messageLogisticsAdapter, RadioButton logisticsButton, RadioButton systemButton, MessageSystemAdapter messageSystemAdapter, TextView messageTextView) {
        this.messageActivity = messageActivity;
        this.messageListView = messageListView;
        this.messageLogisticsAdapter = messageLogisticsAdapter;
        this.logisticsButton = logisticsButton;
        this.systemButton = systemButton;
        this.messageSystemAdapter = messageSystemAdapter;
        this.messageTextView = messageTextView;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id ){
            //分类为物流
            case R.id.activity_message_logistics_radioButton:
                //-1，调用网络
                messageActivity.netWork(1);
                //-2，设置网络类型
                messageActivity.setType(50);
                //-3，更改界面展示一
                systemButton.setChecked(false);
                logisticsButton.setChecked(true);
                //-4，更改List的适配器
                messageListView.setAdapter(messageLogisticsAdapter);
                //-5，设置List的监听器、
                messageListView.setOnItemClickListener(new MessageLogisticsListViewListener(messageActivity));
                break;
            //分类为系统
            case R.id.activity_message_system_radioButton:
                //-1，调用网络
                messageActivity.systemNetWork(1,true);
                //-2，设置网络类型
                messageActivity.setType(51);
                //-3，删除按钮隐藏
                messageTextView.setVisibility(View.GONE);
                // -4，更改界面展示一
                logisticsButton.setChecked(false);
                systemButton.setChecked(true);
                //-5，更改List的适配器
                messageListView.setAdapter(messageSystemAdapter);
                //-6，设置List的监听器、
                messageListView.setOnItemClickListener(new MessageSystemListViewListener(messageActivity));
                break;
        }
    }
}
