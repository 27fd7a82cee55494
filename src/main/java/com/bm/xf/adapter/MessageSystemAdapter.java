/*
 * Feeds a list view with system messages. Each row shows a title, the message content, a time
 * formatted from milliseconds, and a close icon. The icon's clicks are handled by a
 * MessageSystemDeleteListener given the list, the row's position, this adapter and the activity.
 * setMessageSystemDataList replaces the list and redraws. A null list yields no rows, and row
 * views are reused through a Holder stored as the view's tag.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MessageActivity;
import com.bm.xf.data.MessageSystemData;
import com.bm.xf.listener.MessageSystemDeleteListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageSystemAdapter extends BaseAdapter {
    /**
     * Held by reference; setMessageSystemDataList swaps the object rather than copying its items.
     */
    private List<MessageSystemData> messageSystemDataList;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
    private MessageActivity messageActivity;

    public MessageSystemAdapter(List<MessageSystemData> messageSystemDataList, MessageActivity activity) {
        this.messageSystemDataList = messageSystemDataList;
        this.messageActivity=activity;
    }

    public void setMessageSystemDataList(List<MessageSystemData> messageSystemDataList) {
        this.messageSystemDataList = messageSystemDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so getItem and getView are not asked for any position.
        return messageSystemDataList == null ? 0 : messageSystemDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageSystemDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Discarded in favour of the tag's Holder whenever convertView is recycled.
        Holder holder = new Holder();
        if (convertView == null) {
            // No root is passed here, so the row is inflated without the parent's layout
            // parameters.
            convertView = LayoutInflater.from(messageActivity).inflate(R.layout.activity_system_message_list_view_content, null);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.activity_system_message_list_view_content_title);
            holder.timeTextView = (TextView) convertView.findViewById(R.id.activity_system_message_list_view_content_time_textView);
            holder.contentTextView = (TextView) convertView.findViewById(R.id.activity_system_message_list_view_content_content_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //标题
        holder.titleTextView.setText(messageSystemDataList.get(position).getTitle());
        //内容
        holder.contentTextView.setText(messageSystemDataList.get(position).getContent());
        //时间
        holder.timeTextView.setText(ABTimeUtil.millisToStringDate(messageSystemDataList.get(position).getTime(), "yyyy.MM.dd HH:mm"));

        // Looked up on each bind rather than cached in the Holder.
        ImageView deleteImageView = (ImageView) convertView.findViewById(R.id.activity_system_message_list_view_content_close);

        // Rebuilt on each bind, so the listener always carries the position this row now shows
        // rather than one from before recycling.
        deleteImageView.setOnClickListener(new MessageSystemDeleteListener(messageSystemDataList,position,this,messageActivity));
        return convertView;
    }

    class Holder {
        TextView titleTextView;
        TextView contentTextView;
        TextView timeTextView;
    }

}
