/*
 * Toggles selection of one filter value in a list shared with FilterValueAdapter. Under the "价格"
 * tab only one value may be selected; under any other tab up to five may be. bindData and
 * setPosition must be called before a click, since dataList starts null and position defaults to
 * 0.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.adapter.FilterValueAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

public class FilterValueListener implements View.OnClickListener {

    private ArrayList<FilterValueData> dataList;
    private FilterActivity activity;
    private int position;
    private FilterValueAdapter adapter;
    private FilterValueAdapter.ViewHolder holder;

    public FilterValueListener(FilterActivity activity,FilterValueAdapter adapter,FilterValueAdapter.ViewHolder holder){
        this.activity = activity;
        this.adapter = adapter;
        this.holder = holder;
    }

    public void bindData(ArrayList<FilterValueData> dataList){
        this.dataList = dataList;
    }

    public void setPosition(int position){
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if("价格".equals(activity.getUiValue()) ){
            //单选
            singleSelect(v);
        }else{
            multiSelect(v);
        }



    }

    /**
     * Tapping a selected value clears it. Otherwise every value is cleared before this one is set,
     * and notifyDataSetChanged redraws all rows. The loop only unchecks this row's own holder
     * checkbox, so other rows' boxes change through the redraw.
     */
    private void singleSelect(View v){
        FilterValueData data = dataList.get(position);
        //价格单选
        if(data.isSelect()){
            dataList.get(position).setSelect(false);
        }else{
            for(FilterValueData d:dataList){
                d.setSelect(false);
                holder.checkBox.setChecked(false);
            }
            dataList.get(position).setSelect(true);

        }
        adapter.notifyDataSetChanged();

    }

    private void multiSelect(View v){
        //多选,value值为设配器所需要绑定的数据源
        FilterValueData data = dataList.get(position);
        if(data.isSelect()){
            data.setSelect(false);
            holder.checkBox.setChecked(false);
        }else{
            // The limit is checked before adding: with 4 selected the count is 4, so a fifth is
            // allowed; with 5 the toast shows and the method returns without calling the adapter.
            if(getSelectedNumber()>4){
                Tools.showToast("最多只能选择5个");
                return;
            }else{
                data.setSelect(true);
                holder.checkBox.setChecked(true);
            }

        }
        //这里调用adapter的方法。。
        adapter.updateAllSelect();
    }

    private int getSelectedNumber() {
        int count = 0;
        for (FilterValueData data : dataList) {
            if (data.isSelect()) {
                count++;
            }
        }
        return count;
    }
}
