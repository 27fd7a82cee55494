/*
 * Shows product reviews in a list, one row each with the reviewer's phone-number text or a
 * placeholder, the review time, the review text, an avatar and a star rating. Row views are
 * recycled through a Holder kept in the view tag. setCommodityEvaluationDataLists swaps the list
 * and refreshes, and a null list gives no rows.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.CommodityEvaluationData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.view.RoundImageView;

import java.util.List;

/**
 * 商品评论界面
 * listView适配器
 */

public class CommodityEvaluationListAdapter extends BaseAdapter
{

    private Context iContext;

    private List<CommodityEvaluationData> commodityEvaluationDataLists;

    /**
     * Reassigned on every getView call, so it only refers to the row being bound during that call.
     */
    private Holder holder;

    public CommodityEvaluationListAdapter(Context context, List<CommodityEvaluationData> commodityEvaluationDataLists)
    {
        iContext = context;
        this.commodityEvaluationDataLists = commodityEvaluationDataLists;
    }

    public void setCommodityEvaluationDataLists(List<CommodityEvaluationData> commodityEvaluationDataLists)
    {
        this.commodityEvaluationDataLists = commodityEvaluationDataLists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return commodityEvaluationDataLists == null ? 0 : commodityEvaluationDataLists.size();
    }

    @Override
    public Object getItem(int position)
    {
        return commodityEvaluationDataLists.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = LayoutInflater.from(iContext).inflate(R.layout.activity_commodity_evaluation_list_item_layout, null);
            holder = new Holder();
            holder.phoneNumber = (TextView) convertView.findViewById(R.id.activity_commodity_evaluation_phone_number_textView);
            holder.time = (TextView) convertView.findViewById(R.id.activity_commodity_evaluation_time_textView);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.activity_commodity_evaluation_photo_imageView);
            holder.content = (TextView) convertView.findViewById(R.id.activity_commodity_evaluation_content_textView);
            holder.starLevel = (RatingBar) convertView.findViewById(R.id.activity_commodity_evaluation_star_level_textView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }
        CommodityEvaluationData data = commodityEvaluationDataLists.get(position);

        // Null and empty values both fall back to the placeholder 未设置姓名.
        if (!TextUtils.isEmpty(data.getEvaluationPhoneNumber()))
        {
            holder.phoneNumber.setText(String.valueOf(data.getEvaluationPhoneNumber()));
        }
        else
        {
            holder.phoneNumber.setText("未设置姓名");
        }

        // Review time is in milliseconds and shown as yyyy.MM.dd HH:mm.
        holder.time.setText(ABTimeUtil.millisToStringDate(data.getEvaluationTime(), "yyyy.MM.dd HH:mm"));
        holder.content.setText(String.valueOf(data.getEvaluationContent()));

        // Avatars go through displayHeadImage rather than the goods image loader used by the other
        // lists.
        XfHttpClient.getInstance().displayHeadImage(data.getEvaluationPhoto(), holder.photo);

        // The score arrives as a string and is parsed on each bind, so "4.5" becomes a rating of
        // 4.5. A null or non-numeric score makes parseFloat throw.
        holder.starLevel.setRating(Float.parseFloat(data.getScore()));


        return convertView;
    }

    /**
     * View lookups for one row, created when the row is inflated and reused with the recycled
     * view.
     */
    class Holder
    {
        TextView phoneNumber; // 手机号码

        TextView time; // 时间

        TextView content; // 评价内容

        RatingBar starLevel; // 星级

        RoundImageView photo; // 头像图片
    }
}
