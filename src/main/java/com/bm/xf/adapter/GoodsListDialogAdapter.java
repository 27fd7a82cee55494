/*
 * Lists GoodsListDialogData entries for a dialog activity, one row per entry, showing the entry's
 * type text. setDialogData replaces the list and triggers a rebind, and a null list yields zero
 * rows.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.DialogActivity;
import com.bm.xf.data.GoodsListDialogData;
import com.bm.xf.holder.GoodsListDialogHolder;

import java.util.ArrayList;

public class GoodsListDialogAdapter extends BaseAdapter {
    LayoutInflater inflater;

    private ArrayList<GoodsListDialogData> dialogData;
    private DialogActivity activity;

    public GoodsListDialogAdapter(ArrayList<GoodsListDialogData> dialogData, DialogActivity activity) {
        this.dialogData = dialogData;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dialogData == null ? 0 : dialogData.size();
    }

    public void setDialogData(ArrayList<GoodsListDialogData> dialogData) {
        this.dialogData = dialogData;
        this.notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        return dialogData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsListDialogHolder holder;
        if (convertView == null){
            // Inflating against the parent with attachToRoot false gives the row the list's layout
            // params without adding it to the list, which the list view does itself.
            convertView = inflater.inflate(R.layout.goods_list_item_dialog,parent,false);
            holder = new GoodsListDialogHolder();
            holder.textViewType = (TextView) convertView.findViewById(R.id.goods_list_dialog_item_type);
            holder.textViewAll = (TextView) convertView.findViewById(R.id.goods_list_dialog_item_all);

            // The list view recycles rows, so the holder stored here is read back on later binds
            // instead of repeating the findViewById lookups.
            convertView.setTag(holder);
        }else {
            holder = (GoodsListDialogHolder) convertView.getTag();
        }

        // Only the type text is rebound for each position; anything else a recycled row shows
        // keeps the values it already had.
        holder.textViewType.setText(dialogData.get(position).getType());


        return convertView;
    }



}
