/*
 * Feeds an expandable list in which each group is an order, shown with its date and order number,
 * and each child is one goods item in it, shown with picture, brand, content and a comment button.
 * Rows are recycled through holder objects kept in the view tag. A child row's two listeners are
 * created once with the activity when the row is inflated and are given the current GoodsData on
 * every bind, so taps act on the goods shown. bindData replaces the order list and refreshes;
 * before that, or with null, there are no groups.
 */
package com.bm.xf.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.data.GoodsData;
import com.bm.xf.data.OrderFormData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.CommentOrderItemListener;
import com.bm.xf.listener.CommentOrderOnItemListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 评论中心//数据适配器
 *
 */
public class CommentOrderListViewAdapter extends BaseExpandableListAdapter
{

    private CommentOrderActivity commentOrderActivity;

    private LayoutInflater layoutInflater;

    private XfHttpClient client;

    private ArrayList<OrderFormData> dataList;

    public CommentOrderListViewAdapter(@NonNull CommentOrderActivity commentOrderActivity)
    {
        this.commentOrderActivity = commentOrderActivity;
        layoutInflater = LayoutInflater.from(commentOrderActivity);
        // One client instance is kept for all image loads in this adapter.
        client = XfHttpClient.getInstance();
    }

    public void bindData(ArrayList<OrderFormData> dataList)
    {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount()// 父级条目的数量
    {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)// 子级条目的数量
    {
        // A null goods list counts as zero children.
        ArrayList<GoodsData> childrenList = dataList.get(groupPosition).getGoodsList();
        return childrenList == null ? 0 : childrenList.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return dataList.get(groupPosition).getGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are plain positions and hasStableIds is false, so ids mean nothing across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        GroupHolder holder = null;
        // Inflates and caches view lookups only for a fresh row; a reused row takes its holder
        // from the tag.
        if (convertView == null)
        {
            holder = new GroupHolder();
            convertView = layoutInflater.inflate(R.layout.activity_comment_order_group_item, null);
            holder.dateTextView = (TextView) convertView.findViewById(R.id.activity_comment_order_group_item_date_textView);
            holder.orderFormNumberTextView = (TextView) convertView.findViewById(R.id.activity_comment_order_group_item_orderNumber_textView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (GroupHolder) convertView.getTag();
        }

        OrderFormData data = dataList.get(groupPosition);
        // The order time is in milliseconds and is shown with the pattern yyyy.MM.dd   HH:mm, with
        // three spaces between date and time.
        holder.dateTextView.setText(ABTimeUtil.millisToStringDate(data.getDate(), "yyyy.MM.dd   HH:mm"));
        holder.orderFormNumberTextView.setText("订单号 : " + data.getFormNumber());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        childrenHolder holder = null;
        if (convertView == null)
        {
            holder = new childrenHolder();
            convertView = layoutInflater.inflate(R.layout.activity_comment_order_comment_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.activity_comment_order_comment_item_picture);
            holder.brand = (TextView) convertView.findViewById(R.id.activity_comment_order_comment_item_brand);
            holder.content = (TextView) convertView.findViewById(R.id.activity_comment_order_comment_item_content);
            holder.collcation = (TextView) convertView.findViewById(R.id.activity_comment_order_comment_item_collocation);
            holder.comment = (RelativeLayout) convertView.findViewById(R.id.activity_comment_order_comment_relative);
            holder.commentText = (TextView) convertView.findViewById(R.id.activity_comment_order_comment_textView);
            holder.commentImage = (ImageView) convertView.findViewById(R.id.activity_comment_order_comment_imageView);

            // The listeners belong to the row view, not to the data; bindData further down points
            // them at whichever goods the row currently shows.
            holder.listener = new CommentOrderItemListener(commentOrderActivity);
            holder.onItemListener = new CommentOrderOnItemListener(commentOrderActivity);

            // The comment area and the whole row get separate listeners, so a tap on the comment
            // area goes to CommentOrderItemListener and other taps go to
            // CommentOrderOnItemListener.
            holder.comment.setOnClickListener(holder.listener);
            convertView.setOnClickListener(holder.onItemListener);

            convertView.setTag(holder);
        }
        else
        {
            holder = (childrenHolder) convertView.getTag();
        }

        GoodsData data = dataList.get(groupPosition).getGoodsList().get(childPosition);
        // A state of 220 on the last child of an order shows the toast each time that row is
        // bound, since getChildView runs again on every redraw or scroll back.
        if (data.getState() == 220 && childPosition == (dataList.get(groupPosition).getGoodsList().size() - 1))
        {    //退货中的订单
            Tools.showToast("此商品在退货中");
        }

        // An isEvaluate of 0 shows the comment icon and label. Any other value hides the icon
        // while keeping its space and shows 已评价.
        if (data.getIsEvaluate() == 0)
        {
            holder.commentImage.setVisibility(View.VISIBLE);
            holder.commentText.setText(R.string.comment);
        }
        else
        {
            holder.commentImage.setVisibility(View.INVISIBLE);
            holder.commentText.setText("已评价");
        }

        holder.brand.setText(data.getBrand());
        holder.content.setText(data.getContent());
        client.displayGoodsImage(data.getPicture(), holder.picture);
        // Both listeners must be rebound on every call; otherwise a recycled row would act on the
        // goods it showed before.
        holder.listener.bindData(data);
        holder.onItemListener.bindData(data);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Children report themselves not selectable, so taps on them are handled by the click
        // listeners set on the row view itself.
        return false;
    }

    /**
     * Cached views of a group row, stored in the row's tag.
     */
    class GroupHolder
    {
        public TextView dateTextView;

        public TextView orderFormNumberTextView;
    }

    /**
     * Cached views and the two listeners of a child row, kept in the row's tag so recycling reuses
     * all of them together.
     */
    class childrenHolder
    {
        ImageView picture;

        TextView brand;

        TextView content;

        TextView collcation;

        RelativeLayout comment;

        TextView commentText;

        ImageView commentImage;

        CommentOrderItemListener listener;

        CommentOrderOnItemListener onItemListener;
    }

}
