/*
 * Shows logistics options as grid cells, each with a name and a formatted price, and tracks one
 * selected option. setSelectData, by object or by id, stores the choice and writes its price into
 * the money TextView the activity passed in. It then redraws, so getView paints the matching cell
 * with the red rounded background and the rest grey. bindData must supply the list before the id
 * lookup can find anything.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.data.LogisticsData;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ChooseLogisticsGridViewAdapter extends BaseAdapter {
    private NumberFormat numberFormat;
    private ChooseLogisticsActivity activity;
    private TextView moneyTextView;
    private GridView logisticsGridView;
    private List<LogisticsData> logisticsDataList;
    /**
     * Current choice: null until setSelectData runs, and read back through getSelectData.
     */
    private LogisticsData selectData;

    public ChooseLogisticsGridViewAdapter(ChooseLogisticsActivity activity, TextView moneyTextView,
            GridView logisticsGridView) {
        super();
        this.activity = activity;
        this.moneyTextView = moneyTextView;
        this.logisticsGridView = logisticsGridView;
        // The pattern has no grouping separator, so 1234.5 formats as ￥1234.50, not with a comma.
        numberFormat = new DecimalFormat("￥###0.00");
    }

    public void bindData(List<LogisticsData> logisticsDataList) {
        this.logisticsDataList = logisticsDataList;
        notifyDataSetChanged();
    }

    public LogisticsData getSelectData() {
        return selectData;
    }

    public void setSelectData(LogisticsData selectData) {
        this.selectData = selectData;
        // A null choice writes ￥0.00 to the money view instead of failing on getPrice.
        moneyTextView.setText(numberFormat.format(selectData == null ? 0.0 : selectData.getPrice()) + "");
        notifyDataSetChanged();
    }

    /**
     * Selects the first item whose id matches. With no list bound, or no match, nothing changes:
     * the old selection and money text stay.
     */
    public void setSelectData(int id) {
        if (logisticsDataList != null) {
            for (LogisticsData logisticsData : logisticsDataList) {
                if (logisticsData.getId() == id) {
                    setSelectData(logisticsData);
                    return;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return logisticsDataList == null ? 0 : logisticsDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return logisticsDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.activity_choose_logistics_grid_view_item, null);
            holder.logisticsNameTextView = (TextView) convertView.findViewById(R.id.activity_choose_logistics_item_name_textView);
            holder.logisticsMoneyTextView = (TextView) convertView.findViewById(R.id.activity_choose_logistics_item_money_textView);
            // The tag keeps the holder so a reused cell skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        LogisticsData data=logisticsDataList.get(position);
        holder.logisticsNameTextView.setText(data
                .getName());
        holder.logisticsMoneyTextView.setText(numberFormat.format(data.getPrice()));

        // Uses equals, so which cell turns red follows LogisticsData's notion of equality. Both
        // branches set a background, so a reused cell never keeps the previous item's highlight.
        if (data.equals(selectData)) {
            convertView.setBackgroundDrawable(activity.getResources()
                    .getDrawable(R.drawable.round_rectangle_red));
        } else {
            convertView
                    .setBackgroundDrawable(activity.getResources().getDrawable(
                            R.drawable.round_rectangle_grew));
        }
        return convertView;
    }


    class Holder {
        private TextView logisticsNameTextView;
        private TextView logisticsMoneyTextView;

    }
}
