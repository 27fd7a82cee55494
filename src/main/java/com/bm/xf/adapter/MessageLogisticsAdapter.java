/*
 * Supplies a list view with logistics messages. Each row shows a title, a tracking number, a time
 * rendered from milliseconds as "yyyy.MM.dd HH:mm", and a close icon. Clicks on that icon go to a
 * MessageLogisticsDeleteListener, which is handed the current list, the row position, this adapter
 * and the activity. bindData swaps in a new list and asks the view to redraw. Row views are reused
 * through a Holder kept as each view's tag.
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
import com.bm.xf.data.MessageLogisticsData;
import com.bm.xf.listener.MessageLogisticsDeleteListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MessageLogisticsAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. A null list counts as zero rows in getCount.
     */
    private ArrayList<MessageLogisticsData> dataArrayList;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");

    private MessageActivity messageActivity;

    public MessageLogisticsAdapter(ArrayList<MessageLogisticsData> dataArrayList, MessageActivity activity) {
        this.dataArrayList = dataArrayList;
        this.messageActivity = activity;
    }

    public void bindData(ArrayList<MessageLogisticsData> dataArrayList) {
        this.dataArrayList = dataArrayList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataArrayList == null ? 0 : dataArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This fresh Holder is kept only when a row is inflated; for a recycled row it is replaced
        // by the one stored in the tag.
        Holder holder = new Holder();
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters and leaves attaching it to the list view.
            convertView = LayoutInflater.from(messageActivity).inflate(R.layout.activity_logistics_message_list_view_content, parent, false);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.activity_message_fragment_list_view_content_title);
            holder.numberTextView = (TextView) convertView.findViewById(R.id.activity_message_fragment_list_view_content_number_textView);
            holder.contentTextView = (TextView) convertView.findViewById(R.id.activity_message_fragment_list_view_content_content_textView);
            holder.timeTextView = (TextView) convertView.findViewById(R.id.activity_message_fragment_list_view_content_time_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //标题
        holder.titleTextView.setText(dataArrayList.get(position).getTitle().toString());
        //物流单号
        holder.numberTextView.setText(dataArrayList.get(position).getNumber().toString());
        //时间
        holder.timeTextView.setText(ABTimeUtil.millisToStringDate(dataArrayList.get(position).getTime(), "yyyy.MM.dd HH:mm"));

        // The close icon is not cached in the Holder, so it is looked up on every bind.
        ImageView deleteImageView = (ImageView) convertView.findViewById(R.id.activity_message_fragment_list_view_content_close);

        // A new listener is made on every bind, so a recycled row never acts on the position it
        // showed before. It captures the list object that is current at this moment.
        deleteImageView.setOnClickListener(new MessageLogisticsDeleteListener(dataArrayList, position, MessageLogisticsAdapter.this, messageActivity));
        return convertView;
    }

    class Holder {
        TextView titleTextView;
        TextView contentTextView;
        TextView numberTextView;
        TextView timeTextView;
    }
}
