/*
 * Shows a list of history strings, one per row in the platform's simple_list_item_1. The list is
 * replaced whole by setSearchDataList, and ids are positions.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.activity.SearchActivity;

import java.util.List;

/**
 * 搜索历史列表的适配器, getItem返回历史关键字
 */
public class SearchListViewAdapter extends BaseAdapter {

    private SearchActivity activity;

    private List<String> searchDataList;

    public SearchListViewAdapter(SearchActivity activity) {
        // Used only as the Context for inflating rows.
        this.activity = activity;
    }

    public void setSearchDataList(List<String> searchDataList) {
        this.searchDataList = searchDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first setSearchDataList the list is null and no rows show.
        return searchDataList == null ? 0 : searchDataList.size();
    }

    @Override
    public String getItem(int position) {
        return searchDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1's root is a TextView, so the row view itself takes the text.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(searchDataList.get(position));
        return convertView;
    }
}
