/*
 * Adapter over a replaceable list of Area, one area name per row in the platform's
 * simple_spinner_item. A null list gives zero rows, and item ids are the areas' own ids.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.databass.domain.Area;

import java.util.List;

/**
 * 地区(省或市)下拉框的适配器, 每项显示地区名称, getItem返回Area
 */
public class AddReceiveAddressAdapter extends BaseAdapter {

    private List<Area> areaList;

    private Context context;

    public AddReceiveAddressAdapter(List<Area> areaList, Context context) {
        this.areaList = areaList;
        this.context = context;
    }

    /**
     * Swaps the list reference and redraws; the adapter keeps no copy.
     */
    public void bindData(List<Area> areaList) {
        this.areaList = areaList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areaList == null ? 0 : areaList.size();
    }

    @Override
    public Area getItem(int position) {
        return areaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return areaList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_spinner_item's root is a TextView, so the row view itself takes the name; a
            // recycled row keeps its view and only gets new text.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        ((TextView) convertView).setText(areaList.get(position).getName());
        return convertView;
    }
}
