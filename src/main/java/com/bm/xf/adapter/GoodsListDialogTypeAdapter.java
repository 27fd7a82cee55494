/*
 * Shows GoodsListDialogTypeData entries as checkboxes in a dialog activity and tracks at most one
 * selected entry. setSelectData, by object or by id, stores the selection and rebinds all rows.
 * During binding, only the row whose entry equals the selection takes its checked state from
 * isSelected(), and all others are unchecked. Each bind also looks up the activity's header
 * checkbox and attaches new GoodsListDialogTypeCheckListener instances to it and to the row's
 * checkbox, so check changes made while binding reach those listeners.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.bm.xf.R;
import com.bm.xf.activity.DialogActivity;
import com.bm.xf.data.GoodsListDialogTypeData;
import com.bm.xf.holder.GoodsListDialogTypeHolder;
import com.bm.xf.listener.GoodsListDialogTypeCheckListener;

import java.util.ArrayList;

/**
 * 类 名 称：GoodsListDialogTypeAdapter
 */
public class GoodsListDialogTypeAdapter extends BaseAdapter {
    private ArrayList<GoodsListDialogTypeData> dataList;
    private DialogActivity activity;
    private LayoutInflater inflater;
    /**
     * Null until set; while it is null no row equals it, so every row binds unchecked.
     */
    private GoodsListDialogTypeData selectData;
    private CheckBox checkBoxAll;

    public GoodsListDialogTypeAdapter(ArrayList<GoodsListDialogTypeData> dataList, DialogActivity activity) {
        this.dataList = dataList;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);


    }

    public GoodsListDialogTypeData getSelectData() {
        return selectData;
    }

    public void setSelectData(GoodsListDialogTypeData selectData) {
        this.selectData = selectData;
        notifyDataSetChanged();
    }

    /**
     * Picks the first entry whose id matches; for example, id 5 selects the first entry whose
     * getId() is 5. With no match or a null list, the current selection and the rows stay as they
     * are.
     */
    public void setSelectData(int id) {
        if (dataList == null) {
            return;
        }
        for (GoodsListDialogTypeData data : dataList) {
            if (data.getId() == id) {
                setSelectData(data);
                return;
            }
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The header checkbox belongs to the activity's layout, not to the row, so it is looked up
        // again on every bind.
        checkBoxAll = (CheckBox) activity.findViewById(R.id.type_dialog_goods_list_head_checkBox);
        GoodsListDialogTypeHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type_dialog_goods_list, parent, false);
            holder = new GoodsListDialogTypeHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.type_dialog_goods_list_checkBox);
            convertView.setTag(holder);
        } else {
            holder = (GoodsListDialogTypeHolder) convertView.getTag();
        }

        GoodsListDialogTypeData data = dataList.get(position);
        holder.checkBox.setText(dataList.get(position).getText());
            // Listeners are attached before the setChecked calls below, and CompoundButton
            // notifies its listener when setChecked changes the state, so the unchecking done here
            // reaches the new listener.
            checkBoxAll.setOnCheckedChangeListener(new GoodsListDialogTypeCheckListener(activity, this));
            if (checkBoxAll.isChecked()) {
                holder.checkBox.setChecked(false);
            }


            holder.checkBox.setOnCheckedChangeListener(new GoodsListDialogTypeCheckListener(activity, this));
            // At this point the box still holds the state left by the step above or by the row
            // this recycled view last showed, not this entry's own value.
            if (holder.checkBox.isChecked()) {
                if (checkBoxAll.isChecked()) {
                    checkBoxAll.setChecked(false);
                }
            }



        // Only the selected entry has its checked state copied from isSelected(). The other rows
        // are unchecked here.
        if (data.equals(selectData)) {
            holder.checkBox.setChecked(dataList.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

}
