/*
 * Renders first-level category names as radio buttons, one per row, and checks each row whose data
 * has isSelect equal to 1. Clicks go through FirstClassOnClickListener to the adapter's own
 * OnClickListener interface, together with the row position. setDatas only stores the list; the
 * rows redraw after notifyDataSetChanged or another refresh of the list.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.bm.xf.R;
import com.bm.xf.data.FirstClassTypeData;
import com.bm.xf.listener.FirstClassOnClickListener;

import java.util.List;

public class ClassificationFirstClassTypeAdapter extends BaseAdapter{

    /**
     * One holder field is shared by all calls and reassigned in each getView, so it only refers to
     * the row being bound at that moment.
     */
    private Holder holder;

    /********* 分类一级标题类型Data的List**********/
    private List<FirstClassTypeData> firstClassTypeDatas;

    private Context iContext;
    /**
     * Passed into each row's FirstClassOnClickListener at bind time. Set it before rows are shown,
     * because rows bound earlier keep the value they were given then.
     */
    private OnClickListener mOnClickListener;

    //设置商品的事件监听
    public void setmOnClickListener (OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public ClassificationFirstClassTypeAdapter(Context context) {
        this.iContext = context;
    }

    public void setDatas(List<FirstClassTypeData> datas){
        this.firstClassTypeDatas = datas;
    }


    @Override
    public int getCount() {

        return firstClassTypeDatas == null ? 0 : firstClassTypeDatas.size();
    }

    @Override
    public Object getItem(int position) {

        return firstClassTypeDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(iContext).inflate(R.layout.classification_first_class_item_layout, null);
            holder.commodityType = (RadioButton) convertView.findViewById(R.id.first_class_type_item_radioButton);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.commodityType.setText(String.valueOf(firstClassTypeDatas.get(position).getFirstClassTypeDataName()));
        // Both branches set the check state because a reused row may still carry the previous
        // item's state.
        if (firstClassTypeDatas.get(position).getIsSelect() == 1) {

            holder.commodityType.setChecked(true);
        }else {
            holder.commodityType.setChecked(false);
        }
        FirstClassOnClickListener firstClassOnClickListener = new FirstClassOnClickListener(mOnClickListener,position);
        holder.commodityType.setOnClickListener(firstClassOnClickListener);

        return convertView;
    }

    class Holder {
        RadioButton commodityType;
    }

    //自定义点击接口
    public interface OnClickListener {
        /**
         * Receives the position of the clicked row in the first-level list.
         */
        void OnClickListener(int position);
    }

}
