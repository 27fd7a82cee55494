/*
 * Shows the values of one filter as rows of text plus check box inside FilterActivity and keeps
 * the activity's select-all check box in step with them. Each row view owns one
 * FilterValueListener, built with the activity, this adapter and the row's holder, and every bind
 * hands it the current list and position. Every notifyDataSetChanged, including the one from
 * bindData, also recomputes the select-all box.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.listener.FilterValueListener;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 功能:筛选内容适配器
 *
 */

public class FilterValueAdapter extends BaseAdapter
{

    private ArrayList<FilterValueData> dataList;

    private FilterActivity activity;

    /**
     * Taken from the activity once, in the constructor; if it is null, updateAllSelect does
     * nothing.
     */
    private CheckBox selectAllCheckBox;

    /**
     * A null activity is rejected at once, because inflation, the row listeners and the select-all
     * box all depend on it.
     */
    public FilterValueAdapter(FilterActivity activity)
    {
        if (activity == null)
        {
            throw new IllegalArgumentException("activity不能为null");
        }
        this.activity = activity;
        selectAllCheckBox = activity.getSelectAllCheckBox();
    }

    public void bindData(ArrayList<FilterValueData> dataList)
    {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //更新全选按钮状态
    public void updateAllSelect()
    {
        // Without data or a select-all box there is nothing to update.
        if (dataList == null || selectAllCheckBox == null)
        {
            return;
        }
        boolean isAllSelect = true;
        for (FilterValueData filterValueData : dataList)
        {
            if (filterValueData.isSelect())
            {
                isAllSelect = false;
                break;
            }
        }
        selectAllCheckBox.setChecked(isAllSelect);
    }

    /**
     * Overridden so that any refresh, from bindData or elsewhere, also reruns updateAllSelect
     * after the rows are invalidated.
     */
    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        updateAllSelect();
    }

    @Override
    public int getCount()
    {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public FilterValueData getItem(int position)
    {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids come from the data rather than from the position.
        return dataList.get(position).getId();
    }

    /**
     * 功能:优化用布局ViewHolder对象
     *
     */
    public class ViewHolder
    {
        public View rootView;

        public TextView textView;

        public CheckBox checkBox;

        public FilterValueListener listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder = null;

        if (convertView == null)
        {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_filter_value, null);
            // Every row gets a fixed 30dp height, converted to pixels, whatever the layout
            // declares.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Tools.dp2px(30.0F));
            convertView.setLayoutParams(params);
            holder = new ViewHolder();
            holder.rootView = convertView;
            holder.textView = (TextView) convertView.findViewById(R.id.item_filter_value_textView);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_filter_value_checkBox);
            // The listener is built once per row view with this adapter and the holder, and it
            // lives as long as that view.
            holder.listener = new FilterValueListener(activity, this, holder);
            convertView.setOnClickListener(holder.listener);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        FilterValueData data = dataList.get(position);
        holder.textView.setText(data.getValue());
        holder.checkBox.setChecked(data.isSelect());
        // The list and position are rebound on every call so the reused listener acts on the value
        // this row now shows.
        holder.listener.bindData(dataList);
        holder.listener.setPosition(position);

        return convertView;
    }

}
